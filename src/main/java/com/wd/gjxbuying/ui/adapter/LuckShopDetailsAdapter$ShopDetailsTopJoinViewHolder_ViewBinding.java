/*
 * Fills the join holder's fields from its item view by ID and releases them on unbind. The holder
 * carries two groups of views. One group is the four status tabs, the two history links and the
 * con_info container that the adapter switches between. The other is the same title, table, image
 * list and five type icons that the info holder binds. Every lookup is required, so the join
 * layout must contain all of these IDs, including those shared with the info layout, or
 * construction throws.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.ImgListView;

public class LuckShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding implements Unbinder {
  private LuckShopDetailsAdapter.ShopDetailsTopJoinViewHolder target;

  @UiThread
  public LuckShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding(LuckShopDetailsAdapter.ShopDetailsTopJoinViewHolder target,
      View source) {
    this.target = target;

    target.joinRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_root_layout, "field 'joinRootLayout'", ConstraintLayout.class);
    // Bound as an untyped View, so no class is checked for it.
    target.shop_details_line2 = Utils.findRequiredView(source, R.id.shop_details_line2, "field 'shop_details_line2'");
    target.con_info = Utils.findRequiredViewAsType(source, R.id.con_info, "field 'con_info'", ConstraintLayout.class);
    // The four status tabs are bound one by one because the adapter sets each tab's background,
    // text colour and tap handler by field name.
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
    target.line_shop_finish = Utils.findRequiredViewAsType(source, R.id.line_shop_finish, "field 'line_shop_finish'", RelativeLayout.class);
    target.txt_his_1 = Utils.findRequiredViewAsType(source, R.id.txt_his_1, "field 'txt_his_1'", TextView.class);
    target.txt_his_2 = Utils.findRequiredViewAsType(source, R.id.txt_his_2, "field 'txt_his_2'", TextView.class);
    // From here down the IDs match the info holder's binding, so showShopTypeInfo can take either
    // holder's title, table, image list and icons.
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_title, "field 'infoTitle'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_table_layout, "field 'tableLayout'", TableLayout.class);
    target.infoImgList = Utils.findRequiredViewAsType(source, R.id.shop_details_info_img_list, "field 'infoImgList'", ImgListView.class);
    target.detail_info_top_layout = Utils.findRequiredViewAsType(source, R.id.detail_info_top_layout, "field 'detail_info_top_layout'", LinearLayout.class);
    target.shop_details_liens = Utils.findRequiredView(source, R.id.shop_details_liens, "field 'shop_details_liens'");
    // Icons a to e, kept in ID order because the selected detail index is used directly as the
    // list index.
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
    LuckShopDetailsAdapter.ShopDetailsTopJoinViewHolder target = this.target;
    // A null target means unbind already ran. The reference is cleared first, so a repeat call
    // fails here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinRootLayout = null;
    target.shop_details_line2 = null;
    target.con_info = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.txt_status_4 = null;
    target.line_shop_finish = null;
    target.txt_his_1 = null;
    target.txt_his_2 = null;
    target.infoTitle = null;
    target.tableLayout = null;
    target.infoImgList = null;
    target.detail_info_top_layout = null;
    target.shop_details_liens = null;
    target.shopTypes = null;
  }
}
