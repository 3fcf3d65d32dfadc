/*
 * Attaches the five @BindView fields of PauseFragment to their views in the inflated layout, and
 * sets them back to null when unbinding. Each lookup fails with an exception if the id is missing
 * or the view has the wrong type. After unbind, the fragment's callbacks that null-check
 * orderList, orderRefresh or check_box skip their view work.
 */
package com.wd.gjxbuying.ui.fragment.order;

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

public class PauseFragment_ViewBinding implements Unbinder {
  private PauseFragment target;

  @UiThread
  public PauseFragment_ViewBinding(PauseFragment target, View source) {
    this.target = target;

    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.line_checkstatus = Utils.findRequiredViewAsType(source, R.id.line_checkstatus, "field 'line_checkstatus'", LinearLayout.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
    target.txt_backfund = Utils.findRequiredViewAsType(source, R.id.txt_backfund, "field 'txt_backfund'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PauseFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
    target.line_checkstatus = null;
    target.check_box = null;
    target.txt_backfund = null;
  }
}
