/*
 * Binds the phone login screen's views to fields of PhoneLoginActivity and sends clicks on three
 * of them to the activity's handlers. The one-argument constructor searches the whole window
 * through its decor view. The two-argument constructor looks up each id and fails at once if a
 * required view is missing or has the wrong type. The three clickable views are also kept here so
 * that unbind can detach their listeners and clear every bound field, and unbind may run only once
 * per binding.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Kept only so that unbind can remove the listener later; the same view is also stored in
   * target.phoneAuthCode.
   */
  private View authCodeClickView;

  private View wxIconClickView;

  private View loginClickView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Using the decor view as the root lets every id in the activity's window be found, whatever
    // layout the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.phoneEditPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit_phone, "field 'phoneEditPhone'", EditText.class);
    target.phoneEditPaw = Utils.findRequiredViewAsType(source, R.id.phone_edit_paw, "field 'phoneEditPaw'", EditText.class);
    // One lookup serves both the field and the click binding; the description string names both,
    // so a failed lookup reports either use.
    view = Utils.findRequiredView(source, R.id.phone_auth_code, "field 'phoneAuthCode' and method 'authCode'");
    target.phoneAuthCode = Utils.castView(view, R.id.phone_auth_code, "field 'phoneAuthCode'", Button.class);
    authCodeClickView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so authCode is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_wx_icon, "field 'phoneWxIcon' and method 'wxLogin'");
    target.phoneWxIcon = Utils.castView(view, R.id.phone_wx_icon, "field 'phoneWxIcon'", ImageView.class);
    wxIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin(p0);
      }
    });
    target.phone_app_logo = Utils.findRequiredViewAsType(source, R.id.phone_app_logo, "field 'phone_app_logo'", ImageView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phone_login' and method 'phoneLogin'");
    target.phone_login = Utils.castView(view, R.id.phone_login, "field 'phone_login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneLogin(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.phone_phonelogin = Utils.findRequiredViewAsType(source, R.id.phone_phonelogin, "field 'phone_phonelogin'", ImageView.class);
    target.txt_2 = Utils.findRequiredViewAsType(source, R.id.txt_2, "field 'txt_2'", TextView.class);
    target.txt_4 = Utils.findRequiredViewAsType(source, R.id.txt_4, "field 'txt_4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind call finds target already null and throws, so bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEditPhone = null;
    target.phoneEditPaw = null;
    target.phoneAuthCode = null;
    target.phoneWxIcon = null;
    target.phone_app_logo = null;
    target.img_code = null;
    target.phone_login = null;
    target.checkbox = null;
    target.phone_phonelogin = null;
    target.txt_2 = null;
    target.txt_4 = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable after unbind.
    authCodeClickView.setOnClickListener(null);
    authCodeClickView = null;
    wxIconClickView.setOnClickListener(null);
    wxIconClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
