/*
 * Fills TopicDetailActivity's ten view fields from its layout. It gives the two back containers,
 * the follow button and the add image each a debouncing click listener that passes the tapped view
 * to onViewClicked, which switches on its id. unbind clears the fields and the listeners and can
 * run only once. Each lookup throws an exception naming the field when its id is absent from the
 * layout.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.view.imageview.RadiusImageView;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * The four clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View lltLeftView;

  private View btnAttentionView;

  private View lltLeft1View;

  private View imgAddView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain view fields with no click handling.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    target.rltHead = Utils.findRequiredViewAsType(source, R.id.rlt_head, "field 'rltHead'", RelativeLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", AppCompatImageView.class);
    // Each clickable view gets the same steps: find it, cast it into the field, keep it for
    // unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.llt_left, "field 'lltLeft' and method 'onViewClicked'");
    target.lltLeft = Utils.castView(view, R.id.llt_left, "field 'lltLeft'", LinearLayout.class);
    lltLeftView = view;
    // The debouncing listener drops quick repeat taps. p0 is the tapped view, passed on so
    // onViewClicked can tell the four apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", RadiusImageView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", AppCompatButton.class);
    btnAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llt_left1, "field 'lltLeft1' and method 'onViewClicked'");
    target.lltLeft1 = Utils.castView(view, R.id.llt_left1, "field 'lltLeft1'", LinearLayout.class);
    lltLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", AppCompatImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All ten fields are nulled before the listeners are detached.
    target.rlv = null;
    target.refresh = null;
    target.rltHead = null;
    target.imgBack = null;
    target.lltLeft = null;
    target.rivHead = null;
    target.tvHead = null;
    target.btnAttention = null;
    target.lltLeft1 = null;
    target.imgAdd = null;

    // Removing the listeners stops taps from reaching the activity after unbind.
    lltLeftView.setOnClickListener(null);
    lltLeftView = null;
    btnAttentionView.setOnClickListener(null);
    btnAttentionView = null;
    lltLeft1View.setOnClickListener(null);
    lltLeft1View = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
