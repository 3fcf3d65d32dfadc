/*
 * Wires MakeOrderActivity to its layout. The constructor fills 46 view fields by id and attaches
 * debounced click handlers to six views, which call the activity's finish, makeOrderToPay, payZFB,
 * payWX and addAddress; unbind reverses both steps. Each of the six clicked views is also held in
 * one of the fields, and several fields take ids that do not match their names. Construction must
 * come before unbind, and unbind may run once.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.ui.view.AddSubTractorView;

/**
 * Binds MakeOrderActivity. Required lookups throw if an id is missing or the view type does not match.
 */
public class MakeOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here is how unbind recognises a
   * second call.
   */
  private MakeOrderActivity target;

  /**
   * Each view_ field keeps a view that was given a click listener, so that unbind can detach the
   * listener. The view_ names follow the ids, not the activity's field names.
   */
  private View view_title_cancel;

  private View view_btn_make_order_pay;

  private View view_btn_1;

  private View view_btn_2;

  private View view_btn_make_order_add_address;

  private View view_layout_order_detail_address;

  @UiThread
  public MakeOrderActivity_ViewBinding(MakeOrderActivity target) {
    // The decor view is the window's root, so every id below is searched across the full activity
    // layout, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeOrderActivity_ViewBinding(final MakeOrderActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view; every lookup also stores the view in its matching view_
    // field before the variable is reassigned.
    View view;
    // The quoted text, such as "field 'txt_multhree'", only names the binding in the exception
    // raised when the id is missing or the view's type differs.
    target.txt_multhree = Utils.findRequiredViewAsType(source, R.id.txt_multhree, "field 'txt_multhree'", TextView.class);
    target.txt_mulfive = Utils.findRequiredViewAsType(source, R.id.txt_mulfive, "field 'txt_mulfive'", TextView.class);
    target.txt_multen = Utils.findRequiredViewAsType(source, R.id.txt_multen, "field 'txt_multen'", TextView.class);
    target.txt_buyout = Utils.findRequiredViewAsType(source, R.id.txt_buyout, "field 'txt_buyout'", TextView.class);
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
    target.txt_allprice = Utils.findRequiredViewAsType(source, R.id.txt_allprice, "field 'txt_allprice'", TextView.class);
    target.txt_addenegy = Utils.findRequiredViewAsType(source, R.id.txt_addenegy, "field 'txt_addenegy'", TextView.class);
    target.txt_allenrty = Utils.findRequiredViewAsType(source, R.id.txt_allenrty, "field 'txt_allenrty'", TextView.class);
    target.progree_conter = Utils.findRequiredViewAsType(source, R.id.progree_conter, "field 'progree_conter'", ProgressBar.class);
    target.txt_rareenrty = Utils.findRequiredViewAsType(source, R.id.txt_rareenrty, "field 'txt_rareenrty'", TextView.class);
    target.line_mul = Utils.findRequiredViewAsType(source, R.id.line_mul, "field 'line_mul'", LinearLayout.class);
    // layout_wx is looked up by R.id.layout_5 and layout_zfb by R.id.layout_4. Field names and ids
    // do not line up, so moving a binding means editing the id, not the name.
    target.layout_wx = Utils.findRequiredViewAsType(source, R.id.layout_5, "field 'layout_wx'", LinearLayout.class);
    target.layout_zfb = Utils.findRequiredViewAsType(source, R.id.layout_4, "field 'layout_zfb'", LinearLayout.class);
    target.layout_1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout_1'", ConstraintLayout.class);
    target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'layout_2'", ConstraintLayout.class);
    target.layout_order_detail_goods_title = Utils.findRequiredViewAsType(source, R.id.layout_order_detail_goods_title, "field 'layout_order_detail_goods_title'", ConstraintLayout.class);
    target.rl_roate = Utils.findRequiredViewAsType(source, R.id.rl_roate, "field 'rl_roate'", RelativeLayout.class);
    // addSubTractorView is found under R.id.tv_order_detail_trade_pay_total_amount, and the view
    // there must be an AddSubTractorView or the type check throws.
    target.addSubTractorView = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'addSubTractorView'", AddSubTractorView.class);
    target.order_detail_goods_count = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'order_detail_goods_count'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleCancel = Utils.findRequiredViewAsType(source, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    // The layout_order_detail_address view is held as addressLayout and, further down, also gets
    // an addAddress click handler.
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.layout_order_detail_address, "field 'addressLayout'", ConstraintLayout.class);
    target.order_detail_seller_status = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'order_detail_seller_status'", TextView.class);
    // addAddressBtn's view also gets an addAddress handler below, so the button and the address
    // layout lead to the same method.
    target.addAddressBtn = Utils.findRequiredViewAsType(source, R.id.btn_make_order_add_address, "field 'addAddressBtn'", Button.class);
    target.userNameAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userNameAddressTv'", TextView.class);
    target.areaImg = Utils.findRequiredViewAsType(source, R.id.img_address_position, "field 'areaImg'", ImageView.class);
    target.addressImg = Utils.findRequiredViewAsType(source, R.id.order_detail_user_position, "field 'addressImg'", ImageView.class);
    target.userAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_user_address_info, "field 'userAreaTv'", TextView.class);
    target.userMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'userMobileTv'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_goods_title_touxiang, "field 'userImg'", ImageView.class);
    target.itemTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'itemTotalPrice'", TextView.class);
    target.itemFakeMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'itemFakeMoney'", TextView.class);
    target.itemRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'itemRealMoney'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'itemContent'", TextView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'itemImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
    target.userZhuanPan = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_zhuanpan, "field 'userZhuanPan'", TextView.class);
    target.itemSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'itemSubsidyPrice'", TextView.class);
    target.itemActualPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_real_total_money, "field 'itemActualPaymentPrice'", TextView.class);
    target.totalMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'totalMoneyTitle'", TextView.class);
    target.itemAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'itemAllPrice'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_make_order_pay, "field 'btnPay'", Button.class);
    target.txt_tenpan = Utils.findRequiredViewAsType(source, R.id.txt_tenpan, "field 'txt_tenpan'", TextView.class);
    // btn_1 and btn_2 are ImageViews, held as button_zfb and button_wx; their clicks call payZFB
    // and payWX below.
    target.button_zfb = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'button_zfb'", ImageView.class);
    target.button_wx = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'button_wx'", ImageView.class);
    // findRequiredView skips the type check because only setOnClickListener is needed here. The
    // quoted text names the target method in the failure message.
    view = Utils.findRequiredView(source, R.id.title_cancel, "method 'finish'");
    view_title_cancel = view;
    // DebouncingOnClickListener shares one enabled flag among all such listeners and turns it back
    // on with the next main-thread post. A quick second tap on any of these six views is therefore
    // dropped rather than firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // finish(View) is a method that takes the clicked view; it is distinct from Activity's
        // no-argument finish().
        target.finish(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_order_pay, "method 'makeOrderToPay'");
    view_btn_make_order_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through. Debouncing keeps a double tap from calling
        // makeOrderToPay twice before the main thread's next post runs.
        target.makeOrderToPay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "method 'payZFB'");
    view_btn_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payZFB(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "method 'payWX'");
    view_btn_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWX(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_order_add_address, "method 'addAddress'");
    view_btn_make_order_add_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addAddress takes no argument, so the clicked view p0 is dropped; either of the two
        // address views gives the same call.
        target.addAddress();
      }
    });
    // A second handler for the same method. Lookups run in order, so the earliest missing id is
    // the one whose exception is thrown.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "method 'addAddress'");
    view_layout_order_detail_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the target's views are.
    MakeOrderActivity target = this.target;
    // Throws on any call after the first, so a double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer references its views; reads
    // after this see null.
    target.txt_multhree = null;
    target.txt_mulfive = null;
    target.txt_multen = null;
    target.txt_buyout = null;
    target.txt_shop = null;
    target.txt_allprice = null;
    target.txt_addenegy = null;
    target.txt_allenrty = null;
    target.progree_conter = null;
    target.txt_rareenrty = null;
    target.line_mul = null;
    target.layout_wx = null;
    target.layout_zfb = null;
    target.layout_1 = null;
    target.layout_2 = null;
    target.layout_order_detail_goods_title = null;
    target.rl_roate = null;
    target.addSubTractorView = null;
    target.order_detail_goods_count = null;
    target.titleText = null;
    target.titleCancel = null;
    target.titleRoot = null;
    target.addressLayout = null;
    target.order_detail_seller_status = null;
    target.addAddressBtn = null;
    target.userNameAddressTv = null;
    target.areaImg = null;
    target.addressImg = null;
    target.userAreaTv = null;
    target.userMobileTv = null;
    target.userImg = null;
    target.itemTotalPrice = null;
    target.itemFakeMoney = null;
    target.itemRealMoney = null;
    target.itemContent = null;
    target.itemImg = null;
    target.userName = null;
    target.userZhuanPan = null;
    target.itemSubsidyPrice = null;
    target.itemActualPaymentPrice = null;
    target.totalMoneyTitle = null;
    target.itemAllPrice = null;
    target.btnPay = null;
    target.txt_tenpan = null;
    target.button_zfb = null;
    target.button_wx = null;

    // Listeners are detached before the view_ fields are dropped. Each anonymous listener holds
    // target, so leaving them attached would keep the activity reachable from its views.
    view_title_cancel.setOnClickListener(null);
    view_title_cancel = null;
    view_btn_make_order_pay.setOnClickListener(null);
    view_btn_make_order_pay = null;
    view_btn_1.setOnClickListener(null);
    view_btn_1 = null;
    view_btn_2.setOnClickListener(null);
    view_btn_2 = null;
    view_btn_make_order_add_address.setOnClickListener(null);
    view_btn_make_order_add_address = null;
    view_layout_order_detail_address.setOnClickListener(null);
    view_layout_order_detail_address = null;
  }
}
