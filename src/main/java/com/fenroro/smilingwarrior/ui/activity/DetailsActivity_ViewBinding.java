/*
 * Connects DetailsActivity's view fields to the views found by id under a root view, and sends
 * clicks on five of them to onViewClicked. The lookups are the Utils.findRequired* calls, which
 * fail when a view is missing or has a different type. Each clickable view is also kept in its own
 * field, so unbind can remove its listener after clearing the activity's fields. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.ui.AngelEmojiconMenu;
import com.fenroro.smilingwarrior.view.editview.DetectEventEditText;
import com.fenroro.smilingwarrior.view.recycler.MyRecyclerView;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private DetailsActivity target;

    private View rltCommentsView;
    private View tvCancelView;
    private View imgSmileView;
    private View btnOkView;
    private View emptyView;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole window hierarchy.
     */
    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", MyRecyclerView.class);
        target.rlvComments = Utils.findRequiredViewAsType(source, R.id.rlv_comments, "field 'rlvComments'", MyRecyclerView.class);
        // A single lookup serves both the field and the click listener; the message names both so
        // a failure points at each use.
        view = Utils.findRequiredView(source, R.id.rlt_comments, "field 'rltComments' and method 'onViewClicked'");
        target.rltComments = Utils.castView(view, R.id.rlt_comments, "field 'rltComments'", RelativeLayout.class);
        rltCommentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", AppCompatTextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCmmt = Utils.findRequiredViewAsType(source, R.id.et_cmmt, "field 'etCmmt'", DetectEventEditText.class);
        view = Utils.findRequiredView(source, R.id.img_smile, "field 'imgSmile' and method 'onViewClicked'");
        target.imgSmile = Utils.castView(view, R.id.img_smile, "field 'imgSmile'", AppCompatImageView.class);
        imgSmileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", AppCompatButton.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emojicon = Utils.findRequiredViewAsType(source, R.id.emojicon, "field 'emojicon'", AngelEmojiconMenu.class);
        target.lltInput = Utils.findRequiredViewAsType(source, R.id.llt_input, "field 'lltInput'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.empty, "field 'empty' and method 'onViewClicked'");
        // empty is a plain View, so it is stored without a cast.
        target.empty = view;
        emptyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scroll = null;
        target.rlv = null;
        target.rlvComments = null;
        target.rltComments = null;
        target.tvCancel = null;
        target.etCmmt = null;
        target.imgSmile = null;
        target.btnOk = null;
        target.emojicon = null;
        target.lltInput = null;
        target.empty = null;
        target.refresh = null;

        rltCommentsView.setOnClickListener(null);
        rltCommentsView = null;

        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        imgSmileView.setOnClickListener(null);
        imgSmileView = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;

        emptyView.setOnClickListener(null);
        emptyView = null;
    }
}
