/*
 * Reserves one pixel under each row except the last adapter item and paints a 1px line in that
 * gap, inset from the parent's padding on both sides. getItemOffsets and onDraw apply the same
 * test against the last position, so each line lands in the pixel reserved for it.
 */
package com.ixvino.hsapp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 1px horizontal line between the rows of a vertical list; inset is the gap in px left and right
 * of each line (0 = full width). No line follows the last row.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int inset;

    public DividerItemDecoration(Context context, int inset) {
        this.inset = inset;
        paint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int last = state.getItemCount() - 1;
        // With an empty adapter last is -1, so no row gets the extra pixel.
        outRect.set(0, 0, 0, position < last ? 1 : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // For example, inset 16 with a parent 1080 wide and no padding spans x from 16 to 1064.
        int left = parent.getPaddingLeft() + inset;
        int right = parent.getWidth() - parent.getPaddingRight() - inset;
        int last = state.getItemCount() - 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= last) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // bottomMargin is added because decoration offsets sit outside the child's margins;
            // translationY makes the line follow a row while it animates.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
