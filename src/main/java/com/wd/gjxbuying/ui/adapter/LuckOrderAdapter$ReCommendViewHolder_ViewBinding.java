/*
 * Connects a ReCommendViewHolder, one recommended group-buy card, to the views of its item layout.
 * The constructor stores each view, found by id and checked against its expected class, in a
 * holder field. unbind() releases the holder and nulls the same fields. The adapter's
 * onBindViewHolder then writes to these fields: image, title, reward, join counts, refund text,
 * progress bar, price and ratio, plus a click handler on root.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckOrderAdapter$ReCommendViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets it to null, and it is also the guard against a second
   * unbind().
   */
  private LuckOrderAdapter.ReCommendViewHolder target;

  @UiThread
  public LuckOrderAdapter$ReCommendViewHolder_ViewBinding(
      LuckOrderAdapter.ReCommendViewHolder target, View source) {
    this.target = target;

    // root gets the card's click listener in the adapter, so the listener covers the whole
    // list_root layout.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    // The adapter sets this bar's max to the required order count and its progress to the current
    // count, so it has to be a ProgressBar, which this typed lookup checks when the binding is
    // built.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.line_progress_atten = Utils.findRequiredViewAsType(source, R.id.line_progress_atten, "field 'line_progress_atten'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.img_openicon = Utils.findRequiredViewAsType(source, R.id.img_openicon, "field 'img_openicon'", ImageView.class);
    target.txt_joinnumber = Utils.findRequiredViewAsType(source, R.id.txt_joinnumber, "field 'txt_joinnumber'", TextView.class);
    target.txt_rednumber = Utils.findRequiredViewAsType(source, R.id.txt_rednumber, "field 'txt_rednumber'", TextView.class);
    target.txt_numberrate = Utils.findRequiredViewAsType(source, R.id.txt_numberrate, "field 'txt_numberrate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckOrderAdapter.ReCommendViewHolder target = this.target;
    // Calling unbind() twice throws here; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines clear the same sixteen fields, in the same order, that the constructor fills.
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.money = null;
    target.progree_conter = null;
    target.line_finish = null;
    target.line_progress_atten = null;
    target.txt_shopname = null;
    target.txt_reword = null;
    target.img_openicon = null;
    target.txt_joinnumber = null;
    target.txt_rednumber = null;
    target.txt_numberrate = null;
  }
}
