/*
 * Binds the views of LuckShopDetailsActivity with ButterKnife. The constructor finds each id in
 * the root view, casts it to the declared type, and stores it in the activity's package-visible
 * fields; unbind sets each one back to null. Only plain views are bound: text views, image views,
 * layouts, RecyclerViews, an XBanner and several SmartRefreshLayouts. No click handlers are
 * attached here, so unbind only clears fields and the cleared target. A field added to the
 * activity with @BindView needs a lookup line here and a matching null line in unbind.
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

public class LuckShopDetailsActivity_ViewBinding implements Unbinder {
    private LuckShopDetailsActivity target;

    @UiThread
    public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target) {
        // The default root is the window's decor view, so this constructor must run after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckShopDetailsActivity_ViewBinding(LuckShopDetailsActivity target, View source) {
        // target is stored first so unbind can detect a second call.
        this.target = target;

                // Lookups run in order, and the first missing or wrongly typed id throws. Fields
                // later in the list are then never assigned.
                target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
                target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
                target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
                target.bottom_tool_join = Utils.findRequiredViewAsType(source, R.id.bottom_tool_join, "field 'bottom_tool_join'", TextView.class);
                // XBanner comes from a third-party library. The cast is checked when the binding
                // runs, so a layout that uses another view class for this id fails here instead of
                // later.
                target.shop_details_banner = Utils.findRequiredViewAsType(source, R.id.shop_details_banner, "field 'shop_details_banner'", XBanner.class);
                // The three timer text views are separate fields; each must exist in the layout or
                // binding fails.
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
                target.rec_joinuser = Utils.findRequiredViewAsType(source, R.id.rec_joinuser, "field 'rec_joinuser'", RecyclerView.class);
                // The four status text views are bound one by one, each to its own id.
                target.txt_status_1 = Utils.findRequiredViewAsType(source, R.id.txt_status_1, "field 'txt_status_1'", TextView.class);
                target.txt_status_2 = Utils.findRequiredViewAsType(source, R.id.txt_status_2, "field 'txt_status_2'", TextView.class);
                target.txt_status_3 = Utils.findRequiredViewAsType(source, R.id.txt_status_3, "field 'txt_status_3'", TextView.class);
                target.txt_status_4 = Utils.findRequiredViewAsType(source, R.id.txt_status_4, "field 'txt_status_4'", TextView.class);

                target.shop_details_banner_index = Utils.findRequiredViewAsType(source, R.id.shop_details_banner_index, "field 'shop_details_banner_index'", TextView.class);

                // The RecyclerViews are bound here without adapters or layout managers; setting
                // those up is left to the activity.
                target.rec_shopinfo = Utils.findRequiredViewAsType(source, R.id.rec_shopinfo, "field 'rec_shopinfo'", RecyclerView.class);

                target.rec_collage = Utils.findRequiredViewAsType(source, R.id.rec_collage, "field 'rec_collage'", RecyclerView.class);
                target.rl_explain = Utils.findRequiredViewAsType(source, R.id.rl_explain, "field 'rl_explain'", RelativeLayout.class);
                target.txt__2 = Utils.findRequiredViewAsType(source, R.id.txt__2, "field 'txt__2'", TextView.class);
                target.rec_judge = Utils.findRequiredViewAsType(source, R.id.rec_judge, "field 'rec_judge'", RecyclerView.class);
                // Three SmartRefreshLayout containers are bound by their ids; any refresh or load
                // listeners must be set by the activity.
                target.sm_col = Utils.findRequiredViewAsType(source, R.id.sm_col, "field 'sm_col'", SmartRefreshLayout.class);
                target.sm_jug = Utils.findRequiredViewAsType(source, R.id.sm_jug, "field 'sm_jug'", SmartRefreshLayout.class);
                target.smar_top = Utils.findRequiredViewAsType(source, R.id.smar_top, "field 'smar_top'", SmartRefreshLayout.class);
                target.txt_redfund = Utils.findRequiredViewAsType(source, R.id.txt_redfund, "field 'txt_redfund'", TextView.class);
                target.rl_tiptip = Utils.findRequiredViewAsType(source, R.id.rl_tiptip, "field 'rl_tiptip'", RelativeLayout.class);
                target.line_makedetails_1 = Utils.findRequiredViewAsType(source, R.id.line_makedetails_1, "field 'line_makedetails_1'", RelativeLayout.class);
                // This is the last lookup. If it succeeds, every field above has been assigned.
                target.img_exinvivate= Utils.findRequiredViewAsType(source, R.id.img_exinvivate, "field 'img_exinvivate'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LuckShopDetailsActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the binding no longer refers to the activity
        // whatever happens next.
        this.target = null;

        // Each field bound in the constructor is set to null here, so views cannot be reached
        // through the activity after unbinding. Code that touches them later must check for null.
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


    }
}
