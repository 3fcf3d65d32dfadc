/*
 * Binds views of the LuckShopDetailsActivity_2 layout into that activity's fields and clears them
 * again, with no click handlers attached. One constructor resolves the root view and the other
 * does one required, type-checked lookup per field. unbind() reverses every assignment and works
 * once per instance, because it nulls its own target reference first.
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

public class LuckShopDetailsActivity_2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value here is how a second unbind() call
   * is detected.
   */
  private LuckShopDetailsActivity_2 target;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be
   * inflated or the required lookups will not find their ids.
   */
  @UiThread
  public LuckShopDetailsActivity_2_ViewBinding(LuckShopDetailsActivity_2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is stored before any lookup, so if a lookup throws partway, the fields assigned before
   * it stay set on the activity.
   */
  @UiThread
  public LuckShopDetailsActivity_2_ViewBinding(LuckShopDetailsActivity_2 target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // an instance of the given class. For example, if shop_details_banner were inflated as a plain
    // ImageView, the XBanner check fails and no later field is bound.
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.bottom_tool_join = Utils.findRequiredViewAsType(source, R.id.bottom_tool_join, "field 'bottom_tool_join'", TextView.class);
    target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
    // Three separate TextViews, so the layout must declare timer_hour, timer_minute and
    // timer_second individually.
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.shop_details_shop_title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
    target.shop_details_shop_money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
    target.txt_reword = Utils.findRequiredViewAsType(source, R.id.txt_reword, "field 'txt_reword'", TextView.class);
    target.txt_ruler = Utils.findRequiredViewAsType(source, R.id.txt_ruler, "field 'txt_ruler'", TextView.class);
    target.txt_refund = Utils.findRequiredViewAsType(source, R.id.txt_refund, "field 'txt_refund'", TextView.class);
    target.shop_details_join_hint_layout = Utils.findRequiredViewAsType(source, R.id.shop_details_join_hint_layout, "field 'shop_details_join_hint_layout'", RelativeLayout.class);
    target.img_tz = Utils.findRequiredViewAsType(source, R.id.img_tz, "field 'img_tz'", ImageView.class);
    target.txt_openusername = Utils.findRequiredViewAsType(source, R.id.txt_openusername, "field 'txt_openusername'", TextView.class);
    // rec_joinuser, rec_shopinfo, rec_collage and rec_judge are each bound as RecyclerView; no
    // layout manager or adapter is set here.
    target.rec_joinuser = Utils.findRequiredViewAsType(source, R.id.rec_joinuser, "field 'rec_joinuser'", RecyclerView.class);
    target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
    target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
    target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
    target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);
    target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
    target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
    target.rec_collage = Utils.findRequiredViewAsType(source, R.id.rec_collage, "field 'rec_collage'", RecyclerView.class);
    target.rl_explain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rl_explain'", RelativeLayout.class);
    target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
    target.rec_judge = Utils.findRequiredViewAsType(source, R.id.rec_judge, "field 'rec_judge'", RecyclerView.class);
    // sm_col, sm_jug and smar_top are bound as SmartRefreshLayout; no refresh or load-more
    // listener is attached to them here.
    target.sm_col = Utils.findRequiredViewAsType(source, R.id.sm_col, "field 'sm_col'", SmartRefreshLayout.class);
    target.sm_jug = Utils.findRequiredViewAsType(source, R.id.sm_jug, "field 'sm_jug'", SmartRefreshLayout.class);
    target.smar_top = Utils.findRequiredViewAsType(source, R.id.smar_top, "field 'smar_top'", SmartRefreshLayout.class);
    target.txt_redfund = Utils.findRequiredViewAsType(source, R.id.txt_redfund, "field 'txt_redfund'", TextView.class);
    target.rl_tiptip = Utils.findRequiredViewAsType(source, R.id.rl_tiptip, "field 'rl_tiptip'", RelativeLayout.class);
    // line_makedetails_1 is checked as RelativeLayout while line_rank is checked as LinearLayout,
    // so each layout tag must be that class or a subclass.
    target.line_makedetails_1 = Utils.findRequiredViewAsType(source, R.id.line_makedetails_1, "field 'line_makedetails_1'", RelativeLayout.class);
    target.img_exinvivate = Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
    target.line_rank = Utils.findRequiredViewAsType(source, R.id.line_rank, "field 'line_rank'", LinearLayout.class);
    target.txt_userrank = Utils.findRequiredViewAsType(source, R.id.txt_userrank, "field 'txt_userrank'", TextView.class);
    target.rl_vip = Utils.findRequiredViewAsType(source, R.id.rl_vip, "field 'rl_vip'", RelativeLayout.class);
    target.rl_timer = Utils.findRequiredViewAsType(source, R.id.rl_timer, "field 'rl_timer'", RelativeLayout.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before the field is nulled, so the assignments below still
    // reach the activity.
    LuckShopDetailsActivity_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each field the constructor assigned, in the same order, so the activity keeps no view
    // references after unbinding.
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
    target.txt_refund = null;
    target.shop_details_join_hint_layout = null;
    target.img_tz = null;
    target.txt_openusername = null;
    target.rec_joinuser = null;
    target.txt_status_1 = null;
    target.txt_status_2 = null;
    target.txt_status_3 = null;
    target.txt_status_4 = null;
    target.shop_details_banner_index = null;
    target.rec_shopinfo = null;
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
    target.img_exinvivate = null;
    target.line_rank = null;
    target.txt_userrank = null;
    target.rl_vip = null;
    target.rl_timer = null;
    target.img_vip = null;
  }
}
