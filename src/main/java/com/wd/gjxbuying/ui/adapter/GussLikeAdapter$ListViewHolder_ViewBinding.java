/*
 * Wires the list row views of GussLikeAdapter.ListViewHolder to that holder's fields, and later
 * clears them. ButterKnife.bind, called from the holder's constructor, builds this binder from the
 * holder and its item view. The constructor looks up each view by id and stores it in the matching
 * field. unbind sets those same fields back to null. The binder keeps the holder only until
 * unbind, so unbind can succeed once per binding.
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

public class GussLikeAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private GussLikeAdapter.ListViewHolder target;

  @UiThread
  public GussLikeAdapter$ListViewHolder_ViewBinding(GussLikeAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class. A missing or
    // wrongly typed view throws, with the quoted field name in the message, so the row layout must
    // contain all twelve ids.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_rateenerty, "field 'txt_rateenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GussLikeAdapter.ListViewHolder target = this.target;
    // A second unbind finds target already null and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder first means the fields below are cleared through the local copy only.
    this.target = null;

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
    target.line_finish = null;
    target.txt_goprice = null;
  }
}
