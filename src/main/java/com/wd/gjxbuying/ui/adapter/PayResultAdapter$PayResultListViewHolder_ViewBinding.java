/*
 * Finds the nine views of a pay-result product row by resource id and assigns them to the
 * PayResultListViewHolder fields, then clears them again on unbind. All lookups happen together in
 * the constructor, which throws on the first id that is missing or holds a view of another class.
 * rootLayout must therefore be a ConstraintLayout and orderListMoreMoveView a MoveImageView.
 * unbind may run only once.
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

public class PayResultAdapter$PayResultListViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private PayResultAdapter.PayResultListViewHolder target;

  @UiThread
  public PayResultAdapter$PayResultListViewHolder_ViewBinding(
      PayResultAdapter.PayResultListViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    // The lookup checks the class, so the layout must use MoveImageView or a subclass of it for
    // this id.
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultAdapter.PayResultListViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referring to the holder before its fields are dropped.
    this.target = null;

    // Each field is nulled so the holder no longer references the row's views.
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
