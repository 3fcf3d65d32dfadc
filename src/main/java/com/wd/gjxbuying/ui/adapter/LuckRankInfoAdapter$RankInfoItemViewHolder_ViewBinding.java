/*
 * Links each of the fourteen view fields of a record row holder to the views of its inflated row,
 * and drops those links on unbind. The constructor must finish before the adapter binds data,
 * because the adapter writes straight into these fields. unbind nulls the same fourteen fields and
 * refuses a second call.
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

public class LuckRankInfoAdapter$RankInfoItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LuckRankInfoAdapter.RankInfoItemViewHolder target;

  @UiThread
  public LuckRankInfoAdapter$RankInfoItemViewHolder_ViewBinding(LuckRankInfoAdapter.RankInfoItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup below throws if its id is missing from the row or points to another view type,
    // so every id must exist in the row layout. root is the whole-row view that the adapter makes
    // clickable.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.rankInfoListIcon = Utils.findRequiredViewAsType(source, R.id.rank_info_list_icon, "field 'rankInfoListIcon'", ImageView.class);
    target.rankInfoListTitle = Utils.findRequiredViewAsType(source, R.id.rank_info_list_title, "field 'rankInfoListTitle'", TextView.class);
    target.rankInfoListMoney = Utils.findRequiredViewAsType(source, R.id.rank_info_list_money, "field 'rankInfoListMoney'", TextView.class);
    target.rankInfoListMoneyInvalid = Utils.findRequiredViewAsType(source, R.id.rank_info_list_money_invalid, "field 'rankInfoListMoneyInvalid'", TextView.class);
    target.rankTipText = Utils.findRequiredViewAsType(source, R.id.rank_tip_text, "field 'rankTipText'", TextView.class);
    target.rankInfoListJoin = Utils.findRequiredViewAsType(source, R.id.rank_info_list_join, "field 'rankInfoListJoin'", Button.class);
    // This is bound as the custom MoveImageView type, so the layout must declare that exact class
    // for this id or the lookup fails.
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
    LuckRankInfoAdapter.RankInfoItemViewHolder target = this.target;
    // A second call ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder outlive its row without keeping the old views reachable
    // through it.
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
