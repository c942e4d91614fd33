/*
 * Stand-in for LRecyclerView's divider (not served here): a line of the given height and colour
 * under each row, inset by the padding on both sides.
 */
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint = new Paint();

    private DividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft() + padding, child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight() - padding, child.getBottom() + height, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private int height;
        private int padding;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeight(int dimenResource) {
            height = context.getResources().getDimensionPixelSize(dimenResource);
            return this;
        }

        public Builder setPadding(int dimenResource) {
            padding = context.getResources().getDimensionPixelSize(dimenResource);
            return this;
        }

        public Builder setColorResource(int colorResource) {
            color = ContextCompat.getColor(context, colorResource);
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(height, padding, color);
        }
    }
}
