/*
 * Binds the fragment's five view fields from the inflated layout and clears them on unbind; the
 * fragment's callbacks test orderList and orderRefresh for null to notice a cleared binding.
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

public class DeliveredFragment_ViewBinding implements Unbinder {
  private DeliveredFragment target;

  @UiThread
  public DeliveredFragment_ViewBinding(DeliveredFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type.
    target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
    target.orderRefresh = Utils.findRequiredViewAsType(source, R.id.order_refresh, "field 'orderRefresh'", SwipeRefreshLayout.class);
    target.line_checkstatus = Utils.findRequiredViewAsType(source, R.id.line_checkstatus, "field 'line_checkstatus'", LinearLayout.class);
    target.txt_backfund = Utils.findRequiredViewAsType(source, R.id.txt_backfund, "field 'txt_backfund'", TextView.class);
    target.check_box = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'check_box'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveredFragment target = this.target;
    // A second unbind throws because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderList = null;
    target.orderRefresh = null;
    target.line_checkstatus = null;
    target.txt_backfund = null;
    target.check_box = null;
  }
}
