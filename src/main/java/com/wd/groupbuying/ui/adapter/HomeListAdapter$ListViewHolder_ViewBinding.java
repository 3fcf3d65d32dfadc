/*
 * Connects each view field of HomeListAdapter.ListViewHolder to the view with the matching
 * resource id inside one inflated list row, and later sets those fields back to null. The
 * constructor fills all 18 fields on the UI thread from the row passed as source. unbind clears
 * them and may run only once, since the target field also marks whether the bindings are still
 * live.
 */
package com.wd.groupbuying.ui.adapter;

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

public class HomeListAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is what makes a second unbind throw.
   */
  private HomeListAdapter.ListViewHolder target;

  @UiThread
  public HomeListAdapter$ListViewHolder_ViewBinding(HomeListAdapter.ListViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not of the given class; the
    // quoted field name appears in that error.
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
    // root reads list_root, txt_rateenerty reads txt_ratecounter and txt_shopname reads
    // txt_shopingnunber, so for these three the field and id names differ.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_ratecounter, "field 'txt_rateenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.join_finsh = Utils.findRequiredViewAsType(source, R.id.join_finsh, "field 'join_finsh'", Button.class);
    target.txt_allcounter = Utils.findRequiredViewAsType(source, R.id.txt_allcounter, "field 'txt_allcounter'", TextView.class);
    target.txt_finishtimer = Utils.findRequiredViewAsType(source, R.id.txt_finishtimer, "field 'txt_finishtimer'", TextView.class);
    target.line_finish = Utils.findRequiredViewAsType(source, R.id.line_finish, "field 'line_finish'", RelativeLayout.class);
    target.line_progress = Utils.findRequiredViewAsType(source, R.id.line_progress, "field 'line_progress'", LinearLayout.class);
    target.line_progress_atten = Utils.findRequiredViewAsType(source, R.id.line_progress_atten, "field 'line_progress_atten'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopingnunber, "field 'txt_shopname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the fields below be cleared after this.target is already
    // null.
    HomeListAdapter.ListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these writes the holder keeps no reference to the row's views through these fields,
    // and reading any of them yields null.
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
