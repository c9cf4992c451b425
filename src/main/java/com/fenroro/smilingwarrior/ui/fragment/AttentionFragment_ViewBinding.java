/*
 * Connects AttentionFragment's hasList and hasRefresh fields to the views with ids has_list and
 * has_refresh under the given root, and clears those fields again in unbind.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.fenroro.smilingwarrior.R;

public class AttentionFragment_ViewBinding implements Unbinder {
  private AttentionFragment target;

  @UiThread
  public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type.
    // noDataRecycler and noDataRefresh are not bound here, because initLists looks them up.
    target.hasList = Utils.findRequiredViewAsType(source, R.id.has_list, "field 'hasList'", RecyclerView.class);
    target.hasRefresh = Utils.findRequiredViewAsType(source, R.id.has_refresh, "field 'hasRefresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hasList = null;
    target.hasRefresh = null;
  }
}
