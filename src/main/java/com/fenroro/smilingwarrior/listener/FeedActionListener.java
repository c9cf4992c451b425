package com.fenroro.smilingwarrior.listener;

/**
 * 播放监听
 */
public interface FeedActionListener {
    void onProgress(int progress);//播放中

    /**
     * The only callback that also receives position and duration alongside progress.
     */
    void onSeek(int position, int duration, int progress);

    void onPlay(int progress);//开始播放

    void onPause(int progress);//播放暂停

    void onStateChanged(int state);//播放状态

    void onError(int progress);//播放报错

    void onComplete(int progress);//播放完成

    void onBuffer(int progress);//缓存数据

    void onSpeed(int progress);//倍速变化

    void close();//关闭播放器
}
