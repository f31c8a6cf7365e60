// Stand-in for the pull-to-refresh library's header/footer UI callback (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

/**
 * Told of each step of a pull. frame.isLoadMore() says whether the step belongs to the footer
 * (pull up) or the header (pull down).
 */
public interface PtrUIHandler {

    /** The content is back in place; nothing is pulled. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull has started. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The pull moved; overThreshold tells whether releasing now would start the refresh. */
    void onUIPositionChange(PtrFrameLayout frame, boolean overThreshold);

    /** The refresh (or load-more) has started. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** refreshComplete() was called. */
    void onUIRefreshComplete(PtrFrameLayout frame);
}
