/*
 * Adds a solid divider under list items. getItemOffsets reserves dividerHeight pixels below every
 * item, and onDraw fills that gap with dividerPaint for each attached child except the last,
 * spanning the list width inside its left and right padding.
 */
package com.renviza.hdzg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple Divider ItemDecoration
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint = new Paint();
    private int dividerHeight;

    public SimpleDividerDecoration(Context context, int colorRes, int heightRes) {
        dividerPaint.setColor(context.getResources().getColor(colorRes));
        // Resolved to whole pixels once here, so the reserved gap and the drawn rectangle have the
        // same height.
        dividerHeight = context.getResources().getDimensionPixelSize(heightRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Stopping at childCount - 1 leaves the last attached child without a painted divider,
        // though its gap is still reserved.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, dividerPaint);
        }

    }
}
