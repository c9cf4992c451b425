/*
 * EventBus message with an int code; obj stays null when built with the one-argument constructor.
 */
package com.fenroro.smilingwarrior.eventbus;

/**
 * EventBus消息：what为事件码，obj为附带的数据
 */
public class EventMsg {

    public int what;
    public Object obj;

    public EventMsg(int what) {
        this.what = what;
    }

    public EventMsg(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }
}
