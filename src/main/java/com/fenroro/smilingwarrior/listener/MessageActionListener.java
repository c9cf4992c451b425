package com.fenroro.smilingwarrior.listener;

/**
 * Message list taps; each reports a row position, or a header button's fixed code.
 */
public interface MessageActionListener {
    void onClearAll(int position);

    void onLikesClick(int position);

    void onCommentsClick(int position);

    void onSystemClick(int position);//系统消息

    void onFansClick(int position);//粉丝

    void close();//关闭
}
