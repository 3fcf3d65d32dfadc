/*
 * Fills the fourteen view fields of an item-row holder by looking each id up in the row view, and
 * nulls them all again on unbind. The constructor is marked to run on the UI thread. Unbind works
 * only once because it clears the stored target before clearing the fields.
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

public class MyselfAdapter$MySelfListViewHolder_ViewBinding implements Unbinder {
  private MyselfAdapter.MySelfListViewHolder target;

  @UiThread
  public MyselfAdapter$MySelfListViewHolder_ViewBinding(MyselfAdapter.MySelfListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source with the given type; otherwise
    // findRequiredViewAsType fails with an exception that quotes the field description, so a
    // layout change shows up here at bind time rather than as a later null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    // The move view is bound as the custom MoveImageView type, so the layout must declare that
    // class for this id.
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    // Looked up as a ProgressBar, matching the field the adapter later calls setMax and
    // setProgress on.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_myenerty = Utils.findRequiredViewAsType(source, R.id.txt_myenerty, "field 'txt_myenerty'", TextView.class);
    target.txt_enenrty = Utils.findRequiredViewAsType(source, R.id.txt_enenrty, "field 'txt_enenrty'", TextView.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfAdapter.MySelfListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind hit the null check above.
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views; this list mirrors the
    // constructor's fields one for one.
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
    target.progree_conter = null;
    target.txt_myenerty = null;
    target.txt_enenrty = null;
    target.txt_price = null;
  }
}
