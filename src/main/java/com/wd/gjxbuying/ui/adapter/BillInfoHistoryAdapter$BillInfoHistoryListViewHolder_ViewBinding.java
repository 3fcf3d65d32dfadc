/*
 * Looks up the five views of a bill history list row in the source view, stores them on the
 * holder's fields, and sets those fields back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, and the quoted field name appears in the error raised when the id
 * is missing or the view has another class. A holder stays bound only until the first unbind call,
 * and a second call throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class BillInfoHistoryAdapter$BillInfoHistoryListViewHolder_ViewBinding implements Unbinder {
  private BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target;

  @UiThread
  public BillInfoHistoryAdapter$BillInfoHistoryListViewHolder_ViewBinding(
      BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target, View source) {
    this.target = target;

    // The list row's root layout is bound as a ConstraintLayout, so the bill_info_history_list
    // layout must use that class under this id or binding fails in the holder's constructor.
    target.list_layout = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_layout, "field 'list_layout'", ConstraintLayout.class);
    target.billInfoHistoryListIcon = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_icon, "field 'billInfoHistoryListIcon'", ImageView.class);
    target.billInfoHistoryListStatus = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_status, "field 'billInfoHistoryListStatus'", TextView.class);
    target.billInfoHistoryListTime = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_time, "field 'billInfoHistoryListTime'", TextView.class);
    target.billInfoHistoryListMoney = Utils.findRequiredViewAsType(source, R.id.bill_info_history_list_money, "field 'billInfoHistoryListMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillInfoHistoryAdapter.BillInfoHistoryListViewHolder target = this.target;
    // The binding object nulls its own target before it clears the fields, so a repeated unbind is
    // caught here and does not touch a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_layout = null;
    target.billInfoHistoryListIcon = null;
    target.billInfoHistoryListStatus = null;
    target.billInfoHistoryListTime = null;
    target.billInfoHistoryListMoney = null;
  }
}
