/*
 * Looks up the activity's three views under a root view and assigns them to its fields;
 * findRequiredViewAsType throws if an id is missing or holds another view type. unbind later
 * clears the fields and the target again.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.fenroro.smilingwarrior.R;

public class AttentionListActivity_ViewBinding implements Unbinder {
    private AttentionListActivity target;

    @UiThread
    public AttentionListActivity_ViewBinding(AttentionListActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionListActivity_ViewBinding(AttentionListActivity target, View source) {
        this.target = target;

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionListActivity target = this.target;
        // A second unbind throws rather than passing quietly, because the first call has already
        // nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer holds the activity.
        this.target = null;

        target.rlv = null;
        target.refresh = null;
        target.tvNo = null;
    }
}
