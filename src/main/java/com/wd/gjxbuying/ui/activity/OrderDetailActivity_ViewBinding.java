/*
 * Connects an OrderDetailActivity to its layout using Butter Knife. The constructor finds each
 * required view by resource id, checks that it has the field's widget type and stores it on the
 * activity. Five of those views also get debouncing click listeners that call activity methods.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches any root it is given. unbind() may run only once after binding: it nulls every view
 * field on the activity, then removes the five listeners and drops this class's own references to
 * those views.
 */
package com.wd.gjxbuying.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wd.gjxbuying.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind() can clear this view's click listener. The other three *View fields below
   * and the address layout field play the same role for their views.
   */
  private View titleCancelView;

  private View button1View;

  private View button2View;

  private View button3View;

  private View userAddressLayoutView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches the whole window, so every id looked up below must exist there. The content view
    // therefore has to be set before this constructor runs, or the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description string, when the id is absent from source. castView then checks that the view is
    // an ImageButton. The uncast view is kept for unbind().
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'finish'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", ImageButton.class);
    titleCancelView = view;
    // A DebouncingOnClickListener ignores a click that arrives before its reset, posted to the
    // main thread, has run. A quick double tap therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler forwards the clicked view. The four other handlers call methods that
        // take no arguments.
        target.finish(p0);
      }
    });
    // Views without a handler use findRequiredViewAsType, which does the lookup and the type check
    // in one call. The description strings appear only in error messages.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRoot = Utils.findRequiredViewAsType(source, R.id.title_root, "field 'titleRoot'", RelativeLayout.class);
    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_icon, "field 'goodsImg'", ImageView.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_describe, "field 'goodsContent'", TextView.class);
    target.money_list_mask = Utils.findRequiredViewAsType(source, R.id.money_list_mask, "field 'money_list_mask'", TextView.class);
    target.goodsRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_real_money, "field 'goodsRealPrice'", TextView.class);
    target.goodsFakePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_goods_fake_money, "field 'goodsFakePrice'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_count, "field 'goodsCount'", TextView.class);
    target.userBuyName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_user_name, "field 'userBuyName'", TextView.class);
    target.userBuyAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_user_buy_address, "field 'userBuyAddress'", TextView.class);
    target.userBuyPhone = Utils.findRequiredViewAsType(source, R.id.order_detail_user_buy_mobile, "field 'userBuyPhone'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.img_order_detail_goods_title_touxiang, "field 'userImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_name, "field 'userName'", TextView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.order_detail_seller_status, "field 'userStatus'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_num, "field 'orderNumber'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_time, "field 'orderTime'", TextView.class);
    target.orderPayWay = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_way, "field 'orderPayWay'", TextView.class);
    target.orderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_total_amount, "field 'orderTotalPrice'", TextView.class);
    target.orderSubsidyPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_trade_pay_allowance, "field 'orderSubsidyPrice'", TextView.class);
    target.orderRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_make_order_trade_pay_real_amount, "field 'orderRealPrice'", TextView.class);
    target.orderEventTitle = Utils.findRequiredViewAsType(source, R.id.order_detail_huodong_title, "field 'orderEventTitle'", TextView.class);
    target.orderEventContent = Utils.findRequiredViewAsType(source, R.id.order_detail_huodong_content, "field 'orderEventContent'", TextView.class);
    // The three bottom buttons and the address layout follow the title pattern: look up, cast,
    // save the view for unbind(), and attach a click handler.
    view = Utils.findRequiredView(source, R.id.btn_order_detail_bootom1, "field 'button1' and method 'watchDelivery'");
    target.button1 = Utils.castView(view, R.id.btn_order_detail_bootom1, "field 'button1'", Button.class);
    button1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.watchDelivery();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_detail_bootom2, "field 'button2' and method 'onClick2'");
    target.button2 = Utils.castView(view, R.id.btn_order_detail_bootom2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_detail_bootom3, "field 'button3' and method 'onClick3'");
    target.button3 = Utils.castView(view, R.id.btn_order_detail_bootom3, "field 'button3'", Button.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick3();
      }
    });
    // Here the whole ConstraintLayout is the click target, so a tap anywhere in the address block
    // calls editAddress.
    view = Utils.findRequiredView(source, R.id.layout_order_detail_address, "field 'userAddressLayout' and method 'editAddress'");
    target.userAddressLayout = Utils.castView(view, R.id.layout_order_detail_address, "field 'userAddressLayout'", ConstraintLayout.class);
    userAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAddress();
      }
    });
    // The remaining fields have no handlers, so no extra view references are stored for them.
    target.imgChangeUserAddress = Utils.findRequiredViewAsType(source, R.id.img_change_area, "field 'imgChangeUserAddress'", ImageView.class);
    target.btn_copyorder = Utils.findRequiredViewAsType(source, R.id.btn_copyorder, "field 'btn_copyorder'", Button.class);
    target.shopinfo = Utils.findRequiredViewAsType(source, R.id.shopinfo, "field 'shopinfo'", ConstraintLayout.class);
    target.tv_make_order_pay_real_amount_title = Utils.findRequiredViewAsType(source, R.id.tv_make_order_pay_real_amount_title, "field 'tv_make_order_pay_real_amount_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before any other work. A second call
    // then finds null and throws instead of clearing the fields twice.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity no longer points at these views after
    // unbinding.
    target.titleCancel = null;
    target.titleText = null;
    target.titleRoot = null;
    target.goodsImg = null;
    target.goodsContent = null;
    target.money_list_mask = null;
    target.goodsRealPrice = null;
    target.goodsFakePrice = null;
    target.goodsCount = null;
    target.userBuyName = null;
    target.userBuyAddress = null;
    target.userBuyPhone = null;
    target.userImg = null;
    target.userName = null;
    target.userStatus = null;
    target.orderNumber = null;
    target.orderTime = null;
    target.orderPayWay = null;
    target.orderTotalPrice = null;
    target.orderSubsidyPrice = null;
    target.orderRealPrice = null;
    target.orderEventTitle = null;
    target.orderEventContent = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.userAddressLayout = null;
    target.imgChangeUserAddress = null;
    target.btn_copyorder = null;
    target.shopinfo = null;
    target.tv_make_order_pay_real_amount_title = null;

    // Listeners are removed through the saved views because the target's fields are already null.
    // Each anonymous listener captures target, so a listener left attached would keep the activity
    // reachable.
    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
    userAddressLayoutView.setOnClickListener(null);
    userAddressLayoutView = null;
  }
}
