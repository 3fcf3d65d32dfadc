/*
 * Binds the top shop card's fields to views in its item view by ID and clears them on unbind. The
 * constructor resolves each view as required and casts it, including the banner and the
 * add/subtract widget, which have their own classes. A missing ID or a mismatched class therefore
 * throws while the holder is being created. unbind must follow construction and may be called only
 * once, after which every field is null.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.AddSubTractorView;

public class LuckShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding implements Unbinder {
  private LuckShopDetailsAdapter.ShopDetailsTopShopViewHolder target;

  @UiThread
  public LuckShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding(LuckShopDetailsAdapter.ShopDetailsTopShopViewHolder target,
      View source) {
    this.target = target;

    target.topRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_top_view_layout, "field 'topRootLayout'", ConstraintLayout.class);
    target.bannerIndex = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'bannerIndex'", TextView.class);
    // Cast to XBanner, so the layout must use that class at this ID for the adapter's banner setup
    // to work.
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'banner'", XBanner.class);
    // The hour, minute and second fields receive the three parts of the countdown that the adapter
    // formats on each bind of this card.
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'money'", TextView.class);
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_invalid_money, "field 'invalidMoney'", TextView.class);
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_add_sub_tractor, "field 'addSubTractorView'", AddSubTractorView.class);
    target.offLineHint = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_offline_text, "field 'offLineHint'", TextView.class);
    // Bound as a plain View because the adapter only shows or hides it, so no class is checked.
    target.offLine = Utils.findRequiredView(source, R.id.shop_details_shop_offline_line, "field 'offLine'");
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", LinearLayout.class);
    target.rl_shoprule = Utils.findRequiredViewAsType(source, R.id.rl_shoprule, "field 'rl_shoprule'", RelativeLayout.class);
    target.txt_addenery = Utils.findRequiredViewAsType(source, R.id.txt_addenery, "field 'txt_addenery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckShopDetailsAdapter.ShopDetailsTopShopViewHolder target = this.target;
    // A null target means a second unbind. The reference is dropped before the fields, so this
    // check catches every repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRootLayout = null;
    target.bannerIndex = null;
    target.banner = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.title = null;
    target.money = null;
    target.invalidMoney = null;
    target.addSubTractorView = null;
    target.offLineHint = null;
    target.offLine = null;
    target.timer_layout = null;
    target.line_makedetails = null;
    target.rl_shoprule = null;
    target.txt_addenery = null;
  }
}
