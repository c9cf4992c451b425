/*
 * Fills the six view fields of MessageItemHolder (avatar, name, description, time, count badge and
 * row layout) from the inflated row by id, and unbind nulls them again. ButterKnife.bind in the
 * holder's constructor creates this class to do the lookups.
 */
package com.fenroro.smilingwarrior.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;

public class MessageAdapter$MessageItemHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageItemHolder target;

  @UiThread
  public MessageAdapter$MessageItemHolder_ViewBinding(MessageAdapter.MessageItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, and the quoted
    // text names the field in that message.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rltItem = Utils.findRequiredViewAsType(source, R.id.rlt_item, "field 'rltItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the check above rather than null the
    // fields twice.
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvDes = null;
    target.tvTime = null;
    target.tvNum = null;
    target.rltItem = null;
  }
}
