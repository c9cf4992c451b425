package com.fenroro.smilingwarrior.listener;

/**
 * Callbacks for item changes by position. onRangeChanged receives both ends.
 */
public interface UserActionListener {
  void onItemInserted(int position);

  void onItemRemoved(int position);

  void onItemMoved(int position);

  void onRangeChanged(int fromPosition, int toPosition);
}
