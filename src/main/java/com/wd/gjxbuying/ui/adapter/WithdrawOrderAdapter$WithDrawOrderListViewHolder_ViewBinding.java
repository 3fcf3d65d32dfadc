/*
 * Connects a WithDrawOrderListViewHolder to the fifteen views of its row. The constructor finds
 * each id inside the given row view and stores it, cast to the field's type, in the holder, and
 * unbind clears every one of those fields. The holder's constructor starts this through
 * ButterKnife.bind, so all fields are set before onBindViewHolder touches them. The fields cover
 * the product details block, the red-bag card with its buttons, and a timer block.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class WithdrawOrderAdapter$WithDrawOrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on the first unbind; a later unbind sees null and throws rather than clearing a
   * holder twice.
   */
  private WithdrawOrderAdapter.WithDrawOrderListViewHolder target;

  @UiThread
  public WithdrawOrderAdapter$WithDrawOrderListViewHolder_ViewBinding(
      WithdrawOrderAdapter.WithDrawOrderListViewHolder target, View source) {
    this.target = target;

    // Every lookup throws with the field name in the message if the id is missing from the row or
    // the view found is not of the listed type, so the row layout must contain all fifteen ids.
    target.withDrawOrderListIcon = Utils.findRequiredViewAsType(source, R.id.with_draw_order_list_icon, "field 'withDrawOrderListIcon'", ImageView.class);
    target.withDrawOrderListTitle = Utils.findRequiredViewAsType(source, R.id.with_draw_order_list_title, "field 'withDrawOrderListTitle'", TextView.class);
    target.withDrawOrderListJoinIcon = Utils.findRequiredViewAsType(source, R.id.with_draw_order_list_join_icon, "field 'withDrawOrderListJoinIcon'", MoveImageView.class);
    target.withDrawOrderListEarnMoney = Utils.findRequiredViewAsType(source, R.id.with_draw_order_list_earn_money, "field 'withDrawOrderListEarnMoney'", TextView.class);
    target.listRoot = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'listRoot'", ConstraintLayout.class);
    target.money_list_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'money_list_mask'", TextView.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    // The three timer views use ids prefixed timer_ while the fields are named hour, minute and
    // second, so renaming either side must keep this mapping.
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.con_details = Utils.findRequiredViewAsType(source, R.id.con_details, "field 'con_details'", ConstraintLayout.class);
    target.make_money_red_bag_layout = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_layout, "field 'make_money_red_bag_layout'", ConstraintLayout.class);
    target.make_money_red_bag_confirm = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_confirm, "field 'make_money_red_bag_confirm'", Button.class);
    target.make_money_red_bag_money = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_money, "field 'make_money_red_bag_money'", TextView.class);
    target.make_money_red_shai = Utils.findRequiredViewAsType(source, R.id.make_money_red_shai, "field 'make_money_red_shai'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the check and the clearing work on the same holder after the field is
    // nulled.
    WithdrawOrderAdapter.WithDrawOrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withDrawOrderListIcon = null;
    target.withDrawOrderListTitle = null;
    target.withDrawOrderListJoinIcon = null;
    target.withDrawOrderListEarnMoney = null;
    target.listRoot = null;
    target.money_list_mask = null;
    target.timer_layout = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.con_details = null;
    target.make_money_red_bag_layout = null;
    target.make_money_red_bag_confirm = null;
    target.make_money_red_bag_money = null;
    target.make_money_red_shai = null;
  }
}
