/*
 * On RecyclerView child detach, finds the row's Jzvd player. If that player's data source contains
 * the URL that Jzvd.CURRENT_JZVD is playing, it pauses playback through goOnPlayOnPause. Attach
 * does nothing.
 */
package com.fenroro.smilingwarrior.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.fenroro.smilingwarrior.R;

public class VideoViewHolderListener implements RecyclerView.OnChildAttachStateChangeListener {

    @Override
    public void onChildViewAttachedToWindow(final View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Jzvd jcVideoPlayer = view.findViewById(R.id.video_player);
        // Rows without a video_player view are ignored.
        if (jcVideoPlayer != null) {
            // 该条目的视频正是当前播放的视频且不在全屏状态时暂停播放
            if (Jzvd.CURRENT_JZVD != null && jcVideoPlayer.jzDataSource != null &&
                    Jzvd.CURRENT_JZVD.jzDataSource != null &&
                    jcVideoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                // Skipped when CURRENT_JZVD is full screen.
                if (Jzvd.CURRENT_JZVD != null
                        && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.goOnPlayOnPause();
                }
            }

        }
    }
}
