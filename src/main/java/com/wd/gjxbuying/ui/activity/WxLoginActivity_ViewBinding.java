/*
 * Connects WxLoginActivity's four view fields and its two click handlers to the views in a source
 * tree. Lookups are required, so a missing id or wrong type throws during construction. The two
 * clickable views are kept so unbind can remove their listeners. unbind clears the fields and
 * listeners once, and a second call throws.
 */
package com.wd.gjxbuying.ui.activity;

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
  private WxLoginActivity target;

  private View view2131232369;

  private View view2131232372;

  @UiThread
  public WxLoginActivity_ViewBinding(WxLoginActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxLoginActivity_ViewBinding(final WxLoginActivity target, View source) {
    this.target = target;

    View view;
    // These four are bound as fields only. WxLoginActivity.initView attaches their listeners
    // itself.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.wx_phone_yj = Utils.findRequiredViewAsType(source, R.id.wx_phone_yj, "field 'wx_phone_yj'", ImageView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.txt_4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt_4'", TextView.class);
    // wx_login and wx_phone_icon get listeners but no fields. Clicks go through the debouncing
    // listener before reaching the activity.
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'wxLogin'");
    view2131232369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_phone_icon, "method 'phoneLogin'");
    view2131232372 = view;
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
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.wx_phone_yj = null;
    target.txt_2 = null;
    target.txt_4 = null;

    // Detaching listeners drops their references to the activity.
    view2131232369.setOnClickListener(null);
    view2131232369 = null;
    view2131232372.setOnClickListener(null);
    view2131232372 = null;
  }
}
