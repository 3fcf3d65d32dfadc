/*
 * Wires VipActivity's views from a source view and sends back-button clicks to target.finish(View)
 * through a DebouncingOnClickListener. The back view is kept in titleCancelView so unbind can
 * remove its click listener after nulling the activity's fields. As with the other bindings,
 * unbind can run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  private View titleCancelView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // given the click listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so a fast
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.finish(clicked);
      }
    });
    target.img_vip_ed = Utils.findRequiredViewAsType(source, R.id.img_vip_ed, "field 'img_vip_ed'", ImageView.class);
    target.txt_viptext = Utils.findRequiredViewAsType(source, R.id.txt_viptext, "field 'txt_viptext'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.vip_name = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vip_name'", TextView.class);
    target.txt_openvip = Utils.findRequiredViewAsType(source, R.id.txt_openvip, "field 'txt_openvip'", TextView.class);
    target.txt_viptext_endtime = Utils.findRequiredViewAsType(source, R.id.txt_viptext_endtime, "field 'txt_viptext_endtime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind throws here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.titleCancel = null;
    target.img_vip_ed = null;
    target.txt_viptext = null;
    target.img_vip = null;
    target.vip_name = null;
    target.txt_openvip = null;
    target.txt_viptext_endtime = null;

    // Removing the listener drops its reference to the activity; the view reference is released
    // next.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
