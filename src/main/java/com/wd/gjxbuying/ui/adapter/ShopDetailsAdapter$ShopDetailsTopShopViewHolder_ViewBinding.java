/*
 * Binds the top product row's views to its holder's fields and clears them on unbind. The
 * constructor looks up each id in the row view with a class check and throws on the first missing
 * or mismatched one. unbind nulls the stored target first, so a second call throws, and then drops
 * every view reference. The adapter then fills these fields with banner pages, the countdown,
 * prices, sales progress and the back-counter overlay.
 */
package com.wd.gjxbuying.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public class ShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which the guard there relies on.
   */
  private ShopDetailsAdapter.ShopDetailsTopShopViewHolder target;

  @UiThread
  public ShopDetailsAdapter$ShopDetailsTopShopViewHolder_ViewBinding(
      ShopDetailsAdapter.ShopDetailsTopShopViewHolder target, View source) {
    this.target = target;

    // Root layout whose laid-out height the adapter records for getTopViewHeight.
    target.topRootLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_top_view_layout, "field 'topRootLayout'", ConstraintLayout.class);
    // Page index label, written as current/total by the banner's page listener.
    target.bannerIndex = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'bannerIndex'", TextView.class);
    // Checked against the xbanner library's class; the adapter rebuilds its pages only when a new
    // bean has been pushed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'banner'", XBanner.class);
    // The hour, minute and second labels receive indices 0, 1 and 2 of the formatted remaining
    // time.
    target.hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'minute'", TextView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'second'", TextView.class);
    target.txt_counter_rate = Utils.findRequiredViewAsType(source, R.id.txt_counter_rate, "field 'txt_counter_rate'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'money'", TextView.class);
    target.txt_giveshop = Utils.findRequiredViewAsType(source, R.id.txt_giveshop, "field 'txt_giveshop'", TextView.class);
    // Market price label; the adapter ORs the strike-through flag into its paint on each bind.
    target.invalidMoney = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_invalid_money, "field 'invalidMoney'", TextView.class);
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_add_sub_tractor, "field 'addSubTractorView'", AddSubTractorView.class);
    target.offLineHint = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_offline_text, "field 'offLineHint'", TextView.class);
    // Bound as a plain View without a class check; the adapter shows and hides it together with
    // offLineHint.
    target.offLine = Utils.findRequiredView(source, R.id.shop_details_shop_offline_line, "field 'offLine'");
    target.timer_layout = Utils.findRequiredViewAsType(source, R.id.timer_layout, "field 'timer_layout'", ConstraintLayout.class);
    target.line_makedetails = Utils.findRequiredViewAsType(source, R.id.line_makedetails, "field 'line_makedetails'", LinearLayout.class);
    target.rl_shoprule = Utils.findRequiredViewAsType(source, R.id.rl_shoprule, "field 'rl_shoprule'", RelativeLayout.class);
    target.txt_addenery = Utils.findRequiredViewAsType(source, R.id.txt_addenery, "field 'txt_addenery'", TextView.class);
    // Sales fields: txt_allenrty gets the total, txt_finalenerty the remainder, and progree_conter
    // shows the sold count against the total.
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.txt_finalenerty = Utils.findRequiredViewAsType(source, R.id.txt_finalenerty, "field 'txt_finalenerty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_backtimer = Utils.findRequiredViewAsType(source, R.id.txt_backtimer, "field 'txt_backtimer'", TextView.class);
    // Overlay holding the back-counter number. It is visible only while the adapter's
    // isBackCounter flag is set and the counter is above 0.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
    target.txt_goprice = Utils.findRequiredViewAsType(source, R.id.txt_goprice, "field 'txt_goprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsAdapter.ShopDetailsTopShopViewHolder target = this.target;
    // Reading the target into a local first lets the fields be cleared after the stored reference
    // is dropped; a null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRootLayout = null;
    target.bannerIndex = null;
    target.banner = null;
    target.hour = null;
    target.minute = null;
    target.second = null;
    target.txt_counter_rate = null;
    target.title = null;
    target.money = null;
    target.txt_giveshop = null;
    target.invalidMoney = null;
    target.addSubTractorView = null;
    target.offLineHint = null;
    target.offLine = null;
    target.timer_layout = null;
    target.line_makedetails = null;
    target.rl_shoprule = null;
    target.txt_addenery = null;
    target.txt_allenrty = null;
    target.txt_finalenerty = null;
    target.progree_conter = null;
    target.txt_backtimer = null;
    target.rl_back = null;
    target.txt_goprice = null;
  }
}
