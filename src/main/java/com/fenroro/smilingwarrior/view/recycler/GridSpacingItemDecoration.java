/*
 * Grid decoration that puts the same horizontal gap on both sides of each item and a separate gap
 * below it. Outer edges are trimmed by column, computed as adapter position modulo spanCount.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc GridLayout格式界面分隔装饰
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int bottomSpacing;

    public GridSpacingItemDecoration(int spacing, int bottomSpacing, int spanCount) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = bottomSpacing;

        // The first column drops the left gap and the last column the right one.
        if (parent.getChildAdapterPosition(view) % spanCount == 0)
            outRect.left = 0;
        // Example with spanCount 3: position 5 gives 5 % 3 = 2, the last column, so its right gap
        // is 0. With spanCount 1 both side gaps are zeroed.
        if (parent.getChildAdapterPosition(view) % spanCount == spanCount - 1)
            outRect.right = 0;
    }
}
