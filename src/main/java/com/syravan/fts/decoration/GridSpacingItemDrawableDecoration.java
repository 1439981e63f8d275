/*
 * Keeps the spacing of GridSpacingItemDecoration and also draws the theme's listDivider on each
 * laid-out child. It draws a vertical line on the right edge of items that are not in the last
 * column and a horizontal line on the bottom edge of items that are not in the last row. The
 * drawable is loaded on the first draw and kept; if the theme has none, nothing is drawn.
 */
package com.syravan.fts.decoration;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距，并在格子之间画分割线（主题的listDivider）
 */
public class GridSpacingItemDrawableDecoration extends GridSpacingItemDecoration {

    private Drawable divider;

    public GridSpacingItemDrawableDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            // The theme attribute is read only once, and the TypedArray is recycled right after
            // use.
            TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            divider = a.getDrawable(0);
            a.recycle();
            if (divider == null) {
                return;
            }
        }
        // The line is at least 1 px thick, because drawables with no intrinsic height, such as a
        // ColorDrawable, report -1.
        int size = Math.max(1, divider.getIntrinsicHeight());
        int count = state.getItemCount();
        // Rounds the row count up. For example, 10 items in 3 columns gives (10 + 2) / 3 = 4 rows.
        int rows = (count + spanCount - 1) / spanCount;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int column = getColumn(child, position);
            // No vertical line is drawn for the last column, for full-span items (column -1) or
            // for the final item.
            if (column >= 0 && column < spanCount - 1 && position < count - 1) { // 右侧竖线
                divider.setBounds(child.getRight() - size, child.getTop(), child.getRight(), child.getBottom());
                divider.draw(c);
            }
            // The row comes from position / spanCount. With 10 items and 3 columns, positions 0 to
            // 8 get a bottom line and position 9 does not.
            if (position / spanCount < rows - 1) { // 下方横线
                divider.setBounds(child.getLeft(), child.getBottom() - size, child.getRight(), child.getBottom());
                divider.draw(c);
            }
        }
    }
}
