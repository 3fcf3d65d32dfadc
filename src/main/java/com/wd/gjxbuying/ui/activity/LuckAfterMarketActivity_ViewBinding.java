/*
 * Binds the five view fields of LuckAfterMarketActivity from a root view using ButterKnife's
 * Utils.findRequiredViewAsType. unbind sets those fields back to null and releases the target,
 * which is why the fragment null-checks orderRefresh in its late callbacks.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckAfterMarketActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and set to null there; a null value marks the bindings as cleared.
   */
  private LuckAfterMarketActivity target;

  @UiThread
  public LuckAfterMarketActivity_ViewBinding(LuckAfterMarketActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and the given type, and the quoted field name
    // appears in the error if one is missing.
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.txt_backfund = Utils.findRequiredViewAsType(source, R.id.txt_backfund, "field 'txt_backfund'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.line_checkstatus = Utils.findRequiredViewAsType(source, R.id.line_checkstatus, "field 'line_checkstatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckAfterMarketActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // fragment.
    this.target = null;

    target.check_box = null;
    target.txt_backfund = null;
    target.orderList = null;
    target.orderRefresh = null;
    target.line_checkstatus = null;
  }
}
