/*
 * Fills the nine view fields of a ReCommendViewHolder, the recommended-product card, from its
 * inflated layout, and clears them on unbind. Each lookup needs its id to be present with the
 * declared type, such as MoveImageView for the participant avatars and Button for the join action.
 * unbind nulls target before the fields, so it can succeed only once per binding.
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

public class MakeMoneyAdapter$ReCommendViewHolder_ViewBinding implements Unbinder {
  private MakeMoneyAdapter.ReCommendViewHolder target;

  @UiThread
  public MakeMoneyAdapter$ReCommendViewHolder_ViewBinding(MakeMoneyAdapter.ReCommendViewHolder target, View source) {
    this.target = target;

    // rootLayout is the whole card. The adapter attaches a click listener both to it and to
    // orderListMoreJoin, so both ids must resolve in order_item_more.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.ReCommendViewHolder target = this.target;
    // Reached on a second unbind, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every field lets the card's views be collected even while the holder object is
    // still referenced.
    target.rootLayout = null;
    target.orderListMoreIcon = null;
    target.orderListMoreUserIcon = null;
    target.orderListMoreUserName = null;
    target.orderListMoreTitle = null;
    target.orderListMoreMoveView = null;
    target.orderListMoreMoney = null;
    target.orderListMoreMoneyInvalid = null;
    target.orderListMoreJoin = null;
  }
}
