/*
 * Binds the three podium containers of the ranking header holder from its layout and clears them
 * on unbind. Only these containers are set here. The slot views inside them are found by the
 * holder itself.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class LuckRankAdapter$RankTopViewHolder_ViewBinding implements Unbinder {
  private LuckRankAdapter.RankTopViewHolder target;

  @UiThread
  public LuckRankAdapter$RankTopViewHolder_ViewBinding(LuckRankAdapter.RankTopViewHolder target,
      View source) {
    this.target = target;

    // Each container must exist in the header layout with the matching type, or construction
    // fails.
    target.rankTopLeft = Utils.findRequiredViewAsType(source, R.id.rank_top_left, "field 'rankTopLeft'", LinearLayout.class);
    target.rankTopCenter = Utils.findRequiredViewAsType(source, R.id.rank_top_center, "field 'rankTopCenter'", LinearLayout.class);
    target.rankTopRight = Utils.findRequiredViewAsType(source, R.id.rank_top_right, "field 'rankTopRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankAdapter.RankTopViewHolder target = this.target;
    // This guard allows unbind to succeed only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTopLeft = null;
    target.rankTopCenter = null;
    target.rankTopRight = null;
  }
}
