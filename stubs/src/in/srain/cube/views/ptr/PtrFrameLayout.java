// Stand-in for the pull-to-refresh library's layout with load-more (in.srain.cube.views.ptr).
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.util.PtrLocalDisplay;

/**
 * Holds one content view (from XML), a header above it and a footer below it. A vertical drag
 * down while the handler's checkCanDoRefresh allows it pulls the header into view; released past
 * the header's height it calls onRefreshBegin. A drag up while a PtrHandler2's checkCanDoLoadMore
 * allows it does the same with the footer and onLoadMoreBegin. The header or footer stays shown
 * until refreshComplete().
 */
public class PtrFrameLayout extends ViewGroup {

    private static final int STATUS_INIT = 1;
    private static final int STATUS_PULLING = 2;
    private static final int STATUS_LOADING = 3;
    /** A drag moves the content by its distance divided by this. */
    private static final float RESISTANCE = 1.7f;

    private View headerView;
    private View footerView;
    private PtrHandler ptrHandler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final int touchSlop;

    private int status = STATUS_INIT;
    private boolean loadMore;
    private boolean dragging;
    private boolean overThreshold;
    private float downX;
    private float downY;
    private float startY;
    private int offsetY;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header);
    }

    public void setFooterView(View footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer;
        addView(footer);
    }

    public void addPtrUIHandler(PtrUIHandler handler) {
        if (!uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public void setPtrHandler(PtrHandler handler) {
        ptrHandler = handler;
    }

    /** Whether the current pull or loading is a load-more (footer) rather than a refresh (header). */
    public boolean isLoadMore() {
        return loadMore;
    }

    /** Ends the running refresh or load-more and puts the content back. */
    public void refreshComplete() {
        // The stub resets at once. The library scrolls the header or footer back with an animation
        // instead of snapping.
        if (status != STATUS_LOADING) return;
        for (PtrUIHandler handler : new ArrayList<>(uiHandlers)) {
            handler.onUIRefreshComplete(this);
        }
        reset();
    }

    /**
     * The library's layout throws when inflated with more than two children. The stub has no such
     * check and takes the first child that is neither header nor footer as the content.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private int getThreshold() {
        View view = loadMore ? footerView : headerView;
        int height = view != null ? view.getMeasuredHeight() : 0;
        // Here a pull of the full header height is enough to start a refresh. The library by
        // default needs 1.2 times the header height.
        return height > 0 ? height : PtrLocalDisplay.dp2px(60);
    }

    private void prepare(boolean loadMore) {
        this.loadMore = loadMore;
        status = STATUS_PULLING;
        overThreshold = false;
        for (PtrUIHandler handler : new ArrayList<>(uiHandlers)) {
            handler.onUIRefreshPrepare(this);
        }
    }

    private void moveTo(int y) {
        offsetY = y;
        applyOffset();
        boolean over = Math.abs(y) >= getThreshold();
        if (over != overThreshold) {
            overThreshold = over;
            for (PtrUIHandler handler : new ArrayList<>(uiHandlers)) {
                handler.onUIPositionChange(this, over);
            }
        }
    }

    private void begin() {
        status = STATUS_LOADING;
        moveTo(loadMore ? -getThreshold() : getThreshold());
        for (PtrUIHandler handler : new ArrayList<>(uiHandlers)) {
            handler.onUIRefreshBegin(this);
        }
        if (loadMore) {
            ((PtrHandler2) ptrHandler).onLoadMoreBegin(this);
        } else {
            ptrHandler.onRefreshBegin(this);
        }
    }

    /**
     * The offset drops straight to 0. The library animates the scroll back after a release below
     * the threshold.
     */
    private void reset() {
        status = STATUS_INIT;
        overThreshold = false;
        offsetY = 0;
        applyOffset();
        for (PtrUIHandler handler : new ArrayList<>(uiHandlers)) {
            handler.onUIReset(this);
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offsetY);
        }
    }

    /** Whether a drag by (dx, dy) starts a pull, and which one. */
    private boolean startPull(float dx, float dy, View content) {
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return false;
        if (dy > 0) {
            if (!ptrHandler.checkCanDoRefresh(this, content, headerView)) return false;
            prepare(false);
        } else {
            if (!(ptrHandler instanceof PtrHandler2)
                    || !((PtrHandler2) ptrHandler).checkCanDoLoadMore(this, content, footerView)) return false;
            prepare(true);
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = getContentView();
        if (!isEnabled() || content == null || ptrHandler == null) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                super.dispatchTouchEvent(event);
                // Keep receiving the gesture even when no child takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (status == STATUS_INIT && startPull(event.getX() - downX, event.getY() - downY, content)) {
                        dragging = true;
                        startY = event.getY();
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                        return true;
                    }
                    return super.dispatchTouchEvent(event);
                }
                float pulled = (event.getY() - startY) / RESISTANCE;
                moveTo((int) (loadMore ? Math.min(0, pulled) : Math.max(0, pulled)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (overThreshold) {
                        begin();
                    } else {
                        reset();
                    }
                    return true;
                }
                return super.dispatchTouchEvent(event);
            default:
                return dragging || super.dispatchTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            if (child != headerView && child != footerView) {
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = getMeasuredHeight() - getPaddingBottom();
        View content = getContentView();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = content.getBottom();
        }
        if (headerView != null) {
            headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        }
        if (footerView != null) {
            footerView.layout(left, contentBottom, left + footerView.getMeasuredWidth(), contentBottom + footerView.getMeasuredHeight());
        }
        applyOffset();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }
}
