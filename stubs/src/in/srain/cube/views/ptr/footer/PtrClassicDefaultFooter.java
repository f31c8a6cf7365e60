// Stand-in for the pull-to-refresh library's default load-more footer view (in.srain.cube.views.ptr.footer).
package in.srain.cube.views.ptr.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * A line of text below the content that tells the state of a pull up.
 */
public class PtrClassicDefaultFooter extends FrameLayout implements PtrUIHandler {

    private final TextView titleView;

    public PtrClassicDefaultFooter(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setGravity(Gravity.CENTER);
        int padding = PtrLocalDisplay.dp2px(12);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setText("上拉加载更多");
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText("上拉加载更多");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (!frame.isLoadMore()) return;
        titleView.setText("上拉加载更多");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean overThreshold) {
        if (!frame.isLoadMore()) return;
        titleView.setText(overThreshold ? "释放立即加载" : "上拉加载更多");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (!frame.isLoadMore()) return;
        titleView.setText("正在加载...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (!frame.isLoadMore()) return;
        titleView.setText("加载完成");
    }
}
