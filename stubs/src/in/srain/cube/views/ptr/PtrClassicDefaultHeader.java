// Stand-in for the pull-to-refresh library's default header view (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * A line of text above the content that tells the state of a pull down.
 */
public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {

    private final TextView titleView;

    public PtrClassicDefaultHeader(Context context) {
        super(context);
        // The stub's header shows only this text. The library's classic header also has a rotating
        // arrow, a progress spinner and the time of the last update.
        titleView = new TextView(context);
        titleView.setTextSize(14);
        titleView.setTextColor(Color.parseColor("#666666"));
        titleView.setGravity(Gravity.CENTER);
        int padding = PtrLocalDisplay.dp2px(12);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setText("下拉刷新");
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        if (frame.isLoadMore()) return;
        titleView.setText("下拉刷新");
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean overThreshold) {
        if (frame.isLoadMore()) return;
        titleView.setText(overThreshold ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        if (frame.isLoadMore()) return;
        titleView.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        if (frame.isLoadMore()) return;
        titleView.setText("刷新完成");
    }
}
