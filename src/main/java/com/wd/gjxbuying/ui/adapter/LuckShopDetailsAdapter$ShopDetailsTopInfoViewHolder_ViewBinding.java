/*
 * Attaches the info holder's fields to views looked up by ID in its item view and clears them on
 * unbind. Each lookup is required, so a layout that lacks one of these IDs, or holds a view of
 * another class there, throws during construction. The same IDs appear in the join holder's
 * binding, which lets the adapter's showShopTypeInfo fill either holder with the same code.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.ImgListView;

public class LuckShopDetailsAdapter$ShopDetailsTopInfoViewHolder_ViewBinding implements Unbinder {
  private LuckShopDetailsAdapter.ShopDetailsTopInfoViewHolder target;

  @UiThread
  public LuckShopDetailsAdapter$ShopDetailsTopInfoViewHolder_ViewBinding(LuckShopDetailsAdapter.ShopDetailsTopInfoViewHolder target,
      View source) {
    this.target = target;

    target.infoRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_info_root_layout, "field 'infoRootLayout'", ConstraintLayout.class);
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_title, "field 'infoTitle'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_table_layout, "field 'tableLayout'", TableLayout.class);
    target.infoImgList = Utils.findRequiredViewAsType(source, R.id.shop_details_info_img_list, "field 'infoImgList'", ImgListView.class);
    target.detail_info_top_layout = Utils.findRequiredViewAsType(source, R.id.detail_info_top_layout, "field 'detail_info_top_layout'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class at this ID is accepted.
    target.shop_details_liens = Utils.findRequiredView(source, R.id.shop_details_liens, "field 'shop_details_liens'");
    // Type icons a to e, in that order. The adapter indexes this list by the selected detail
    // position, so the order matters.
    target.shopTypes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_a, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_b, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_c, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_d, "field 'shopTypes'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.shop_details_type_e, "field 'shopTypes'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckShopDetailsAdapter.ShopDetailsTopInfoViewHolder target = this.target;
    // Guards against a second unbind. The target is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoRootLayout = null;
    target.infoTitle = null;
    target.tableLayout = null;
    target.infoImgList = null;
    target.detail_info_top_layout = null;
    target.shop_details_liens = null;
    target.shopTypes = null;
  }
}
