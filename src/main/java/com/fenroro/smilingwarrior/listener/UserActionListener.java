package com.fenroro.smilingwarrior.listener;

/**
 * Taps on a user row by position. onSuggestedFollowClick receives the feed row and the user in it.
 */
public interface UserActionListener {
  void onAvatarClick(int position);

  void onFollowClick(int position);

  void onItemClick(int position);

  void onSuggestedFollowClick(int position, int subPosition);
}
