/*
 * Gives each item of a linear RecyclerView a gap after it, below it, or to its right when
 * horizontal, converting spacing from dp to px on each call. Without includeEdge the last item
 * gets no gap. With includeEdge the first item also gets a gap before it and the last item keeps
 * its gap after. The single position set through setExcludePosition gets no offsets at all.
 */
package com.syravan.fts.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.util.DensityUtil;

/**
 * 线性列表间距：相邻两项相隔spacing（dp）；includeEdge时首项之前、末项之后也留spacing；
 * horizontal为true时按横向列表处理
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private boolean includeEdge;

    private boolean horizontal;

    /**
     * 不留间距的位置，-1表示没有
     */
    private int excludePosition = -1;

    public LinearSpacingItemDecoration(int spacing) {
        this(spacing, false);
    }

    public LinearSpacingItemDecoration(int spacing, boolean includeEdge) {
        this(spacing, includeEdge, false);
    }

    public LinearSpacingItemDecoration(int spacing, boolean includeEdge, boolean horizontal) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.horizontal = horizontal;
    }

    public void setExcludePosition(int excludePosition) {
        this.excludePosition = excludePosition;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Returning here leaves all offsets at zero for the excluded position and for views with
        // no adapter position.
        if (position == RecyclerView.NO_POSITION || position == excludePosition) {
            return;
        }
        int space = DensityUtil.dip2px(parent.getContext(), spacing);
        // The item count for the current layout pass, used to find the last item.
        int count = state.getItemCount();

        int start = 0;
        int end = 0;
        if (includeEdge) {
            // With includeEdge, 3 items and 8 dp: item 0 gets 8 before and 8 after, and items 1
            // and 2 get 8 after. Without includeEdge, items 0 and 1 get 8 after and item 2 gets 0.
            if (position == 0) {
                start = space;
            }
            end = space;
        } else if (position < count - 1) {
            end = space;
        }

        // Only the main-axis sides are set; the cross-axis offsets stay zero.
        if (horizontal) {
            outRect.left = start;
            outRect.right = end;
        } else {
            outRect.top = start;
            outRect.bottom = end;
        }
    }
}
