package app.net;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.footer.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

import lib.ui.util.display.DensityUtil;

/**
 * 为下拉刷新控件设置头部和底部视图
 */

public class RefreshViewHelper {
    public static void initRefreshLayout(PtrFrameLayout refreshLayout) {
        Context context = refreshLayout.getContext();
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(context);
        // Both views get top padding derived from 15, the header through DensityUtil and the
        // footer through a separate helper.
        header.setPadding(0, DensityUtil.dp2px(context, 15.0F), 0, 0);
        refreshLayout.setHeaderView(header);
        // Each view is both set on the layout and passed to addPtrUIHandler().
        refreshLayout.addPtrUIHandler(header);
        PtrClassicDefaultFooter footer = new PtrClassicDefaultFooter(context);
        footer.setPadding(0, PtrLocalDisplay.dp2px(15.0F), 0, 0);
        refreshLayout.setFooterView(footer);
        refreshLayout.addPtrUIHandler(footer);
    }
}
