/*
 * Pauses playback when rows scroll out of a RecyclerView laid out by a LinearLayoutManager.
 * onScrollStateChanged sets scrolling while dragging or settling. onScrolled acts only then: it
 * compares the new first visible position with the range saved on the previous call and pauses if
 * rows left either end. It then saves the new range and edge views.
 */
package com.fenroro.smilingwarrior.video;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

public class VideoScrollListener extends RecyclerView.OnScrollListener {

    private boolean scrolling;
    private LinearLayoutManager layoutManager;
    private int firstVisible;
    private int lastVisible;
    private View firstView;
    private View lastView;

    public VideoScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Jzvd.goOnPlayOnPause pauses whichever video is current, not one inside view; view only gates
     * the call on null.
     */
    private void pauseVideo(View view) {
        if (view != null) {
            Jzvd.goOnPlayOnPause();
        }
    }

    /**
     * 记录是否正在滚动
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                scrolling = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                scrolling = true;
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (scrolling) {
            int currentFirstVisible = layoutManager.findFirstVisibleItemPosition();
            int visibleCount = layoutManager.getChildCount();
            //currentFirstVisible为0时不处理
            if (currentFirstVisible == 0) {
                return;
            }
            //判断方向,如果有更多的子view滚出屏幕，则暂停对应firstView的video
            if (firstVisible < currentFirstVisible) {
                pauseVideo(firstView);
            } else if (lastVisible > currentFirstVisible + visibleCount - 1) {
                //如果有更多的子view跳入屏幕，则暂停对应lastView的video
                pauseVideo(lastView);
            }
            firstVisible = currentFirstVisible;
            lastVisible = currentFirstVisible + visibleCount - 1;
            // Child indices count attached views, which can include rows only partly on screen.
            firstView = recyclerView.getChildAt(0);
            lastView = recyclerView.getChildAt(visibleCount - 1);
        }
    }
}
