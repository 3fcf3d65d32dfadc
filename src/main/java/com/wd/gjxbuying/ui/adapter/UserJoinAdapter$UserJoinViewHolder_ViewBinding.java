/*
 * Connects a UserJoinAdapter row holder to its six views. The constructor finds each view by ID
 * inside the row and stores it in the matching holder field. unbind clears those fields and can
 * run only once.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class UserJoinAdapter$UserJoinViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, so a second call throws.
   */
  private UserJoinAdapter.UserJoinViewHolder target;

  @UiThread
  public UserJoinAdapter$UserJoinViewHolder_ViewBinding(UserJoinAdapter.UserJoinViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is of another class, naming the field
    // from the quoted text.
    target.joinUserImage = Utils.findRequiredViewAsType(source, R.id.join_user_image, "field 'joinUserImage'", ImageView.class);
    target.joinUserName = Utils.findRequiredViewAsType(source, R.id.join_user_name, "field 'joinUserName'", TextView.class);
    target.joinUserInvalidTime = Utils.findRequiredViewAsType(source, R.id.join_user_invalid_time, "field 'joinUserInvalidTime'", TextView.class);
    target.joinUserMoney = Utils.findRequiredViewAsType(source, R.id.join_user_money, "field 'joinUserMoney'", TextView.class);
    // This view must be a Button in the layout, because the field is typed as one.
    target.joinUserJoin = Utils.findRequiredViewAsType(source, R.id.join_user_join, "field 'joinUserJoin'", Button.class);
    target.joinUserCountHint = Utils.findRequiredViewAsType(source, R.id.join_user_count_hint, "field 'joinUserCountHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserJoinAdapter.UserJoinViewHolder target = this.target;
    // Clearing target before the fields makes a repeat unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinUserImage = null;
    target.joinUserName = null;
    target.joinUserInvalidTime = null;
    target.joinUserMoney = null;
    target.joinUserJoin = null;
    target.joinUserCountHint = null;
  }
}
