/*
 * Looks up the views of LuckTwoteamActivity's layout by resource id, assigns them to the
 * activity's fields, and releases them on request. Constructing with only the activity searches
 * its window's root view, while the second constructor searches any given root. unbind drops the
 * stored activity and nulls every field that was set, and a second call throws, so construction
 * and unbinding each run once and in that order.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Implements Unbinder: the caller keeps this object and calls unbind to let go of the views bound
 * in the constructor.
 */
public class LuckTwoteamActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and its null state marks a binding that has already
   * been released.
   */
  private LuckTwoteamActivity target;

  /**
   * This constructor uses the decor view, so the activity's content must be in place first, or the
   * required lookups throw.
   */
  @UiThread
  public LuckTwoteamActivity_ViewBinding(LuckTwoteamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must exist under source with a compatible view class, because all of these
   * bindings are required.
   */
  @UiThread
  public LuckTwoteamActivity_ViewBinding(LuckTwoteamActivity target, View source) {
    this.target = target;

    // Each call throws on an absent id or a mismatched view class and names the field in its
    // message. Fields assigned before the failing line stay set.
    target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);
    target.shop_details_shop_title = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_title, "field 'shop_details_shop_title'", TextView.class);
    target.shop_details_shop_money = Utils.findRequiredViewAsType(source, R.id.shop_details_shop_money, "field 'shop_details_shop_money'", TextView.class);
    target.order_list_more_join = Utils.findRequiredViewAsType(source, R.id.order_list_more_join, "field 'order_list_more_join'", TextView.class);
    // RecyclerViews such as this one and user_eva_list_pic_list are only found here, and the
    // binding gives them no adapter.
    target.rec_scroll = Utils.findRequiredViewAsType(source, R.id.rec_scroll, "field 'rec_scroll'", RecyclerView.class);
    target.txt_atpin = Utils.findRequiredViewAsType(source, R.id.txt_atpin, "field 'txt_atpin'", TextView.class);
    target.txt_atjoin = Utils.findRequiredViewAsType(source, R.id.txt_atjoin, "field 'txt_atjoin'", TextView.class);
    target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    target.user_eva_list_icon = Utils.findRequiredViewAsType(source, R.id.user_eva_list_icon, "field 'user_eva_list_icon'", ImageView.class);
    target.user_eva_list_pic_list = Utils.findRequiredViewAsType(source, R.id.user_eva_list_pic_list, "field 'user_eva_list_pic_list'", RecyclerView.class);
    target.img_exinvivate = Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
    target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    // The numbered txt_user and img_user fields are matched purely by id, so each index pairs with
    // whatever views carry those ids in the layout.
    target.txt_user_1 = Utils.findRequiredViewAsType(source, R.id.txt_user_1, "field 'txt_user_1'", TextView.class);
    target.txt_user_2 = Utils.findRequiredViewAsType(source, R.id.txt_user_2, "field 'txt_user_2'", TextView.class);
    target.txt_user_3 = Utils.findRequiredViewAsType(source, R.id.txt_user_3, "field 'txt_user_3'", TextView.class);
    target.img_user_1 = Utils.findRequiredViewAsType(source, R.id.img_user_1, "field 'img_user_1'", ImageView.class);
    target.img_user_2 = Utils.findRequiredViewAsType(source, R.id.img_user_2, "field 'img_user_2'", ImageView.class);
    target.img_user_3 = Utils.findRequiredViewAsType(source, R.id.img_user_3, "field 'img_user_3'", ImageView.class);
    target.timer_hour = Utils.findRequiredViewAsType(source, R.id.timer_hour, "field 'timer_hour'", TextView.class);
    target.timer_minute = Utils.findRequiredViewAsType(source, R.id.timer_minute, "field 'timer_minute'", TextView.class);
    target.timer_second = Utils.findRequiredViewAsType(source, R.id.timer_second, "field 'timer_second'", TextView.class);
    target.user_eva_list_name = Utils.findRequiredViewAsType(source, R.id.user_eva_list_name, "field 'user_eva_list_name'", TextView.class);
    target.user_eva_list_text = Utils.findRequiredViewAsType(source, R.id.user_eva_list_text, "field 'user_eva_list_text'", TextView.class);
    target.rl_jug = Utils.findRequiredViewAsType(source, R.id.rl_jug, "field 'rl_jug'", RelativeLayout.class);
  }

  /**
   * The annotation requires any override to call this method, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LuckTwoteamActivity target = this.target;
    // Guards against unbinding twice, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The resets use the local copy, so the binding stops referencing the activity before its
    // fields are cleared.
    this.target = null;

    // Clears the same fields the constructor set, one for one. A field bound above but missing
    // here would keep its view alive after unbinding.
    target.shop_details_banner = null;
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.shop_details_banner_index = null;
    target.shop_details_shop_title = null;
    target.shop_details_shop_money = null;
    target.order_list_more_join = null;
    target.rec_scroll = null;
    target.txt_atpin = null;
    target.txt_atjoin = null;
    target.rl_more = null;
    target.user_eva_list_icon = null;
    target.user_eva_list_pic_list = null;
    target.img_exinvivate = null;
    target.rec_shopinfo = null;
    target.smart_refresh = null;
    target.txt_user_1 = null;
    target.txt_user_2 = null;
    target.txt_user_3 = null;
    target.img_user_1 = null;
    target.img_user_2 = null;
    target.img_user_3 = null;
    target.timer_hour = null;
    target.timer_minute = null;
    target.timer_second = null;
    target.user_eva_list_name = null;
    target.user_eva_list_text = null;
    target.rl_jug = null;
  }
}
