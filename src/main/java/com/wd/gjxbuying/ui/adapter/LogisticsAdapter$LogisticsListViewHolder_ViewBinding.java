/*
 * Finds each view of a product card row by its resource id inside the inflated source view and
 * stores it in the matching field of a LogisticsAdapter.LogisticsListViewHolder, then clears those
 * fields again in unbind. The constructor does all twelve lookups at once, so every field is
 * usable as soon as construction returns. unbind may run only once per instance, because the first
 * call drops the holder reference and a second call throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class LogisticsAdapter$LogisticsListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is non-null from construction until the first
   * unbind, and null afterwards marks the binding as cleared.
   */
  private LogisticsAdapter.LogisticsListViewHolder target;

  @UiThread
  public LogisticsAdapter$LogisticsListViewHolder_ViewBinding(
      LogisticsAdapter.LogisticsListViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view's subtree for the id and checks the view's class; if
    // the id is missing or the class does not match, ButterKnife throws an exception whose message
    // uses the quoted field description.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    // The card's MoveImageView is bound here even though the adapter's bind code never reads
    // orderListMoreMoveView.
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_enenrty = Utils.findRequiredViewAsType(source, R.id.txt_enenrty, "field 'txt_enenrty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local before nulling the field lets the method both detect a
    // repeated call and still clear every view field below.
    LogisticsAdapter.LogisticsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, so nothing the holder
    // keeps alive after unbinding still points at them.
    target.rootLayout = null;
    target.orderListMoreIcon = null;
    target.orderListMoreUserIcon = null;
    target.orderListMoreUserName = null;
    target.orderListMoreTitle = null;
    target.orderListMoreMoveView = null;
    target.orderListMoreMoney = null;
    target.orderListMoreMoneyInvalid = null;
    target.orderListMoreJoin = null;
    target.progree_conter = null;
    target.txt_send = null;
    target.txt_enenrty = null;
  }
}
