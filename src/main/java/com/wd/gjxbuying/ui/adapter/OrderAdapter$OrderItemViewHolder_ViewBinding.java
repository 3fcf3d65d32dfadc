/*
 * Connects an OrderAdapter.OrderItemViewHolder to the views of one order row and later releases
 * them. The constructor looks up twenty-three views inside the row's root view by resource ID and
 * assigns each one to the matching holder field. unbind nulls those same fields and drops the
 * holder reference. The two calls form a pair: one bind, then at most one unbind, because a second
 * unbind throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class OrderAdapter$OrderItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. The constructor sets it and unbind clears it, so a null value here
   * means the bindings were already released.
   */
  private OrderAdapter.OrderItemViewHolder target;

  @UiThread
  public OrderAdapter$OrderItemViewHolder_ViewBinding(OrderAdapter.OrderItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree for the ID and casts the result to the given
    // class. If the view is absent or of another class, it fails with an exception whose message
    // uses the quoted field description. A layout lacking any one of these IDs therefore cannot be
    // bound at all.
    target.orderRoot = Utils.findRequiredViewAsType(source, R.id.order_list_root, "field 'orderRoot'", ConstraintLayout.class);
    target.orderInfo = Utils.findRequiredViewAsType(source, R.id.order_list_info_layout, "field 'orderInfo'", ConstraintLayout.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.order_list_user_icon, "field 'userIcon'", ImageView.class);
    target.userEarned = Utils.findRequiredViewAsType(source, R.id.order_list_earned, "field 'userEarned'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.order_list_status, "field 'status'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.order_list_title, "field 'title'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.order_list_icon, "field 'shopIcon'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.order_list_money, "field 'money'", TextView.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.order_list_invalid, "field 'invalidMoney'", TextView.class);
    target.shopCount = Utils.findRequiredViewAsType(source, R.id.order_list_count, "field 'shopCount'", TextView.class);
    target.left_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_left_confirm, "field 'left_confirm'", TextView.class);
    target.center_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_center_confirm, "field 'center_confirm'", TextView.class);
    target.right_confirm = Utils.findRequiredViewAsType(source, R.id.order_list_right_confirm, "field 'right_confirm'", TextView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
    // This field is the project's own MoveImageView, so the row layout must declare that exact
    // class at this ID or binding fails.
    target.home_ten_join = Utils.findRequiredViewAsType(source, R.id.home_ten_join, "field 'home_ten_join'", MoveImageView.class);
    target.txt_joinstatus = Utils.findRequiredViewAsType(source, R.id.txt_joinstatus, "field 'txt_joinstatus'", TextView.class);
    target.txt_getprice = Utils.findRequiredViewAsType(source, R.id.txt_getprice, "field 'txt_getprice'", TextView.class);
    target.order_list_name = Utils.findRequiredViewAsType(source, R.id.order_list_name, "field 'order_list_name'", TextView.class);
    target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
    target.img_check = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'img_check'", ImageView.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.txt_status_top = Utils.findRequiredViewAsType(source, R.id.txt_status_top, "field 'txt_status_top'", TextView.class);
    target.order_copy = Utils.findRequiredViewAsType(source, R.id.order_copy, "field 'order_copy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder into a local before clearing the field. The nulling below can still reach
    // the holder, while any later call finds null and throws.
    OrderAdapter.OrderItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even if the holder object
    // itself stays reachable.
    target.orderRoot = null;
    target.orderInfo = null;
    target.userIcon = null;
    target.userEarned = null;
    target.status = null;
    target.title = null;
    target.shopIcon = null;
    target.money = null;
    target.invalidMoney = null;
    target.shopCount = null;
    target.left_confirm = null;
    target.center_confirm = null;
    target.right_confirm = null;
    target.txt_status = null;
    target.home_ten_join = null;
    target.txt_joinstatus = null;
    target.txt_getprice = null;
    target.order_list_name = null;
    target.create_time = null;
    target.img_check = null;
    target.rl_check = null;
    target.txt_status_top = null;
    target.order_copy = null;
  }
}
