/*
 * Binds the join row's views to its holder's fields and releases them on unbind. The constructor
 * resolves every id against the row view: the tab strip, the two nested lists, the winner panel,
 * the text links, and a description panel that uses the same ids as the info row. unbind nulls
 * each of those fields and the target, and throws if called again. The holder's scroll listener is
 * not a view, so the adapter sets and removes it instead.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.ImgListView;

public class ShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks this to refuse a repeated call.
   */
  private ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopJoinViewHolder_ViewBinding(
      ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target, View source) {
    this.target = target;

    // Resolution stops at the first id that is absent or of another class, with an exception
    // naming the field, so the join layout must define every id listed here.
    target.joinRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_root_layout, "field 'joinRootLayout'", ConstraintLayout.class);
    // Bound as a plain View, so any view class is accepted for this id.
    target.shop_details_line2 = Utils.findRequiredView(source, R.id.shop_details_line2, "field 'shop_details_line2'");
    // recy_shop and recy_finish each get a vertical LinearLayoutManager on the first page.
    // recy_finish carries the tab content and the adapter's load-more scroll listener.
    target.recy_shop = Utils.findRequiredViewAsType(source, R.id.recy_shop, "field 'recy_shop'", RecyclerView.class);
    target.recy_finish = Utils.findRequiredViewAsType(source, R.id.recy_finish, "field 'recy_finish'", RecyclerView.class);
    target.con_info = Utils.findRequiredViewAsType(source, R.id.con_info, "field 'con_info'", ConstraintLayout.class);
    target.txt_shopingnunber = Utils.findRequiredViewAsType(source, R.id.txt_shopingnunber, "field 'txt_shopingnunber'", TextView.class);
    target.rl_moreing = Utils.findRequiredViewAsType(source, R.id.rl_moreing, "field 'rl_moreing'", RelativeLayout.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    // These are the four tab labels. The adapter highlights status_1 for Type 1, status_3 for Type
    // 2, status_2 for Type 3, and status_4 for any other value.
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
    target.item_left_going = Utils.findRequiredViewAsType(source, R.id.item_left_going, "field 'item_left_going'", LinearLayout.class);
    target.item_right_going = Utils.findRequiredViewAsType(source, R.id.item_right_going, "field 'item_right_going'", LinearLayout.class);
    target.txt_left_hot = Utils.findRequiredViewAsType(source, R.id.txt_left_hot, "field 'txt_left_hot'", TextView.class);
    target.txt_right_hot = Utils.findRequiredViewAsType(source, R.id.txt_right_hot, "field 'txt_right_hot'", TextView.class);
    target.btn_serchnumber = Utils.findRequiredViewAsType(source, R.id.btn_serchnumber, "field 'btn_serchnumber'", Button.class);
    // Winner panel fields. The adapter fills them only when the bean reports a finished round and
    // carries a prize winner.
    target.img_person = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'img_person'", ImageView.class);
    target.txt_person_name = Utils.findRequiredViewAsType(source, R.id.txt_person_name, "field 'txt_person_name'", TextView.class);
    target.txt_costenerty = Utils.findRequiredViewAsType(source, R.id.txt_costenerty, "field 'txt_costenerty'", TextView.class);
    target.txt_enerynumber = Utils.findRequiredViewAsType(source, R.id.txt_enerynumber, "field 'txt_enerynumber'", TextView.class);
    // Same id name as the evaluation row's date label; each lookup only searches its own row view.
    target.txt_timer = Utils.findRequiredViewAsType(source, R.id.txt_timer, "field 'txt_timer'", TextView.class);
    target.rl_shoprecord = Utils.findRequiredViewAsType(source, R.id.rl_shoprecord, "field 'rl_shoprecord'", RelativeLayout.class);
    target.line_shop_finish = Utils.findRequiredViewAsType(source, R.id.line_shop_finish, "field 'line_shop_finish'", RelativeLayout.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", LinearLayout.class);
    target.txt_calcu = Utils.findRequiredViewAsType(source, R.id.txt_calcu, "field 'txt_calcu'", TextView.class);
    // All three txt_sendtitp links open the same screen, and both txt_his links call the
    // listener's history method.
    target.txt_sendtitp = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp, "field 'txt_sendtitp'", TextView.class);
    target.txt_sendtitp_1 = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp_1, "field 'txt_sendtitp_1'", TextView.class);
    target.txt_sendtitp_2 = Utils.findRequiredViewAsType(source, R.id.txt_sendtitp_2, "field 'txt_sendtitp_2'", TextView.class);
    target.txt_his_1 = Utils.findRequiredViewAsType(source, R.id.txt_his_1, "field 'txt_his_1'", TextView.class);
    target.txt_his_2 = Utils.findRequiredViewAsType(source, R.id.txt_his_2, "field 'txt_his_2'", TextView.class);
    // From here on the fields mirror the info row's description panel, so showShopTypeInfo can be
    // called with either holder's views.
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_title, "field 'infoTitle'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.shop_detail_info_table_layout, "field 'tableLayout'", TableLayout.class);
    target.infoImgList = Utils.findRequiredViewAsType(source, R.id.shop_details_info_img_list, "field 'infoImgList'", ImgListView.class);
    target.detail_info_top_layout = Utils.findRequiredViewAsType(source, R.id.detail_info_top_layout, "field 'detail_info_top_layout'", LinearLayout.class);
    target.shop_details_liens = Utils.findRequiredView(source, R.id.shop_details_liens, "field 'shop_details_liens'");
    // Five variant tabs in order a to e; the list index equals the variant index used by
    // showInfoIndex.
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
    ShopDetailsAdapter.ShopDetailsTopJoinViewHolder target = this.target;
    // Throws instead of returning silently when unbind runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, in the same order, so the holder keeps no
    // view reference after unbind.
    target.joinRootLayout = null;
    target.shop_details_line2 = null;
    target.recy_shop = null;
    target.recy_finish = null;
    target.con_info = null;
    target.txt_shopingnunber = null;
    target.rl_moreing = null;
    target.rl_more = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.txt_status_4 = null;
    target.item_left_going = null;
    target.item_right_going = null;
    target.txt_left_hot = null;
    target.txt_right_hot = null;
    target.btn_serchnumber = null;
    target.img_person = null;
    target.txt_person_name = null;
    target.txt_costenerty = null;
    target.txt_enerynumber = null;
    target.txt_timer = null;
    target.rl_shoprecord = null;
    target.line_shop_finish = null;
    target.rl_shop = null;
    target.txt_calcu = null;
    target.txt_sendtitp = null;
    target.txt_sendtitp_1 = null;
    target.txt_sendtitp_2 = null;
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
