// Stand-in for the pull-to-refresh library's refresh handler (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Decides whether a pull down may start and is told when a refresh begins.
 */
public interface PtrHandler {

    /** Whether a pull down may start now, e.g. the content is scrolled to its top. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** A pull down was released past the threshold. */
    void onRefreshBegin(PtrFrameLayout frame);
}
