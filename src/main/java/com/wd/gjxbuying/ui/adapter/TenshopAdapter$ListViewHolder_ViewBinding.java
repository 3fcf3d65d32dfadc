/*
 * Connects a TenshopAdapter row holder to the views inside its inflated row. The constructor looks
 * up thirteen views by ID and stores each in the matching holder field. ButterKnife.bind in the
 * holder constructor triggers this. unbind releases the views and can run only once, because it
 * clears its own target reference first.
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

public class TenshopAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so that a second unbind call can be detected.
   */
  private TenshopAdapter.ListViewHolder target;

  @UiThread
  public TenshopAdapter$ListViewHolder_ViewBinding(TenshopAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the row's root view. It throws if the ID is missing
    // or the view is not of the given class, and the quoted text names the field in that error. A
    // layout lacking any of these IDs therefore fails when the holder is created, not when a row
    // is bound.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.home_list_money_invalid, "field 'invalidMoney'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    // The view with this ID must be a MoveImageView in the layout, or the type check fails.
    target.moveImageView = Utils.findRequiredViewAsType(source, R.id.home_list_join_icon, "field 'moveImageView'", MoveImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenshopAdapter.ListViewHolder target = this.target;
    // Guards against a second call. The target is cleared before the fields, so any repeat call
    // trips this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.root = null;
    target.invalidMoney = null;
    target.title = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.moveImageView = null;
  }
}
