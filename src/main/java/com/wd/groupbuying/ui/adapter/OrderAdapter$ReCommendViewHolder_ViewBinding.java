/*
 * Binds one recommended-product cell of OrderAdapter. The constructor finds thirteen views of the
 * cell by id, checks each against the class declared for its holder field and assigns it, and
 * unbind sets the same thirteen fields back to null. OrderAdapter's bind code reads these fields,
 * so the binding must complete before the cell is first bound, and a holder is unbound at most
 * once.
 */
package com.wd.groupbuying.ui.adapter;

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
import com.wd.groupbuying.ui.view.MoveImageView;

/**
 * 推荐视图
 */
public class OrderAdapter$ReCommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind resets it to null, and its unbind check uses that null to detect a
   * repeat call.
   */
  private OrderAdapter.ReCommendViewHolder target;

  /**
   * The source view is the inflated cell; a missing id or a view of another class makes the lookup
   * throw, naming the field from the quoted text.
   */
  @UiThread
  public OrderAdapter$ReCommendViewHolder_ViewBinding(OrderAdapter.ReCommendViewHolder target,
      View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
    // The field gets the view with id txt_right_hot_line; OrderAdapter writes the bonus text into
    // it.
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_right_hot_line, "field 'txt_send'", TextView.class);
    target.txt_enenrty = Utils.findRequiredViewAsType(source, R.id.txt_enenrty, "field 'txt_enenrty'", TextView.class);
    // ProgressBar whose max and progress OrderAdapter sets from the item's energy values.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_myenerty = Utils.findRequiredViewAsType(source, R.id.txt_myenerty, "field 'txt_myenerty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ReCommendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again throws rather than repeating the work.
    this.target = null;

    target.rootLayout = null;
    target.orderListMoreIcon = null;
    target.orderListMoreUserIcon = null;
    target.orderListMoreUserName = null;
    target.orderListMoreTitle = null;
    target.orderListMoreMoveView = null;
    target.orderListMoreMoney = null;
    target.orderListMoreMoneyInvalid = null;
    target.orderListMoreJoin = null;
    target.txt_send = null;
    target.txt_enenrty = null;
    target.progree_conter = null;
    target.txt_myenerty = null;
  }
}
