/*
 * Fills the view fields of LuckShopDetailsActivity_3 from its inflated layout and later releases
 * them, following ButterKnife's Unbinder contract. The one-argument constructor passes the
 * activity's window root to the two-argument one. That constructor looks up each resource id under
 * the root, casts the view to the field's type and stores it on the activity. unbind drops the
 * held activity and then nulls every field the constructor set, so it belongs after construction
 * and may run only once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;

/**
 * Implements Unbinder so the owner keeps one object whose unbind call releases every view
 * reference taken below.
 */
public class LuckShopDetailsActivity_3_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and its null state is how a repeated unbind is detected.
   */
  private LuckShopDetailsActivity_3 target;

  /**
   * Lookups go through the window's decor view, so the activity's content view must already be
   * set, or the required lookups fail.
   */
  @UiThread
  public LuckShopDetailsActivity_3_ViewBinding(LuckShopDetailsActivity_3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and passing a different view binds against that
   * view's subtree instead.
   */
  @UiThread
  public LuckShopDetailsActivity_3_ViewBinding(LuckShopDetailsActivity_3 target, View source) {
    this.target = target;

    // Each required lookup throws instead of returning null when the id is absent under source or
    // the view has another type, and the quoted field name appears in that error. One missing view
    // therefore stops binding partway, with the fields assigned before it already set.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.bottom_tool_join = Utils.findRequiredViewAsType(source, R.id.bottom_tool_join, "field 'bottom_tool_join'", TextView.class);
    // Library widget types are cast like platform ones, so the layout must declare this id as an
    // XBanner or a subclass of it.
    target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.shop_details_shop_title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
    target.shop_details_shop_money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.shop_details_join_hint_layout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_hint_layout, "field 'shop_details_join_hint_layout'", RelativeLayout.class);
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
    target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
    // The RecyclerView fields are only located here, and the binding gives them no adapter or
    // layout manager.
    target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
    target.line_details = Utils.findRequiredViewAsType(source, R.id.line_details, "field 'line_details'", LinearLayout.class);
    target.rec_collage = Utils.findRequiredViewAsType(source, R.id.rec_collage, "field 'rec_collage'", RecyclerView.class);
    target.rl_explain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rl_explain'", RelativeLayout.class);
    target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
    target.rec_judge = Utils.findRequiredViewAsType(source, R.id.rec_judge, "field 'rec_judge'", RecyclerView.class);
    // Three SmartRefreshLayout fields are bound in a row. Because they share one type, swapping
    // their ids in the layout would bind each field to the wrong container without any error.
    target.sm_col = Utils.findRequiredViewAsType(source, R.id.sm_col, "field 'sm_col'", SmartRefreshLayout.class);
    target.sm_jug = Utils.findRequiredViewAsType(source, R.id.sm_jug, "field 'sm_jug'", SmartRefreshLayout.class);
    target.smar_top = Utils.findRequiredViewAsType(source, R.id.smar_top, "field 'smar_top'", SmartRefreshLayout.class);
    target.txt_redfund = Utils.findRequiredViewAsType(source, R.id.txt_redfund, "field 'txt_redfund'", TextView.class);
    target.rl_tiptip = Utils.findRequiredViewAsType(source, R.id.rl_tiptip, "field 'rl_tiptip'", RelativeLayout.class);
    // Similar name prefixes do not imply one type: line_makedetails_1 is a RelativeLayout while
    // line_details is a LinearLayout. The field type and the layout element must agree for each
    // field.
    target.line_makedetails_1 = Utils.findRequiredViewAsType(source, R.id.line_makedetails_1, "field 'line_makedetails_1'", RelativeLayout.class);
    target.rl_fl = Utils.findRequiredViewAsType(source, R.id.rl_fl, "field 'rl_fl'", LinearLayout.class);
    target.rl_timer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rl_timer'", RelativeLayout.class);
    target.img_exinvivate = Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
    target.timer_center_layout = Utils.findRequiredViewAsType(source, R.id.timer_center_layout, "field 'timer_center_layout'", LinearLayout.class);
    target.txt_reworder = Utils.findRequiredViewAsType(source, R.id.txt_reworder, "field 'txt_reworder'", TextView.class);
    target.txt_reworder_open = Utils.findRequiredViewAsType(source, R.id.txt_reworder_open, "field 'txt_reworder_open'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    target.txt_reworder_do = Utils.findRequiredViewAsType(source, R.id.txt_reworder_do, "field 'txt_reworder_do'", TextView.class);
    target.line_timer = Utils.findRequiredViewAsType(source, R.id.line_timer, "field 'line_timer'", LinearLayout.class);
  }

  /**
   * Any subclass that overrides unbind must call this version, as the annotation demands, or these
   * fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckShopDetailsActivity_3 target = this.target;
    // A second call finds target already null and fails here instead of repeating the clears.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field resets below use the local copy, so the binding stops referencing the activity
    // before the clears run.
    this.target = null;

    // Each reset mirrors one assignment in the constructor. A field added there without its line
    // here would keep its view reachable after unbinding.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.bottom_tool_join = null;
    target.shop_details_banner = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.shop_details_shop_title = null;
    target.shop_details_shop_money = null;
    target.txt_reword = null;
    target.txt_ruler = null;
    target.shop_details_join_hint_layout = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.txt_status_4 = null;
    target.shop_details_banner_index = null;
    target.rec_shopinfo = null;
    target.line_details = null;
    target.rec_collage = null;
    target.rl_explain = null;
    target.txt__2 = null;
    target.rec_judge = null;
    target.sm_col = null;
    target.sm_jug = null;
    target.smar_top = null;
    target.txt_redfund = null;
    target.rl_tiptip = null;
    target.line_makedetails_1 = null;
    target.rl_fl = null;
    target.rl_timer = null;
    target.img_exinvivate = null;
    target.timer_center_layout = null;
    target.txt_reworder = null;
    target.txt_reworder_open = null;
    target.img_vip = null;
    target.txt_reworder_do = null;
    target.line_timer = null;
  }
}
