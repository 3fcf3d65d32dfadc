/*
 * Binds the after-market layout's checkbox, refund button, order list, refresh layout and select
 * bar onto AfterMarketActivity's fields, and nulls them again on unbind. Each required lookup
 * fails at bind time if the id is missing or the view has another type. No listeners are attached
 * here; the fragment sets its own.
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

public class AfterMarketActivity_ViewBinding implements Unbinder {
  private AfterMarketActivity target;

  @UiThread
  public AfterMarketActivity_ViewBinding(AfterMarketActivity target, View source) {
    this.target = target;

    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.txt_backfund = Utils.findRequiredViewAsType(source, R.id.txt_backfund, "field 'txt_backfund'", TextView.class);
    target.orderList = Utils.findRequiredViewAsType(source, R.id.user_eva_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.user_eva_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.line_checkstatus = Utils.findRequiredViewAsType(source, R.id.line_checkstatus, "field 'line_checkstatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterMarketActivity target = this.target;
    // unbind works once, because a second call finds target null and throws. Afterwards the
    // fragment's callbacks see orderRefresh and check_box as null, which they test for before use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_box = null;
    target.txt_backfund = null;
    target.orderList = null;
    target.orderRefresh = null;
    target.line_checkstatus = null;
  }
}
