/*
 * Looks up the bonus row's two views by id in the inflated row, stores them on the holder, and
 * later clears them. findRequiredViewAsType throws at bind time if a view is absent or of another
 * type.
 */
package com.fenroro.smilingwarrior.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class DuanZiListAdapter$BonusItemViewHolder_ViewBinding implements Unbinder {
  private DuanZiListAdapter.BonusItemViewHolder target;

  @UiThread
  public DuanZiListAdapter$BonusItemViewHolder_ViewBinding(DuanZiListAdapter.BonusItemViewHolder target,
      View source) {
    this.target = target;

    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.itemLlt = Utils.findRequiredViewAsType(source, R.id.item_llt, "field 'itemLlt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DuanZiListAdapter.BonusItemViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than silently run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRule = null;
    target.itemLlt = null;
  }
}
