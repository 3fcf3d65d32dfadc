/*
 * Connects RankAdapter.RankTopViewHolder to the three header containers, left, center and right,
 * through ButterKnife; the constructor fills the fields from source and unbind clears them.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class RankAdapter$RankTopViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankTopViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or is not a LinearLayout.
   */
  @UiThread
  public RankAdapter$RankTopViewHolder_ViewBinding(RankAdapter.RankTopViewHolder target,
      View source) {
    this.target = target;

    target.rankTopLeft = Utils.findRequiredViewAsType(source, R.id.rank_top_left, "field 'rankTopLeft'", LinearLayout.class);
    target.rankTopCenter = Utils.findRequiredViewAsType(source, R.id.rank_top_center, "field 'rankTopCenter'", LinearLayout.class);
    target.rankTopRight = Utils.findRequiredViewAsType(source, R.id.rank_top_right, "field 'rankTopRight'", LinearLayout.class);
  }

  /**
   * Throws on a second call because the target reference is cleared before the fields are nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankTopLeft = null;
    target.rankTopCenter = null;
    target.rankTopRight = null;
  }
}
