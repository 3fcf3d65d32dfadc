/*
 * Fills the five view fields of a LikeProductsAdapter card holder (title, image, the two price
 * texts and the root layout) by finding each by resource id under the card's root, and clears them
 * in unbind. The title field is looked up by the like_list_title id, so field and id names differ
 * there. A missing or wrongly typed view makes the lookup fail with the quoted field name.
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

public class LikeProductsAdapter$LikeProductsViewHolder_ViewBinding implements Unbinder {
  private LikeProductsAdapter.LikeProductsViewHolder target;

  @UiThread
  public LikeProductsAdapter$LikeProductsViewHolder_ViewBinding(LikeProductsAdapter.LikeProductsViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.like_list_title, "field 'title'", TextView.class);
    target.like_list_icon = Utils.findRequiredViewAsType(source, R.id.like_list_icon, "field 'like_list_icon'", ImageView.class);
    target.like_list_money = Utils.findRequiredViewAsType(source, R.id.like_list_money, "field 'like_list_money'", TextView.class);
    target.like_list_money_invalid = Utils.findRequiredViewAsType(source, R.id.like_list_money_invalid, "field 'like_list_money_invalid'", TextView.class);
    target.list_root = Utils.findRequiredViewAsType(source, R.id.list_root, "field 'list_root'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeProductsAdapter.LikeProductsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    target.title = null;
    target.like_list_icon = null;
    target.like_list_money = null;
    target.like_list_money_invalid = null;
    target.list_root = null;
  }
}
