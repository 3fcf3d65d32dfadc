/*
 * Binds each view field of a MoneyItemViewHolder to its view in the inflated order-row layout, and
 * later clears those fields again. The constructor runs when the holder calls ButterKnife.bind. It
 * looks up twenty views by resource id and casts each one to the field's declared type. unbind
 * drops the holder reference and nulls every field, so the holder stops keeping the views alive.
 * unbind can succeed only once per binding object, and a second call throws.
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

public class MakeMoneyAdapter$MoneyItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and a later unbind uses that
   * null to detect a repeat call.
   */
  private MakeMoneyAdapter.MoneyItemViewHolder target;

  /**
   * Each lookup needs a view with the given id and type in source, otherwise it fails and the
   * quoted field name appears in the error. Renaming, removing or retyping one of these ids in the
   * money_item layout therefore breaks holder creation for every order row.
   */
  @UiThread
  public MakeMoneyAdapter$MoneyItemViewHolder_ViewBinding(MakeMoneyAdapter.MoneyItemViewHolder target, View source) {
    this.target = target;

    target.join_title = Utils.findRequiredViewAsType(source, R.id.money_list_join_title, "field 'join_title'", ConstraintLayout.class);
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.money_list_timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    // The field named timer reads the id timer_layout, while the field named timer_layout reads
    // money_list_timer_layout. The adapter hides timer alone for completed orders and keeps
    // timer_layout visible.
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer'", ConstraintLayout.class);
    target.shopMargin = Utils.findRequiredViewAsType(source, R.id.money_shop_info_top_margin_layout, "field 'shopMargin'", ConstraintLayout.class);
    target.title_zp = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_zp, "field 'title_zp'", TextView.class);
    target.title_user_icon = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_icon, "field 'title_user_icon'", ImageView.class);
    target.title_nick_name = Utils.findRequiredViewAsType(source, R.id.home_list_join_title_name, "field 'title_nick_name'", TextView.class);
    target.product_icon = Utils.findRequiredViewAsType(source, R.id.money_list_icon, "field 'product_icon'", ImageView.class);
    target.product_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'product_mask'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.money_list_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money_list_money, "field 'money'", TextView.class);
    target.money_invalid = Utils.findRequiredViewAsType(source, R.id.money_list_money_invalid, "field 'money_invalid'", TextView.class);
    target.money_already = Utils.findRequiredViewAsType(source, R.id.money_list_already_money, "field 'money_already'", TextView.class);
    target.joinView = Utils.findRequiredViewAsType(source, R.id.money_list_join_view, "field 'joinView'", MoveImageView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.money_list_confirm, "field 'confirm'", Button.class);
    target.money_item_layout = Utils.findRequiredViewAsType(source, R.id.money_item_layout, "field 'money_item_layout'", ConstraintLayout.class);
    target.txt_counter = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'txt_counter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.MoneyItemViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind stops here with an
    // exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the item's views, even if the holder
    // object itself is still reachable.
    target.join_title = null;
    target.timer_layout = null;
    target.timer = null;
    target.shopMargin = null;
    target.title_zp = null;
    target.title_user_icon = null;
    target.title_nick_name = null;
    target.product_icon = null;
    target.product_mask = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.title = null;
    target.money = null;
    target.money_invalid = null;
    target.money_already = null;
    target.joinView = null;
    target.confirm = null;
    target.money_item_layout = null;
    target.txt_counter = null;
  }
}
