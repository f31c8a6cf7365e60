// Stand-in for the pull-to-refresh library's default refresh and load-more handler (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Refresh is allowed when the content can't scroll further up, load-more when it can't scroll
 * further down.
 */
public abstract class PtrDefaultHandler2 implements PtrHandler2 {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
        return content != null && !content.canScrollVertically(1);
    }
}
