/*
 * Looks up eighteen views of a product-card row by id, stores each one in a
 * ShopItemAdapter.ViewHolder field, and nulls all of them again in unbind. All lookups run in the
 * constructor, so a layout missing any one of these ids makes creating the whole holder fail.
 * After unbind the binding holds no target, and a second call throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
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

public class ShopItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private ShopItemAdapter.ViewHolder target;

  @UiThread
  public ShopItemAdapter$ViewHolder_ViewBinding(ShopItemAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, quoting the
    // field name in the error.
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
    // Several fields differ in name from their ids (root is list_root, title is home_list_title,
    // and so on), so search by id when you edit the layout.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_rateenerty, "field 'txt_rateenerty'", TextView.class);
    // The adapter swaps this view's progress drawable per row, so the layout must keep it a
    // ProgressBar.
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.join_finsh = Utils.findRequiredViewAsType(source, R.id.join_finsh, "field 'join_finsh'", Button.class);
    target.txt_allcounter = Utils.findRequiredViewAsType(source, R.id.txt_allcounter, "field 'txt_allcounter'", TextView.class);
    target.txt_finishtimer = Utils.findRequiredViewAsType(source, R.id.txt_finishtimer, "field 'txt_finishtimer'", TextView.class);
    // line_finish must stay a RelativeLayout, while line_progress and line_progress_atten must
    // stay LinearLayouts; a different tag in the layout throws here.
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.line_progress = Utils.findRequiredViewAsType(source, R.id.line_progress, "field 'line_progress'", LinearLayout.class);
    target.line_progress_atten = Utils.findRequiredViewAsType(source, R.id.line_progress_atten, "field 'line_progress_atten'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.txt_goprice = null;
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.txt_rateenerty = null;
    target.progree_conter = null;
    target.join_finsh = null;
    target.txt_allcounter = null;
    target.txt_finishtimer = null;
    target.line_finish = null;
    target.line_progress = null;
    target.line_progress_atten = null;
    target.txt_shopname = null;
  }
}
