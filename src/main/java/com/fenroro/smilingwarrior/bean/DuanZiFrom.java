/*
 * Source screen of a feed list; getFrom maps each constant to an int code from 0 to 7, not in
 * declaration order.
 */
package com.fenroro.smilingwarrior.bean;

import java.io.Serializable;

public enum DuanZiFrom implements Serializable {
  RECOMMEND, //精选推荐
  ALL,//最新列表(视频)
  VIDEO,//视频
  MY,//我
  MESSAGE,//消息(点赞，评论)
  ATTENTION,//关注
  TOPIC,//话题
  ATTENTION_POPULARITY;//热度，关注（人气榜，人气美女，人气帅哥，人气财神）

  /**
   * A null argument throws NullPointerException at the switch; only RECOMMEND falls to the default
   * 0.
   */
  public static int getFrom(DuanZiFrom from){
    switch (from){
      case VIDEO:
         return 2;
      case ALL:
        return 1;
      case MY:
        return 3;
      case MESSAGE:
        return 4;
      case ATTENTION:
        return 5;
      case ATTENTION_POPULARITY:
        return 7;
      case TOPIC:
        return 6;
      case RECOMMEND:
      default:
        return 0;
    }
  }
}
