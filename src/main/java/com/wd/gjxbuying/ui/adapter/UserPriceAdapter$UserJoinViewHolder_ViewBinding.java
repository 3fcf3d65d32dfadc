/*
 * Connects a UserJoinViewHolder to the six views of its row layout. The constructor looks up each
 * id in the given row view and stores it, typed, in the holder's matching field, and unbind later
 * clears those fields. The holder's own constructor starts this through ButterKnife.bind, so the
 * fields are filled before that constructor reads txt_status and the amount text.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class UserPriceAdapter$UserJoinViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private UserPriceAdapter.UserJoinViewHolder target;

  @UiThread
  public UserPriceAdapter$UserJoinViewHolder_ViewBinding(UserPriceAdapter.UserJoinViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view found has another type.
    target.shop_details_move_img = Utils.findRequiredViewAsType(source, R.id.shop_details_move_img, "field 'shop_details_move_img'", MoveImageView.class);
    target.shop_details_move_img_text = Utils.findRequiredViewAsType(source, R.id.shop_details_move_img_text, "field 'shop_details_move_img_text'", TextView.class);
    target.shop_details_move_img_img = Utils.findRequiredViewAsType(source, R.id.shop_details_move_img_img, "field 'shop_details_move_img_img'", ImageView.class);
    target.txt_number = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txt_number'", TextView.class);
    target.img_join = Utils.findRequiredViewAsType(source, R.id.img_join, "field 'img_join'", ImageView.class);
    target.txt_status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txt_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPriceAdapter.UserJoinViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop_details_move_img = null;
    target.shop_details_move_img_text = null;
    target.shop_details_move_img_img = null;
    target.txt_number = null;
    target.img_join = null;
    target.txt_status = null;
  }
}
