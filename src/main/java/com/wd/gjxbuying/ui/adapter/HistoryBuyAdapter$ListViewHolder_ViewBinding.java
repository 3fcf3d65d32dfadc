/*
 * Connects each view field of a HistoryBuyAdapter.ListViewHolder to the matching view inside one
 * item's root view, then releases those references again. The constructor finds every id with
 * Utils.findRequiredViewAsType, which throws, naming the quoted field, when a view is missing or
 * has another class. unbind clears the holder reference before the fields, so one binding can be
 * unbound only once. The calls must come in order: construct once per holder, then unbind at most
 * once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class HistoryBuyAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private HistoryBuyAdapter.ListViewHolder target;

  /**
   * Searches the view tree under source, normally the item's root view, so every id below must
   * exist in that layout or construction fails before the holder is usable.
   */
  @UiThread
  public HistoryBuyAdapter$ListViewHolder_ViewBinding(HistoryBuyAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // This container is the tap target that HistoryBuyAdapter uses to open the item's details
    // screen.
    target.money_layout = Utils.findRequiredViewAsType(source, R.id.money_item_layout, "field 'money_layout'", ConstraintLayout.class);
    target.join_title = Utils.findRequiredViewAsType(source, R.id.money_list_join_title, "field 'join_title'", ConstraintLayout.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.money_list_timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    // timer and timer_layout are two distinct ids, so each needs its own view in the layout.
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer'", ConstraintLayout.class);
    target.title_zp = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_zp, "field 'title_zp'", TextView.class);
    target.title_user_icon = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_icon, "field 'title_user_icon'", ImageView.class);
    target.title_nick_name = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_name, "field 'title_nick_name'", TextView.class);
    target.txt_sumprice = Utils.findRequiredViewAsType(source, R.id.txt_sumprice, "field 'txt_sumprice'", TextView.class);
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.money_list_icon, "field 'product_icon'", ImageView.class);
    target.product_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'product_mask'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.money_list_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_list_money, "field 'money'", TextView.class);
    target.money_invalid = Utils.findRequiredViewAsType(source, R.id.money_list_money_invalid, "field 'money_invalid'", TextView.class);
    target.make_money_hint = Utils.findRequiredViewAsType(source, R.id.money_list_already_money, "field 'make_money_hint'", TextView.class);
    // The class check needs this view to be declared as MoveImageView in the layout; a plain
    // ImageView there fails the cast.
    target.joinView = Utils.findRequiredViewAsType(source, R.id.money_list_join_view, "field 'joinView'", MoveImageView.class);
    // confirm is a Button, so the layout view must be a Button or a subclass of it.
    target.confirm = Utils.findRequiredViewAsType(source, R.id.money_list_confirm, "field 'confirm'", Button.class);
    target.txt_status_join = Utils.findRequiredViewAsType(source, R.id.txt_status_join, "field 'txt_status_join'", TextView.class);
    target.redBagLayout = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_layout, "field 'redBagLayout'", ConstraintLayout.class);
    target.redBagMoney = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_money, "field 'redBagMoney'", TextView.class);
    target.txt_joinstatus = Utils.findRequiredViewAsType(source, R.id.txt_joinstatus, "field 'txt_joinstatus'", TextView.class);
    target.txt_makemoney = Utils.findRequiredViewAsType(source, R.id.txt_makemoney, "field 'txt_makemoney'", TextView.class);
    target.img_shopsuccesful = Utils.findRequiredViewAsType(source, R.id.img_shopsuccesful, "field 'img_shopsuccesful'", ImageView.class);
    target.make_money_red_bag_confirm = Utils.findRequiredViewAsType(source, R.id.make_money_red_bag_confirm, "field 'make_money_red_bag_confirm'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_giftuser = Utils.findRequiredViewAsType(source, R.id.txt_giftuser, "field 'txt_giftuser'", TextView.class);
    target.txt_giftenerty = Utils.findRequiredViewAsType(source, R.id.txt_giftenerty, "field 'txt_giftenerty'", TextView.class);
    target.txt_giftcounter = Utils.findRequiredViewAsType(source, R.id.txt_giftcounter, "field 'txt_giftcounter'", TextView.class);
    target.txt_endtimer = Utils.findRequiredViewAsType(source, R.id.txt_endtimer, "field 'txt_endtimer'", TextView.class);
    target.line_info = Utils.findRequiredViewAsType(source, R.id.line_info, "field 'line_info'", LinearLayout.class);
    // Last lookup; if any earlier one throws, the fields after it are never assigned.
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
  }

  /**
   * Drops every view reference so the holder no longer keeps the item's views reachable once the
   * binding is released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryBuyAdapter.ListViewHolder target = this.target;
    // Throws on a second call because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding forgets the holder even though the field writes
    // below follow.
    this.target = null;

    // Each field is nulled in the same order it was assigned in the constructor.
    target.money_layout = null;
    target.join_title = null;
    target.timer_layout = null;
    target.timer = null;
    target.title_zp = null;
    target.title_user_icon = null;
    target.title_nick_name = null;
    target.txt_sumprice = null;
    target.product_icon = null;
    target.product_mask = null;
    target.title = null;
    target.money = null;
    target.money_invalid = null;
    target.make_money_hint = null;
    target.joinView = null;
    target.confirm = null;
    target.txt_status_join = null;
    target.redBagLayout = null;
    target.redBagMoney = null;
    target.txt_joinstatus = null;
    target.txt_makemoney = null;
    target.img_shopsuccesful = null;
    target.make_money_red_bag_confirm = null;
    target.txt_send = null;
    target.txt_giftuser = null;
    target.txt_giftenerty = null;
    target.txt_giftcounter = null;
    target.txt_endtimer = null;
    target.line_info = null;
    target.txt_rate = null;
  }
}
