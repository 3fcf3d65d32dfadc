/*
 * Fills each view field of a ranking row holder with its view from the row layout, and empties
 * those fields again on unbind. The constructor looks up every id under the source view through
 * ButterKnife's Utils. A missing view or one of the wrong type fails at once rather than on first
 * use. After unbind, both the binding and the holder lose their view references.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

/**
 * Holds the holder whose fields it sets, until unbind clears it.
 */
public class LuckRankAdapter$RankItemViewHolder_ViewBinding implements Unbinder {
  private LuckRankAdapter.RankItemViewHolder target;

  @UiThread
  public LuckRankAdapter$RankItemViewHolder_ViewBinding(LuckRankAdapter.RankItemViewHolder target,
      View source) {
    this.target = target;

    // Every lookup searches beneath the source view. The quoted field name is used only to
    // describe the failure when a view is absent.
    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.rank_item_index, "field 'index'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.rank_item_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rank_item_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.rank_item_money, "field 'money'", TextView.class);
    target.rank_buy_counter = Utils.findRequiredViewAsType(source, R.id.rank_buy_counter, "field 'rank_buy_counter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckRankAdapter.RankItemViewHolder target = this.target;
    // Because the target is nulled just below, a second unbind on the same binding ends here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.index = null;
    target.icon = null;
    target.name = null;
    target.money = null;
    target.rank_buy_counter = null;
  }
}
