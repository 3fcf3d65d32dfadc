/*
 * Looks up the recommendation heading TextView by id into ReCommendTitleViewHolder.title when the
 * holder binds, and nulls it on unbind. Because target is cleared first, a second unbind throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class MakeMoneyAdapter$ReCommendTitleViewHolder_ViewBinding implements Unbinder {
  private MakeMoneyAdapter.ReCommendTitleViewHolder target;

  @UiThread
  public MakeMoneyAdapter$ReCommendTitleViewHolder_ViewBinding(MakeMoneyAdapter.ReCommendTitleViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyAdapter.ReCommendTitleViewHolder target = this.target;
    // After the first unbind target is null, so any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
