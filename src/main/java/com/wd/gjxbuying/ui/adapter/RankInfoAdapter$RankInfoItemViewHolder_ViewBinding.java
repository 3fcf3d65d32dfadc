/*
 * Binds the fourteen child views of a rank list row onto a RankInfoAdapter.RankInfoItemViewHolder
 * and releases them on unbind. The constructor resolves each view by resource id from the source
 * view and writes it straight into the holder's fields, so those fields must be reachable from
 * this package. unbind clears the stored target first and then nulls every field, so the holder
 * keeps no references to the row's views.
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

public class RankInfoAdapter$RankInfoItemViewHolder_ViewBinding implements Unbinder {
  private RankInfoAdapter.RankInfoItemViewHolder target;

  @UiThread
  public RankInfoAdapter$RankInfoItemViewHolder_ViewBinding(
      RankInfoAdapter.RankInfoItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in its message, if the id is
    // missing from the row layout or the view is not of the given class. A layout change that
    // drops or retypes one of these ids therefore fails here, when the holder is built.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.rankInfoListIcon = Utils.findRequiredViewAsType(source, R.id.rank_info_list_icon, "field 'rankInfoListIcon'", ImageView.class);
    target.rankInfoListTitle = Utils.findRequiredViewAsType(source, R.id.rank_info_list_title, "field 'rankInfoListTitle'", TextView.class);
    target.rankInfoListMoney = Utils.findRequiredViewAsType(source, R.id.rank_info_list_money, "field 'rankInfoListMoney'", TextView.class);
    target.rankInfoListMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.rank_info_list_money_invalid, "field 'rankInfoListMoneyInvalid'", TextView.class);
    target.rankTipText = Utils.findRequiredViewAsType(source, R.id.rank_tip_text, "field 'rankTipText'", TextView.class);
    target.rankInfoListJoin = Utils.findRequiredViewAsType(source, R.id.rank_info_list_join, "field 'rankInfoListJoin'", Button.class);
    // The view under this id must be a MoveImageView or a subclass of it, or the typed lookup
    // throws.
    target.rankListJoinIcon = Utils.findRequiredViewAsType(source, R.id.rank_list_join_icon, "field 'rankListJoinIcon'", MoveImageView.class);
    target.money_list_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'money_list_mask'", TextView.class);
    target.txt_sendshop = Utils.findRequiredViewAsType(source, R.id.txt_sendshop, "field 'txt_sendshop'", TextView.class);
    target.txt_3 = Utils.findRequiredViewAsType(source, R.id.txt_3, "field 'txt_3'", TextView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.img_win = Utils.findRequiredViewAsType(source, R.id.img_win, "field 'img_win'", ImageView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankInfoAdapter.RankInfoItemViewHolder target = this.target;
    // Because this.target is set to null before the fields are cleared, a repeated unbind is
    // caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rankInfoListIcon = null;
    target.rankInfoListTitle = null;
    target.rankInfoListMoney = null;
    target.rankInfoListMoneyInvalid = null;
    target.rankTipText = null;
    target.rankInfoListJoin = null;
    target.rankListJoinIcon = null;
    target.money_list_mask = null;
    target.txt_sendshop = null;
    target.txt_3 = null;
    target.txt_timer = null;
    target.img_win = null;
    target.txt_rate = null;
  }
}
