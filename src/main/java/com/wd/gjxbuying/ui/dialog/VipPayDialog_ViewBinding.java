/*
 * Connects a VipPayDialog's layout to its view fields and click handlers, and later breaks those
 * links again. The constructor finds each view by id in a root view, stores it in a field of the
 * dialog, and for five views adds a click listener that calls a dialog method. unbind() must run
 * at most once; it clears the dialog's fields and removes those five listeners. Because the
 * lookups are by id, the dialog's layout must already be in place when the binding is constructed.
 */
package com.wd.gjxbuying.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.AddSubTractorView;

public class VipPayDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound; it is set by the constructor and cleared by unbind(), and a null
     * value means the bindings are already cleared.
     */
    private VipPayDialog target;

    /**
     * These five fields keep the views that received click listeners, so unbind() can remove those
     * listeners without going through the dialog's fields.
     */
    private View addressLayoutView;
    private View zfbLayoutView;
    private View wxLayoutView;
    private View addAddressBtnView;
    private View payLayoutView;

    @UiThread
    public VipPayDialog_ViewBinding(VipPayDialog target) {
        // Uses the dialog window's decor view as the search root, so call this only after the
        // dialog's content view is set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public VipPayDialog_ViewBinding(final VipPayDialog target, View source) {
        // Each findRequiredView or findRequiredViewAsType call throws IllegalStateException,
        // naming the field in its description string, when the id is missing or the view has the
        // wrong type, so a layout change fails here and not later with a null field.
        this.target = target;

        target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
        View view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'addressLayout' and method 'addAddress'");
        target.addressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
        addressLayoutView = view;
        // The debouncing listener ignores further clicks until the current click has finished its
        // main-thread pass, so a double tap calls addAddress() once. The anonymous listener
        // captures target, which is why unbind() must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAddress();
            }
        });
        // The layout_4 row calls payZFB and the layout_5 row calls payWX. Each passes the clicked
        // view through, so the handler can tell which row was tapped.
        view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout_zfb' and method 'payZFB'");
        target.layout_zfb = Utils.castView(view, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
        zfbLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payZFB(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_5, "field 'layout_wx' and method 'payWX'");
        target.layout_wx = Utils.castView(view, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
        wxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payWX(v);
            }
        });

        // These two images get no listener here, so they respond to taps only if the dialog sets a
        // listener on them itself.
        target.button_zfb = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'button_zfb'", ImageView.class);
        target.button_wx = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'button_wx'", ImageView.class);


        target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
        target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
        target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
        target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "field 'addAddressBtn' and method 'addAddress'");
        target.addAddressBtn = Utils.castView(view, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
        addAddressBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAddress();
            }
        });
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.img_address_position, "field 'areaImg'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
        // The cast checks that the view at this id really is an AddSubTractorView. A plain View or
        // TextView in the layout at this id would throw here.
        target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'addSubTractorView'", AddSubTractorView.class);


        target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'itemImg'", ImageView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'itemContent'", TextView.class);
        target.itemRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'itemRealMoney'", TextView.class);
        target.itemFakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'itemFakeMoney'", TextView.class);
        target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'itemTotalPrice'", TextView.class);
        target.itemSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'itemSubsidyPrice'", TextView.class);
        target.itemActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_real_total_money, "field 'itemActualPaymentPrice'", TextView.class);
        target.userZhuanPan = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_zhuanpan, "field 'userZhuanPan'", TextView.class);
        target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'totalMoneyTitle'", TextView.class);
        target.itemAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'itemAllPrice'", TextView.class);


        target.order_detail_goods_count = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'order_detail_goods_count'", TextView.class);
        target.order_detail_seller_status = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'order_detail_seller_status'", TextView.class);

        target.txt_shop = Utils.findRequiredViewAsType(source,R.id.txt_shop,"field 'txt_shop'", TextView.class);
        target.txt_addenegy = Utils.findRequiredViewAsType(source,R.id.txt_addenegy,"field 'txt_addenegy'", TextView.class);

        target.txt_multhree = Utils.findRequiredViewAsType(source,R.id.txt_multhree,"field 'txt_multhree'", TextView.class);
        target.txt_mulfive = Utils.findRequiredViewAsType(source,R.id.txt_mulfive,"field 'txt_mulfive'", TextView.class);
        target.txt_multen = Utils.findRequiredViewAsType(source,R.id.txt_multen,"field 'txt_multen'", TextView.class);
        target.progree_conter = Utils.findRequiredViewAsType(source,R.id.progree_conter,"field 'progree_conter'", ProgressBar.class);
        target.txt_allenrty = Utils.findRequiredViewAsType(source,R.id.txt_allenrty,"field 'txt_allenrty'", TextView.class);

        target.txt_rareenrty = Utils.findRequiredViewAsType(source,R.id.txt_rareenrty,"field 'txt_rareenrty'", TextView.class);
        target.line_mul = Utils.findRequiredViewAsType(source,R.id.line_mul,"field 'line_mul'", LinearLayout.class);


        target.txt_cancel = Utils.findRequiredViewAsType(source,R.id.txt_cancel,"field 'txt_cancel'", TextView.class);
        target.txt_buyouter = Utils.findRequiredViewAsType(source,R.id.txt_buyouter,"field 'txt_buyouter'", TextView.class);
        target.btn_pay = Utils.findRequiredViewAsType(source,R.id.btn_pay,"field 'btn_pay'",ImageView.class);

        target.tv_make_order_trade_pay_total_amount_title = Utils.findRequiredViewAsType(source,R.id.tv_make_order_trade_pay_total_amount_title,"field 'tv_make_order_trade_pay_total_amount_title'", TextView.class);
        target.txt_balance = Utils.findRequiredViewAsType(source,R.id.txt_balance,"field 'txt_balance'", TextView.class);

        // The layout_pay row calls payInner() with the clicked view. It is the fifth and last view
        // that gets a listener, and payLayoutView keeps it for unbind().
        view = Utils.findRequiredView(source,R.id.layout_pay,"field 'layout_pay' and method 'payInner'");
        target.layout_pay = Utils.castView(view,R.id.layout_pay,"field 'layout_pay'",LinearLayout.class);
        payLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payInner(v);
            }
        });



        target.rl_info_1 = Utils.findRequiredViewAsType(source,R.id.txt_info_1,"field 'rl_info_1'", TextView.class);

        target.txt_info_2 = Utils.findRequiredViewAsType(source,R.id.txt_info_2,"field 'txt_info_2'", TextView.class);

        target.txt_reword = Utils.findRequiredViewAsType(source,R.id.txt_reword,"field 'txt_reword'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local and clears the field before clearing anything else, so a
        // second unbind() call reaches the null check and throws instead of running twice.
        VipPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the views from the dialog's fields so the dialog no longer holds them after
        // unbinding; using any of these fields afterwards gives a NullPointerException.
        target.btnPay = null;
        target.addressLayout = null;
        target.layout_zfb = null;
        target.layout_wx = null;
        target.button_zfb = null;
        target.button_wx = null;
        target.userNameAddressTv = null;
        target.addressImg = null;
        target.userAreaTv = null;
        target.userMobileTv = null;
        target.addAddressBtn = null;
        target.areaImg = null;
        target.userName = null;
        target.addSubTractorView = null;
        target.itemImg = null;
        target.itemContent = null;
        target.itemRealMoney = null;
        target.itemFakeMoney = null;
        target.itemTotalPrice = null;
        target.itemSubsidyPrice = null;
        target.itemActualPaymentPrice = null;
        target.userZhuanPan = null;
        target.totalMoneyTitle = null;
        target.itemAllPrice = null;

        target.order_detail_goods_count = null;
        target.order_detail_seller_status = null;

        target.txt_shop = null;
        target.txt_addenegy= null;

        target.progree_conter = null;
        target.txt_multhree = null;
        target.txt_mulfive = null;
        target.txt_multen = null;
        target.txt_allenrty = null;
        target.txt_rareenrty = null;
        target.line_mul = null;

        target.txt_cancel = null;
        target.txt_buyouter = null;
        target.btn_pay = null;

        target.tv_make_order_trade_pay_total_amount_title = null;
        target.txt_balance = null;
        target.layout_pay = null;

        target.rl_info_1 = null;

        target.txt_info_2 = null;

        target.txt_reword = null;

        // Removes each listener, which would otherwise keep the dialog reachable from its view,
        // and then drops the stored view. These five views are exactly the ones that got listeners
        // in the constructor.
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        zfbLayoutView.setOnClickListener(null);
        zfbLayoutView = null;
        wxLayoutView.setOnClickListener(null);
        wxLayoutView = null;
        addAddressBtnView.setOnClickListener(null);
        addAddressBtnView = null;

        payLayoutView.setOnClickListener(null);
        payLayoutView = null;

    }
}
