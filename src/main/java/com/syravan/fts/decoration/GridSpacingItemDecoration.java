/*
 * Adds even gaps between the cells of a grid RecyclerView. getItemOffsets gets the item's column
 * from getColumn, which reads the span index from staggered or regular grid layout params and
 * otherwise falls back to position modulo spanCount. It then splits the gap between the left and
 * right sides of each column so that all columns stay the same width. Subclasses reuse getColumn
 * and the protected fields.
 */
package com.syravan.fts.decoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syravan.fts.util.DensityUtil;

/**
 * 网格间距：spanCount列，列与行之间相隔spacing（dp）；includeEdge时四周边缘也留spacing
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    protected int spanCount;

    protected int spacing;

    protected boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // spacing is in dp and is converted to px with the parent's context on each call.
        int space = DensityUtil.dip2px(parent.getContext(), spacing);
        int column = getColumn(view, position);
        if (column < 0) { // 占满整行的项只留上下间距
            if (includeEdge && position == 0) {
                outRect.top = space;
            }
            outRect.bottom = space;
            return;
        }

        if (includeEdge) {
            // Each column gets the same total side offset, and every gap adds up to space. For
            // example, with 3 columns and space 30: column 0 gets 30 left and 10 right, column 1
            // gets 20 and 20, and column 2 gets 10 and 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Positions 0 to spanCount-1 count as the first row and get the top edge gap.
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges, the outer sides get 0 and inner gaps still add up to space. For
            // example, with 3 columns and space 30: column 0 gets 0 left and 20 right, column 1
            // gets 10 and 10, and column 2 gets 20 and 0.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // A top gap on every position from spanCount on separates the rows and leaves none
            // above the first row.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }

    /**
     * 所在列；占满整行时为-1
     */
    protected int getColumn(View view, int position) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) lp;
            // Full-span items return -1. The modulo keeps any other span index within 0 to
            // spanCount-1.
            return slp.isFullSpan() ? -1 : slp.getSpanIndex() % spanCount;
        }
        if (lp instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams glp = (GridLayoutManager.LayoutParams) lp;
            // A negative span index is not used; the column then comes from the position.
            if (glp.getSpanIndex() >= 0) {
                return glp.getSpanIndex() % spanCount;
            }
        }
        // This fallback assumes items fill the columns in order. For example, position 7 with 3
        // columns gives column 1.
        return position % spanCount;
    }
}
