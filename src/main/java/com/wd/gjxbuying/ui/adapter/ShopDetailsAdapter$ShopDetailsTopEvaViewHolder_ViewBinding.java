/*
 * Binds the evaluation row's views to its holder's fields and releases them again. The constructor
 * looks up each id in the row view with a class check, so a missing or wrongly typed view throws
 * at once. unbind nulls the stored target first, which makes a second call throw, and then clears
 * every field it set.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it is null once unbind has run, and the guard in unbind
   * relies on that.
   */
  private ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding(
      ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message raised when the id is absent
    // from the row or belongs to another view class.
    target.evaRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_root_layout, "field 'evaRootLayout'", ConstraintLayout.class);
    target.eva_show_more = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_show_more, "field 'eva_show_more'", TextView.class);
    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", LinearLayout.class);
    target.evaContent = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'evaContent'", TextView.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    // The lookup is scoped to this row's own view tree, so the join row can use the same id name
    // without a clash.
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    // The five star views are kept in id order, start1 to start5. setSelectStar selects by list
    // index, so the first n entries are the first n stars.
    target.evaStars = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'evaStars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'evaStars'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the stored reference is dropped, so the fields below
    // can still be cleared.
    ShopDetailsAdapter.ShopDetailsTopEvaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaRootLayout = null;
    target.eva_show_more = null;
    target.evaIcon = null;
    target.evaName = null;
    target.line_start = null;
    target.evaContent = null;
    target.evaList = null;
    target.txt_timer = null;
    target.evaStars = null;
  }
}
