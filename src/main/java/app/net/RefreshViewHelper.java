package app.net;

import android.content.Context;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 为下拉刷新控件设置头部和底部视图
 */

public class RefreshViewHelper {
    public static void initRefreshLayout(PtrFrameLayout refreshLayout) {
        Context context = refreshLayout.getContext();
        in.srain.cube.views.ptr.b_2 header = new in.srain.cube.views.ptr.b_2(context);
        // Both views get top padding derived from 15, the header through DensityUtils and the
        // footer through a separate helper.
        header.setPadding(0, DensityUtils.dp2px(context, 15.0F), 0, 0);
        refreshLayout.setHeaderView(header);
        // Each view is both set on the layout and passed to a().
        refreshLayout.a(header);
        in.srain.cube.views.ptr.a.d_2 footer = new in.srain.cube.views.ptr.a.d_2(context);
        footer.setPadding(0, in.srain.cube.views.ptr.c.b_2.a(15.0F), 0, 0);
        refreshLayout.setFooterView(footer);
        refreshLayout.a(footer);
    }
}
