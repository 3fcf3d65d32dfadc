/*
 * Connects ShopDetailsActivity's view fields and click handlers to the views in its layout. The
 * constructor looks up each id under the root view and assigns the views to fields. For each
 * clickable view it installs a debouncing listener that calls the matching activity method and
 * keeps that view in one of ten fields here. unbind may be called only once; it nulls the
 * activity's fields and then removes every listener it added, so the activity gets no clicks
 * afterwards.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
    private ShopDetailsActivity target;

    /**
     * These ten fields keep every view that gets a click listener, whether or not the activity has
     * a field for it, so that unbind can remove each listener.
     */
    private View view7f0804d2;

    private View view7f0800be;

    private View view7f0800c0;

    private View view7f08045b;

    private View view7f080457;

    private View view7f080451;

    private View view7f080454;

    private View view7f0800bd;

    private View view7f0800bf;

    private View view7f0800c1;

    @UiThread
    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: looked up once, cast into a field where there is one,
        // stored, then given its listener.
        View view;
        // The back button both fills titleCancel and calls finish(View) on click.
        view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
        target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
        view7f0804d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finish(p0);
            }
        });
        // These are plain fields with no click handling; each lookup fails if the id is missing or
        // the view has another type.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
        target.shopDetailsList = Utils.findRequiredViewAsType(source, R.id.shop_details_list, "field 'shopDetailsList'", RecyclerView.class);
        target.shopDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.shop_details_refresh, "field 'shopDetailsRefresh'", SwipeRefreshLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_layout, "field 'titleBarLayout'", LinearLayout.class);
        target.line_advice = Utils.findRequiredViewAsType(source, R.id.line_advice, "field 'line_advice'", LinearLayout.class);
        target.txt_name_1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txt_name_1'", TextView.class);
        target.txt_price_1 = Utils.findRequiredViewAsType(source, R.id.txt_price_1, "field 'txt_price_1'", TextView.class);
        target.line_advice_1 = Utils.findRequiredViewAsType(source, R.id.line_advice_1, "field 'line_advice_1'", LinearLayout.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
        target.img_advice = Utils.findRequiredViewAsType(source, R.id.img_advice, "field 'img_advice'", ImageView.class);
        target.img_advice_1 = Utils.findRequiredViewAsType(source, R.id.img_advice_1, "field 'img_advice_1'", ImageView.class);
        // The bottom_tool_join view fills the field toolRightConfirm and triggers onMakeOrder. The
        // field name and the id differ, so match them by id when editing the layout.
        view = Utils.findRequiredView(source, R.id.bottom_tool_join, "field 'toolRightConfirm' and method 'onMakeOrder'");
        target.toolRightConfirm = Utils.castView(view, R.id.bottom_tool_join, "field 'toolRightConfirm'", TextView.class);
        view7f0800be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMakeOrder(p0);
            }
        });
        // In the same way, bottom_tool_set_subsidy fills toolLeftConfirm and triggers
        // onChangeSubsidy.
        view = Utils.findRequiredView(source, R.id.bottom_tool_set_subsidy, "field 'toolLeftConfirm' and method 'onChangeSubsidy'");
        target.toolLeftConfirm = Utils.castView(view, R.id.bottom_tool_set_subsidy, "field 'toolLeftConfirm'", TextView.class);
        view7f0800c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeSubsidy(p0);
            }
        });
        // The four title bar sections get click handlers only. The activity has no field for these
        // layouts, so the stored view is the only reference to each of them here.
        view = Utils.findRequiredView(source, R.id.shop_details_title_bar_shop_layout, "method 'onShowShop'");
        view7f08045b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowShop(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_details_title_bar_join_layout, "method 'onShowJoin'");
        view7f080457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowJoin(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_details_title_bar_eva_layout, "method 'onShowEvaluation'");
        view7f080451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowEvaluation(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shop_details_title_bar_info_layout, "method 'onShowDetailsInfo'");
        view7f080454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowDetailsInfo(p0);
            }
        });
        // The home, service and share buttons in the bottom bar also get click handlers only.
        view = Utils.findRequiredView(source, R.id.bottom_tool_home, "method 'toHome'");
        view7f0800bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toHome(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_tool_service, "method 'userServer'");
        view7f0800bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userServer(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_tool_share, "method 'share'");
        view7f0800c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
        // Collects the four title bar labels in the order shop, join, evaluation, info.
        // listFilteringNull drops nulls, but the required lookups fail instead of returning null,
        // so the list holds all four.
        target.titleBarTexts = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_shop, "field 'titleBarTexts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_join, "field 'titleBarTexts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_eva, "field 'titleBarTexts'", TextView.class), Utils.findRequiredViewAsType(source, R.id.shop_details_title_bar_info, "field 'titleBarTexts'", TextView.class));
        // The underline views follow the same order as titleBarTexts, so one index picks a
        // matching label and line; for example, index 2 gives the evaluation label and its line.
        target.titleBarLines = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.shop_details_title_bar_shop_line, "field 'titleBarLines'"), Utils.findRequiredView(source, R.id.shop_details_title_bar_join_line, "field 'titleBarLines'"), Utils.findRequiredView(source, R.id.shop_details_title_bar_eva_line, "field 'titleBarLines'"), Utils.findRequiredView(source, R.id.shop_details_title_bar_info_line, "field 'titleBarLines'"));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeated call fails the check above.
        this.target = null;

        // The activity's fields are nulled so they no longer hold the views; activity code that
        // runs after unbind sees null here.
        target.titleCancel = null;
        target.titleText = null;
        target.titleRoot = null;
        target.shopDetailsList = null;
        target.shopDetailsRefresh = null;
        target.titleBarLayout = null;
        target.line_advice = null;
        target.txt_name_1 = null;
        target.txt_price_1 = null;
        target.line_advice_1 = null;
        target.txt_name = null;
        target.txt_price = null;
        target.img_advice = null;
        target.img_advice_1 = null;
        target.toolRightConfirm = null;
        target.toolLeftConfirm = null;
        target.titleBarTexts = null;
        target.titleBarLines = null;

        // Each stored click view drops its listener so a late click cannot reach the activity, and
        // the reference to it is then released.
        view7f0804d2.setOnClickListener(null);
        view7f0804d2 = null;
        view7f0800be.setOnClickListener(null);
        view7f0800be = null;
        view7f0800c0.setOnClickListener(null);
        view7f0800c0 = null;
        view7f08045b.setOnClickListener(null);
        view7f08045b = null;
        view7f080457.setOnClickListener(null);
        view7f080457 = null;
        view7f080451.setOnClickListener(null);
        view7f080451 = null;
        view7f080454.setOnClickListener(null);
        view7f080454 = null;
        view7f0800bd.setOnClickListener(null);
        view7f0800bd = null;
        view7f0800bf.setOnClickListener(null);
        view7f0800bf = null;
        view7f0800c1.setOnClickListener(null);
        view7f0800c1 = null;
    }
}
