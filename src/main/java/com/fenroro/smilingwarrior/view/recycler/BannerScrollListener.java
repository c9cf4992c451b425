/*
 * Tracks a horizontally scrolling RecyclerView and, each time scrolling comes to rest, writes two
 * numbers into the IntPair the caller passed in. The first is an item index one past the first
 * visible item. The second is a pixel distance built from the scroll offset, the item width and
 * the item's right margin. Width and margin are measured once from a laid-out item and cached, so
 * later results assume every item has that size.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.bean.IntPair;

/**
 * @desc 横向滚动监听
 */
public class BannerScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;

    private IntPair scrollState; // first为item索引，second为需要滚动的距离
    private int itemWidth;
    private int itemRightMargin;

    public BannerScrollListener(IntPair scrollState, LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.scrollState = scrollState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Values are updated only when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int scrollOffset = recyclerView.computeHorizontalScrollOffset(); // 当前滚动过的距离
            // findFirstVisibleItemPosition is negative when nothing is laid out, and the previous
            // index is then kept instead of being overwritten.
            scrollState.first = layoutManager.findFirstVisibleItemPosition() < 0 ? scrollState.first : (layoutManager.findFirstVisibleItemPosition() + 1);
            // If the view at that index isn't attached, itemWidth stays 0 and the distance is not
            // updated until a later stop.
            if (itemWidth <= 0) {
                View itemView = layoutManager.findViewByPosition(scrollState.first);
                if (itemView != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                    itemWidth = itemView.getWidth();
                    itemRightMargin = layoutParams.rightMargin;
                }
            }
            if (scrollOffset > 0 && itemWidth > 0) {
                // Example: itemWidth 300, rightMargin 10, offset 450, first visible item 1 gives
                // first = 2 and second = 300 - 150 + 10 * 2 = 170.
                scrollState.second = itemWidth - (scrollOffset % itemWidth) + (itemRightMargin * scrollState.first);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

}
