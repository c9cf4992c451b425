/*
 * Attaches the list and refresh layout of DuanZiFragment's inflated view to its rlv and refresh
 * fields, failing if either id is missing or the view has another type. unbind nulls both fields
 * and may run once; a second call throws because target is already cleared.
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

public class DuanZiFragment_ViewBinding implements Unbinder {
    private DuanZiFragment target;

    @UiThread
    public DuanZiFragment_ViewBinding(DuanZiFragment target, View source) {
        this.target = target;

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DuanZiFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.refresh = null;
    }
}
