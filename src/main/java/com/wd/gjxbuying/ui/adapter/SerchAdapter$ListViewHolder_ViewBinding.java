/*
 * Looks up the thirteen views of one search-list row by id inside the row view and stores each in
 * the matching field of the row holder, then sets those fields back to null on unbind. All lookups
 * happen once, in the constructor, so the holder's fields are ready before any bind code touches
 * them. Each lookup fails at once if its id is missing from the layout or the view has a different
 * type. The target field is the only state. Clearing it first makes a second unbind call throw
 * rather than run again.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.MoveImageView;

public class SerchAdapter$ListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null on unbind, and that null is what marks the
   * bindings as already cleared.
   */
  private SerchAdapter.ListViewHolder target;

  @UiThread
  public SerchAdapter$ListViewHolder_ViewBinding(SerchAdapter.ListViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only to label the error raised when this id is not found or
    // the view is not the expected type.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.home_list_title, "field 'title'", TextView.class);
    target.mJoin = Utils.findRequiredViewAsType(source, R.id.home_list_join, "field 'mJoin'", Button.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.home_list_icon, "field 'shopIcon'", ImageView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.home_user_icon, "field 'userIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.home_tip_name, "field 'userName'", TextView.class);
    target.tipMoney = Utils.findRequiredViewAsType(source, R.id.home_tip_text, "field 'tipMoney'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.home_list_money, "field 'money'", TextView.class);
    target.moveImageView = Utils.findRequiredViewAsType(source, R.id.home_list_join_icon, "field 'moveImageView'", MoveImageView.class);
    target.txt_rateenerty = Utils.findRequiredViewAsType(source, R.id.txt_rateenerty, "field 'txt_rateenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.join_finsh = Utils.findRequiredViewAsType(source, R.id.join_finsh, "field 'join_finsh'", Button.class);
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SerchAdapter.ListViewHolder target = this.target;
    // Reading and nulling target before touching the fields means a repeated unbind throws instead
    // of silently clearing an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be collected even while the holder object
    // itself is still referenced.
    target.root = null;
    target.title = null;
    target.mJoin = null;
    target.shopIcon = null;
    target.userIcon = null;
    target.userName = null;
    target.tipMoney = null;
    target.money = null;
    target.moveImageView = null;
    target.txt_rateenerty = null;
    target.progree_conter = null;
    target.join_finsh = null;
    target.txt_goprice = null;
  }
}
