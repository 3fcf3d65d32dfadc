/*
 * Binds WxLoginActivity's views and click handlers from a root view and undoes that on unbind. The
 * constructor fills the hint text, checkbox and phone icon fields and wires debounced listeners to
 * service, wxLogin and phoneLogin. The hint view is both a field and a click target, while the
 * logo and phone-hint views are held only here so their listeners can be removed. A second unbind
 * throws.
 */
package com.wd.groupbuying.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WxLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WxLoginActivity target;

  private View view7f080667;

  private View view7f080666;

  private View view7f08066b;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the text only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLoginServiceHint' and method 'service'");
    target.wxLoginServiceHint = Utils.castView(view, R.id.wx_login, "field 'wxLoginServiceHint'", TextView.class);
    view7f080667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.service(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.wx_phone_yj = Utils.findRequiredViewAsType(source, R.id.wx_phone_icon, "field 'wx_phone_yj'", ImageView.class);
    // The logo view is not stored on the activity; view7f080666 keeps it only so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.wx_app_logo, "method 'wxLogin'");
    view7f080666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_phone_hint_yj, "method 'phoneLogin'");
    view7f08066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxLoginActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLoginServiceHint = null;
    target.checkbox = null;
    target.wx_phone_yj = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view7f080667.setOnClickListener(null);
    view7f080667 = null;
    view7f080666.setOnClickListener(null);
    view7f080666 = null;
    view7f08066b.setOnClickListener(null);
    view7f08066b = null;
  }
}
