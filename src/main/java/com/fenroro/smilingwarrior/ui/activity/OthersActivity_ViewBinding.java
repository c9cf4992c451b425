/*
 * Binds OthersActivity's fr field to the fr_other view and clears it again on unbind.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenroro.smilingwarrior.R;

public class OthersActivity_ViewBinding implements Unbinder {
  private OthersActivity target;

  @UiThread
  public OthersActivity_ViewBinding(OthersActivity target) {
    // With no source view given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersActivity_ViewBinding(OthersActivity target, View source) {
    this.target = target;

    // A missing fr_other view or one that is not a FrameLayout makes this lookup fail, naming the
    // field in the message.
    target.fr = Utils.findRequiredViewAsType(source, R.id.fr_other, "field 'fr'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OthersActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fr = null;
  }
}
