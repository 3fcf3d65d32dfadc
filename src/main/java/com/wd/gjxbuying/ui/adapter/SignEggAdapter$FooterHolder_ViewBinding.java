/*
 * Stores the footer's single TextView in a FooterHolder when the binding is built and clears it
 * again in unbind, which throws if called a second time.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class SignEggAdapter$FooterHolder_ViewBinding implements Unbinder {
  private SignEggAdapter.FooterHolder target;

  @UiThread
  public SignEggAdapter$FooterHolder_ViewBinding(SignEggAdapter.FooterHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if foot_load_more is missing or is not a TextView.
    target.foot_load_more = Utils.findRequiredViewAsType(source, R.id.foot_load_more, "field 'foot_load_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEggAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foot_load_more = null;
  }
}
