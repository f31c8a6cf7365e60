// Stand-in for the pull-to-refresh library's refresh and load-more handler (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * A handler that also loads more when the content is pulled up at its end.
 */
public interface PtrHandler2 extends PtrHandler {

    /** Whether a pull up may start now, e.g. the content is scrolled to its end. */
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    /** A pull up was released past the threshold. */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
