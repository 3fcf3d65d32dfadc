/*
 * Wires a MySelfListViewHolder to the views of one shop row and releases them again. The
 * constructor, reached through ButterKnife.bind in the holder, resolves thirteen ids within source
 * and assigns each view to a package-private field. Among those fields are a ConstraintLayout
 * root, a MoveImageView and a ProgressBar. unbind nulls the same thirteen fields and marks the
 * binding as used, so a second unbind throws.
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

public class SignEggAdapter$MySelfListViewHolder_ViewBinding implements Unbinder {
  private SignEggAdapter.MySelfListViewHolder target;

  @UiThread
  public SignEggAdapter$MySelfListViewHolder_ViewBinding(SignEggAdapter.MySelfListViewHolder target,
      View source) {
    this.target = target;

    // Field names differ from the ids here: the order_list_more_* ids map to camel-case fields.
    // Renaming either side must keep each pair matching the holder's @BindView ids.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.order_list_more_root_layout, "field 'rootLayout'", ConstraintLayout.class);
    target.orderListMoreIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_icon, "field 'orderListMoreIcon'", ImageView.class);
    target.orderListMoreUserIcon = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_icon, "field 'orderListMoreUserIcon'", ImageView.class);
    target.orderListMoreUserName = Utils.findRequiredViewAsType(source, R.id.order_list_more_user_name, "field 'orderListMoreUserName'", TextView.class);
    target.orderListMoreTitle = Utils.findRequiredViewAsType(source, R.id.order_list_more_title, "field 'orderListMoreTitle'", TextView.class);
    // MoveImageView is a project view class. The layout element at this id must be that class or a
    // subclass, or the lookup throws.
    target.orderListMoreMoveView = Utils.findRequiredViewAsType(source, R.id.order_list_more_move_view, "field 'orderListMoreMoveView'", MoveImageView.class);
    target.orderListMoreMoney = Utils.findRequiredViewAsType(source, R.id.order_list_more_money, "field 'orderListMoreMoney'", TextView.class);
    target.orderListMoreMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.order_list_more_money_invalid, "field 'orderListMoreMoneyInvalid'", TextView.class);
    target.orderListMoreJoin = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'orderListMoreJoin'", Button.class);
    target.txt_send = Utils.findRequiredViewAsType(source, R.id.txt_send, "field 'txt_send'", TextView.class);
    target.txt_enenrty = Utils.findRequiredViewAsType(source, R.id.txt_enenrty, "field 'txt_enenrty'", TextView.class);
    target.txt_myenerty = Utils.findRequiredViewAsType(source, R.id.txt_myenerty, "field 'txt_myenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignEggAdapter.MySelfListViewHolder target = this.target;
    // A null target means unbind already ran, so a second call becomes an IllegalStateException
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so a field added to one list needs
    // the matching line in the other.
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
    target.txt_myenerty = null;
    target.progree_conter = null;
  }
}
