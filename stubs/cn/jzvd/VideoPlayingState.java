/*
 * Stand-in for VideoPlayingState of the patched JiaoZi player (cn.jzvd) the app was built with, which
 * no registry serves: told by JzvdStd when its video starts, pauses, resumes and stops.
 */
package cn.jzvd;

public interface VideoPlayingState {

    void start();

    void pause();

    void resume();

    void stop();
}
