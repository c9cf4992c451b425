package com.fenroro.smilingwarrior.listener;

/**
 * Player lifecycle events; most report the current progress as an int.
 */
public interface MessageActionListener {
    void onStart(int progress);

    void onStop(int progress);

    void onPrepared(int progress);

    void onSeekComplete(int progress);//seek完成

    void onVolumeChanged(int volume);//音量变化

    void close();//关闭播放服务
}
