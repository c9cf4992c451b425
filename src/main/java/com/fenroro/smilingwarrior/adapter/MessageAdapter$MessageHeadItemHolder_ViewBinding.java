/*
 * Fills the four header TextViews of MessageHeadItemHolder from the row view by id, and unbind
 * nulls them again. findRequiredViewAsType throws if an id is missing or the view is not a
 * TextView, and the quoted string names the field in that error.
 */
package com.fenroro.smilingwarrior.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class MessageAdapter$MessageHeadItemHolder_ViewBinding implements Unbinder {
  private MessageAdapter.MessageHeadItemHolder target;

  @UiThread
  public MessageAdapter$MessageHeadItemHolder_ViewBinding(MessageAdapter.MessageHeadItemHolder target,
      View source) {
    this.target = target;

    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.MessageHeadItemHolder target = this.target;
    // target is nulled before the fields are cleared, so calling unbind a second time fails this
    // check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFans = null;
    target.tvLike = null;
    target.tvComments = null;
    target.tvRead = null;
  }
}
