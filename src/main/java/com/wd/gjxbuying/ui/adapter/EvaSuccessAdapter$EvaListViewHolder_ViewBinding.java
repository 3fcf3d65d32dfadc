/*
 * Binds the nine views of a product row holder: the root layout, the product image, the user
 * avatar and name, the title, the participant icon strip, the two price texts and the join button.
 * The constructor fills each holder field from its view id in the inflated row, and unbind sets
 * the same fields back to null.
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

public class EvaSuccessAdapter$EvaListViewHolder_ViewBinding implements Unbinder {
  private EvaSuccessAdapter.EvaListViewHolder target;

  @UiThread
  public EvaSuccessAdapter$EvaListViewHolder_ViewBinding(EvaSuccessAdapter.EvaListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires its view to be present, so a layout missing any of these ids fails when
    // the holder is created.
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
    EvaSuccessAdapter.EvaListViewHolder target = this.target;
    // Throwing when target is already null stops a second unbind and makes the release happen only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the holder keeps no references to
    // the row's views once unbound.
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
