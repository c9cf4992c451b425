/*
 * Cross-fades two header views as a vertical list scrolls, based on how far the item at position 0
 * has moved above the top. While that item is attached, fadeInView's alpha follows the distance
 * across 120dp. A positive dy shows fadeInView and hides fadeOutView, and coming back close to the
 * top swaps them again. Once item 0 has left the layout, fadeInView is held at full alpha. The
 * scrolling flag, set in onScrollStateChanged, gates onScrolled, so scroll callbacks raised while
 * idle change nothing.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * @desc 顶部标题栏变化监听
 */
public class TitleFadeScrollListener extends RecyclerView.OnScrollListener {

    private View fadeInView;
    private View fadeOutView;
    private LinearLayoutManager layoutManager;
    /**
     * True while dragging or settling. Only onScrollStateChanged writes it.
     */
    private boolean scrolling;

    public TitleFadeScrollListener(LinearLayoutManager layoutManager, View fadeInView, View fadeOutView) {
        this.fadeInView = fadeInView;
        this.fadeOutView = fadeOutView;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // onScrolled acts only while dragging or settling.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                scrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (scrolling) {
            // Returns null once item 0 is no longer laid out, for example after it is recycled off
            // screen.
            View firstView = layoutManager.findViewByPosition(0);
            if (firstView != null) {
                float maxDistance = SizeUtils.dp2px(120); // 在120dp的滚动距离内透明度从0渐变到1
                // getTop is zero or negative once the list has moved up, and its absolute value is
                // the distance.
                float currDistance = Math.min(Math.abs(firstView.getTop()), maxDistance); // 第一个item顶部已滚出的距离
                // Beyond maxDistance the distance counts as maxDistance, so a step that passes it
                // still ends at full alpha.
                if (currDistance <= maxDistance) {
                    // Example: with 60dp scrolled, alpha = 60 / 120 = 0.5.
                    float alpha = currDistance / maxDistance;
                    if (fadeInView != null) {
                        fadeInView.setAlpha(alpha);
                    }
                    if (dy > 0) {
                        if (fadeInView != null) {
                            fadeInView.setVisibility(View.VISIBLE);
                        }
                        if (fadeOutView != null) {
                            fadeOutView.setVisibility(View.GONE);
                        }
                    } else if (alpha < 0.06) {
                        if (fadeInView != null) {
                            fadeInView.setVisibility(View.GONE);
                        }
                        if (fadeOutView != null) {
                            fadeOutView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                if (fadeInView != null) {
                    // Item 0 is off screen, so it has scrolled past the full fade distance.
                    fadeInView.setAlpha(1);
                }
            }
        }
    }

}
