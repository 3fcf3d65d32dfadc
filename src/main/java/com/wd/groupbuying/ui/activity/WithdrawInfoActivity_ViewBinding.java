/*
 * Binds WithdrawInfoActivity's widgets and click handlers to views found under a root view, and
 * undoes that on unbind. The constructor looks up each required id, assigns the views to the
 * activity's fields (four of them grouped into two lists), and wires three debounced click
 * listeners that forward to the activity's finish, confirm and showBill methods. The three clicked
 * views are also kept here so unbind can detach their listeners. unbind works once per binding; a
 * second call throws.
 */
package com.wd.groupbuying.ui.activity;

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
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WithdrawInfoActivity target;

  /**
   * Each of these three fields keeps a clicked view so unbind can remove its listener without
   * looking it up again.
   */
  private View view7f080515;

  private View view7f080516;

  private View view7f080656;

  @UiThread
  public WithdrawInfoActivity_ViewBinding(WithdrawInfoActivity target) {
    // Searches the window's decor view, so every id must exist in the activity's window once its
    // content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawInfoActivity_ViewBinding(final WithdrawInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description text only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    view7f080515 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'confirm'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", TextView.class);
    view7f080516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // The bill view is not stored on the activity; only its listener matters, so it is held only
    // in view7f080656.
    view = Utils.findRequiredView(source, R.id.with_draw_info_bill, "method 'showBill'");
    view7f080656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBill(p0);
      }
    });
    // listFilteringNull builds a list skipping null entries; both lookups are required, so the
    // list holds both images, bank info first.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.with_draw_info_bank_info, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.with_draw_info_img1, "field 'imageViews'", ImageView.class)
    );
    target.views = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.with_draw_info_left_layout, "field 'views'"),
        Utils.findRequiredView(source, R.id.with_draw_info_progress1, "field 'views'")
    );
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawInfoActivity target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of touching already
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleCancel = null;
    target.titleText = null;
    target.titleConfirm = null;
    target.titleRoot = null;
    target.imageViews = null;
    target.views = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    view7f080515.setOnClickListener(null);
    view7f080515 = null;
    view7f080516.setOnClickListener(null);
    view7f080516 = null;
    view7f080656.setOnClickListener(null);
    view7f080656 = null;
  }
}
