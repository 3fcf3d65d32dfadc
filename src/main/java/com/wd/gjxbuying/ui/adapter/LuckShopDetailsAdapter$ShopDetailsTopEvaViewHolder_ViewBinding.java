/*
 * Connects the comment holder's fields to views looked up by ID in its item view, and later
 * releases them. The constructor finds each required view and casts it to the field's type,
 * throwing if a view is missing or is the wrong class. unbind then nulls the same fields. The two
 * calls must come in that order, and unbind may run only once per binding.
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

public class LuckShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
   */
  private LuckShopDetailsAdapter.ShopDetailsTopEvaViewHolder target;

  @UiThread
  public LuckShopDetailsAdapter$ShopDetailsTopEvaViewHolder_ViewBinding(LuckShopDetailsAdapter.ShopDetailsTopEvaViewHolder target,
      View source) {
    this.target = target;

    target.evaRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_root_layout, "field 'evaRootLayout'", ConstraintLayout.class);
    target.eva_show_more = Utils.findRequiredViewAsType(source, R.id.shop_details_eva_show_more, "field 'eva_show_more'", TextView.class);
    target.evaIcon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'evaIcon'", ImageView.class);
    target.evaName = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'evaName'", TextView.class);
    target.line_start = Utils.findRequiredViewAsType(source, R.id.line_start, "field 'line_start'", LinearLayout.class);
    target.evaContent = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'evaContent'", TextView.class);
    target.evaList = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'evaList'", RecyclerView.class);
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    // The five star icons are gathered in ID order, start1 to start5, so index 0 is the first
    // star. Each lookup is required and throws rather than returning null, so the null filter
    // leaves all five in the list.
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
    LuckShopDetailsAdapter.ShopDetailsTopEvaViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared before the fields so that
    // any repeat call fails here.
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
