/*
 * Jzvd playing-state callback that logs analytics. start logs a play event only when the source is
 * VIDEO or ATTENTION_POPULARITY. pause, resume and stop do nothing.
 */
package com.fenroro.smilingwarrior.video;

import android.content.Context;

import cn.jzvd.VideoPlayingState;

import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;

public class VideoStateHandler implements VideoPlayingState {
  private Context context;
  private DuanZiFrom from;

  public VideoStateHandler(Context context, DuanZiFrom from) {
    this.context = context;
    this.from = from;
  }

  @Override
  public void start() {
    // Identity comparison; a null or other source logs nothing.
    if (from == DuanZiFrom.VIDEO) {
      AnalyticsHelper.logEvent(context, EventNames.CLICK_APP_HOME_VIDEO_PLAYVIDEO);
    } else if (from == DuanZiFrom.ATTENTION_POPULARITY) {
      AnalyticsHelper.logEvent(context, EventNames.CLICK_APP_HOME_FOLLOWING_RQDX_PLAYVIDEO);
    }
  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  @Override
  public void stop() {

  }
}
