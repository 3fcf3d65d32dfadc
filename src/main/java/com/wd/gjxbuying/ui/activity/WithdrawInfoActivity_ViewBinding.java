/*
 * Connects WithdrawInfoActivity's fields, two view lists and three click handlers to the views in
 * a source tree, and undoes this in unbind. Every lookup is required, so a missing id or wrong
 * view type throws during construction. Views with listeners are kept in fields so their listeners
 * can be removed later. unbind clears the activity's fields and listeners, and it may run only
 * once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class WithdrawInfoActivity_ViewBinding implements Unbinder {
  private WithdrawInfoActivity target;

  /**
   * Views with click listeners, kept only so unbind can detach them.
   */
  private View view2131231954;

  private View view2131231955;

  private View view2131232353;

  @UiThread
  public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view2131231954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // title_confirm is both a field and a click target: one lookup fills the field and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'confirm'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // Listener only, with no field. Clicks anywhere in this layout open the bill screen.
    view = Utils.findRequiredView(source, R.id.with_draw_show_more_layout, "method 'showBill'");
    view2131232353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBill(p0);
      }
    });
    // listFilteringNull keeps argument order, so img1 is index 0 and img2 is index 1, which
    // initView relies on. Both lookups are required, so neither element can be null.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.with_draw_info_img1, "field 'imageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.with_draw_info_img2, "field 'imageViews'", ImageView.class));
    // Plain View lookups with no cast, because the list is typed as View.
    target.views = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.with_draw_info_progress1, "field 'views'"), 
        Utils.findRequiredView(source, R.id.with_draw_info_progress2, "field 'views'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawInfoActivity target = this.target;
    // Guards against a second unbind; target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleConfirm = null;
    target.titleRoot = null;
    target.imageViews = null;
    target.views = null;

    // Removing listeners drops the anonymous classes' references to the activity.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131232353.setOnClickListener(null);
    view2131232353 = null;
  }
}
