/*
 * Links the header holder's avatar, name, total-earnings button and one more text view to the
 * inflated header layout. unbind clears these links and fails if it is called twice.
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

public class LuckRankInfoAdapter$RankInfoTopViewHolder_ViewBinding implements Unbinder {
  private LuckRankInfoAdapter.RankInfoTopViewHolder target;

  @UiThread
  public LuckRankInfoAdapter$RankInfoTopViewHolder_ViewBinding(LuckRankInfoAdapter.RankInfoTopViewHolder target,
      View source) {
    this.target = target;

    target.rankInfoTopIcon = Utils.findRequiredViewAsType(source, R.id.rank_info_top_icon, "field 'rankInfoTopIcon'", ImageView.class);
    target.rankInfoTopName = Utils.findRequiredViewAsType(source, R.id.rank_info_top_name, "field 'rankInfoTopName'", TextView.class);
    // This is typed as Button, and the adapter writes the total-earnings text onto it. The
    // layout's view for this id must therefore be a Button, or the lookup throws.
    target.textMoneyRanking = Utils.findRequiredViewAsType(source, R.id.text_money_ranking, "field 'textMoneyRanking'", Button.class);
    target.txt_costenrty = Utils.findRequiredViewAsType(source, R.id.txt_costenrty, "field 'txt_costenrty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankInfoAdapter.RankInfoTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind throws instead of running again.
    this.target = null;

    target.rankInfoTopIcon = null;
    target.rankInfoTopName = null;
    target.textMoneyRanking = null;
    target.txt_costenrty = null;
  }
}
