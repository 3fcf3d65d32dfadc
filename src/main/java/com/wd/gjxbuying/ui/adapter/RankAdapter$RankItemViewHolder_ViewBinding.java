/*
 * Connects RankAdapter.RankItemViewHolder to the views of one ranking row through ButterKnife. The
 * constructor looks up six ids in the row view and stores each one, cast to its type, in a holder
 * field; unbind later sets the same fields back to null.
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

public class RankAdapter$RankItemViewHolder_ViewBinding implements Unbinder {
  private RankAdapter.RankItemViewHolder target;

  /**
   * findRequiredViewAsType throws when an id is absent from source or belongs to a view of another
   * type, and its message names the field from the description string.
   */
  @UiThread
  public RankAdapter$RankItemViewHolder_ViewBinding(RankAdapter.RankItemViewHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'root'", ConstraintLayout.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.rank_item_index, "field 'index'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.rank_item_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.rank_item_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.rank_item_money, "field 'money'", TextView.class);
    target.rank_buy_counter = Utils.findRequiredViewAsType(source, R.id.rank_buy_counter, "field 'rank_buy_counter'", TextView.class);
  }

  /**
   * Works once per binding: the first call drops the target, so a second call finds null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RankAdapter.RankItemViewHolder target = this.target;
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
