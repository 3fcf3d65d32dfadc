/*
 * Shows one order's details and lets the buyer act on it according to its shipping status. After
 * the layout is bound, initData asks OrderDetailPImpl for the order whose id arrived in a sticky
 * OrderIdEvent. The result is kept in orderDetailBean, which initContent and setStatus read to
 * fill the views and pick the bottom buttons. The three button handlers and editAddress read that
 * same bean and orderId again, so they depend on the query having finished. A changed address
 * comes back as a sticky AddressEvent, which getAddress sends to the server before updating the
 * address views.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;
import com.wd.gjxbuying.http.api.bean.Order_DetailBean;
import com.wd.gjxbuying.http.api.bean.Order_ItemBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.ConfirmReceivePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.EditAddressPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.OrderDetailPImpl;
import com.wd.gjxbuying.http.api.view.ConfirmReceiveV;
import com.wd.gjxbuying.http.api.view.EditAddressV;
import com.wd.gjxbuying.http.api.view.OrderDetailV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.dialog.HintContentDialog;
import com.wd.gjxbuying.ui.dialog.ReceiptDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderEvaEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@BindEventBus
public class OrderDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;

    /**
     * Values of getExpressStatus() that setStatus switches on; onClick2 and onClick3 switch on the
     * same values written as the literals 0, 1 and 2.
     */
    private static final int GOODS_STATUS_DELIVERY = 0;//待发货

    private static final int GOODS_STATUS_DELIVERYING = 1;//待收货

    private static final int GOODS_STATUS_DELIVERYED = 2;//已签收

    /**
     * Null until the detail query succeeds; every handler that reads the order goes through this
     * field.
     */
    private Order_DetailBean orderDetailBean;

    @BindView(R.id.order_detail_user_buy_address)
    TextView userBuyAddress;//买家地址

    @BindView(R.id.tv_order_detail_user_name)
    TextView userBuyName;//买家名字

    @BindView(R.id.order_detail_user_buy_mobile)
    TextView userBuyPhone;//买家电话

    @BindView(R.id.img_order_detail_goods_title_touxiang)
    ImageView userImg;

    @BindView(R.id.order_detail_seller_name)
    TextView userName;

    @BindView(R.id.shopinfo)
    ConstraintLayout shopinfo;//基本信息部分

    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView goodsRealPrice;//实际的价钱

    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView goodsFakePrice;//划线的原价

    @BindView(R.id.order_detail_seller_status)
    TextView userStatus;//物流状态

    @BindView(R.id.img_order_detail_icon)
    ImageView goodsImg;//商品icon

    @BindView(R.id.img_change_area)
    ImageView imgChangeUserAddress;//修改地址

    @BindView(R.id.order_detail_huodong_title)
    TextView orderEventTitle;

    @BindView(R.id.order_detail_huodong_content)
    TextView orderEventContent;

    @BindView(R.id.order_detail_goods_count)
    TextView goodsCount;//商品的个数

    @BindView(R.id.tv_order_detail_goods_describe)
    TextView goodsContent;//商品的描述

    @BindView(R.id.tv_order_detail_trade_num)
    TextView orderNumber;//订单编号

    @BindView(R.id.tv_order_detail_trade_time)
    TextView orderTime;//创建的时间

    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView orderPayWay;//付款方式

    @BindView(R.id.btn_order_detail_bootom1)
    Button button1;

    @BindView(R.id.btn_order_detail_bootom2)
    Button button2;

    @BindView(R.id.btn_order_detail_bootom3)
    Button button3;

    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView orderSubsidyPrice;//补助

    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    TextView orderTotalPrice;//总价

    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView tv_make_order_pay_real_amount_title;

    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView orderRealPrice;//实际的价钱

    @BindView(R.id.money_list_mask)
    TextView money_list_mask;

    private HintContentDialog mHintContentDialog;


    /**
     * One bean reused by watchDelivery and onClick2 to pass order fields to the next screen in a
     * sticky OrderEvaEvent; each handler overwrites only the fields it sets.
     */
    private Order_ItemBean mOrderItemBean = new Order_ItemBean();
    /**
     * Set only by getOrderEvent from the sticky OrderIdEvent, and used as the key for the detail,
     * address-change and confirm-receipt requests.
     */
    private String orderId;
    /**
     * Holds the address most recently delivered by getAddress, so the success callback can show
     * what was sent.
     */
    private Address_Bean address_ItemBean = new Address_Bean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_deatil;
    }

    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout userAddressLayout;

    @BindView(R.id.btn_copyorder)
    Button btn_copyorder;//复制按钮

    /**
     * Order matters here: the title and status bar are styled first, then the query is sent, and
     * its result fills the views later on its callback. queryOrder sends whatever orderId holds at
     * that moment, so the sticky OrderIdEvent has to be delivered first.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);//颜色设置为白色

        initTitle();

        queryOrder();

        tv_make_order_pay_real_amount_title.setVisibility(View.GONE);

        // Taps before the detail has loaded do nothing, because orderDetailBean is still null.
        shopinfo.setOnClickListener(v -> {
            if (orderDetailBean != null) {
                // Only published orders open the shop detail page; unpublished ones instead show
                // money_list_mask (see queryOrder). The item id comes from the launching intent's
                // "itemid" extra and is 0 when that extra is missing.
                if (orderDetailBean.getData().isPublish()) {

                    //发送数据
                    EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, getIntent().getIntExtra("itemid", 0), 0, "join_make_money", ""));

                    Intent intent = new Intent(this, ShopDetailsActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Sticky, so an OrderIdEvent posted before this screen subscribed is still handed over when it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOrderEvent(OrderIdEvent event) {
        orderId = event.getOrderId();
    }

    /**
     * Handles the back button in the title bar; the no-argument finish() it calls is the Activity
     * method, not this overload, so there is no recursion.
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    /**
     * 复制粘贴
     */

    public void copyContentToClipboard(String content, Context activity) {
        // Replaces the clipboard's primary clip with content as plain text under the label
        // "Label".
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cdata = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(cdata);
    }

    /**
     * 查询订单详情
     */

    private void queryOrder() {
        // onSuccess fills the views, shows the mask when the order is unpublished, and sets up the
        // buttons for the current status. Failure, error, verification and network callbacks only
        // show a toast, so the screen keeps its layout defaults.
        Log.d("gtt_tag", "queryOrder: " + orderId);
        new OrderDetailPImpl(this, new OrderDetailV() {
            @Override
            public void onSuccess(Order_DetailBean bean) {
                Log.d("gtt_tag", "订单详情: " + bean.toString());
                // Store the bean before initContent and setStatus run, since both read it from the
                // field rather than from the parameter.
                orderDetailBean = bean;

                initContent();

                if (!bean.getData().isPublish()) {
                    money_list_mask.setVisibility(View.VISIBLE);
                }
                // setStatus needs orderDetailBean already set, because the signed-for branch reads
                // isComment() from it.
                setStatus(orderDetailBean.getData().getExpressStatus());


                //订单号复制
                btn_copyorder.setOnClickListener(v -> {
                    //点击复制
                    copyContentToClipboard(orderDetailBean.getData().getOrderSn(), OrderDetailActivity.this);
                });
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String error, String msg) {
                Toast.makeText(OrderDetailActivity.this, error + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(OrderDetailActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }
        }).onQueryOrderDetail(orderId);
    }

    /**
     * Copies the loaded order into the views. The address is joined with no separators, for
     * example a province "A", city "B", district "C" and street "D" give "ABCD", unlike the
     * space-separated form getAddress uses.
     */
    private void initContent() {

        userBuyName.setText(orderDetailBean.getData().getUserAddress().getConsignee());
        userBuyPhone.setText(orderDetailBean.getData().getUserAddress().getMobile());
        userBuyAddress.setText(orderDetailBean.getData().getUserAddress().getProvince()
                + orderDetailBean.getData().getUserAddress().getCity()
                + orderDetailBean.getData().getUserAddress().getDistrict()
                + orderDetailBean.getData().getUserAddress().getAddress());

        GlideManager.getInstance().loadCircleCacheImg(this, orderDetailBean.getData().getUserImg(), userImg);
        userName.setText(orderDetailBean.getData().getUserName());
        userStatus.setText(orderDetailBean.getData().getExpressStatusName());
        GlideManager.getInstance().loadImgAnim(this, orderDetailBean.getData().getItemImg(), goodsImg);
        goodsContent.setText(orderDetailBean.getData().getItemName());
        // Prefixing "" turns the number into text; an int passed to setText directly would be read
        // as a string resource id.
        goodsRealPrice.setText("" + orderDetailBean.getData().getSellDiscountPrice());
        goodsFakePrice.setText("" + orderDetailBean.getData().getMarketPrice());//市场价格
        // The strike-through flag is added to the existing flag set of the paint.
        goodsFakePrice.getPaint().setFlags(goodsFakePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置删除线

        goodsCount.setText("商品x" + orderDetailBean.getData().getNum());//购买的个数

        orderNumber.setText(orderDetailBean.getData().getOrderSn());
        orderTime.setText(orderDetailBean.getData().getCreateTime());
        // Calling equals on the literal means a null platform does not throw and falls through to
        // the last branch. "wx_pay" and "ali_pay" are shown by name, and any other code is shown
        // as it is.
        if (("wx_pay").equals(orderDetailBean.getData().getPaymentPlatform())) {
            orderPayWay.setText("微信");
        } else if (("ali_pay").equals(orderDetailBean.getData().getPaymentPlatform())) {
            orderPayWay.setText("支付宝");
        } else {
            orderPayWay.setText(orderDetailBean.getData().getPaymentPlatform());
        }

        // The subsidy line shows the same sell discount price as goodsRealPrice, and the event
        // line repeats the actual payment amount after "总额:".
        orderTotalPrice.setText("" + orderDetailBean.getData().getTotalPrice());
        orderSubsidyPrice.setText("" + orderDetailBean.getData().getSellDiscountPrice() );
        orderRealPrice.setText("" + orderDetailBean.getData().getActualPaymentPrice());
        orderEventContent.setText("总额:" + orderDetailBean.getData().getActualPaymentPrice());
    }

    private static double mulf(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }


    /**
     * Chooses which of the three bottom buttons show and what they say. Status 0 shows only
     * button2, status 1 shows button1 and button3, and status 2 shows only button2. Any other
     * value changes nothing, so the buttons keep whatever the layout gives them.
     */
    private void setStatus(int expressStatus) {
        switch (expressStatus) {
            case GOODS_STATUS_DELIVERY://待发货
                button1.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                button2.setVisibility(View.VISIBLE);
                button2.setText("提醒发货");
                break;
            case GOODS_STATUS_DELIVERYING://待收货
                button1.setVisibility(View.VISIBLE);
                button1.setText("查看详情");
                button2.setVisibility(View.GONE);
                button3.setVisibility(View.VISIBLE);
                button3.setText("确认收货");
                break;
            // Once the order is signed for, button2's label depends on isComment(): it reads
            // "查看评价" if a review exists and "去评价" if not. onClick2 uses the same check to pick its
            // target.
            case GOODS_STATUS_DELIVERYED://已签收
                button1.setVisibility(View.GONE);
                Log.e("当前评价状态", "" + orderDetailBean.getData().isComment());
                if (orderDetailBean.getData().isComment()) {
                    //查看评价
                    button2.setVisibility(View.VISIBLE);
                    button2.setText("查看评价");
                } else {
                    //评价
                    button2.setVisibility(View.VISIBLE);
                    button2.setText("去评价");
                }
                button1.setVisibility(View.GONE);
                button3.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化头部标签
     */
    private void initTitle() {
        // Gives the shared title bar a white background, a black back arrow and the order detail
        // title.
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.order_detail_title));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    /**
     * Runs when the address screen posts the chosen address. The event is removed at once so it is
     * not handed to this or any later subscriber again, and the new address id is then sent for
     * orderId.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent addressEvent) {
        EventBus.getDefault().removeStickyEvent(addressEvent);
        address_ItemBean = addressEvent.getItemBeans();

        Log.d("gtt_tag", "修改地址返回新地址: " + address_ItemBean.toString() + "//orderId：" + orderId);

        new EditAddressPImpl(this, new EditAddressV() {

            @Override
            public void onSuccess(Address_ChangeBean bean) {
                Toast.makeText(OrderDetailActivity.this, "修改地址成功", Toast.LENGTH_SHORT).show();

                // The views show the address this screen sent, not data from the response bean,
                // and here the parts are joined with spaces.
                userBuyName.setText(address_ItemBean.getConsignee());
                userBuyPhone.setText(address_ItemBean.getMobile());
                userBuyAddress.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
                // The sticky event is already removed on delivery, so it is not delivered again.
                EventBus.getDefault().removeStickyEvent(addressEvent);
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(OrderDetailActivity.this, "修改地址失败:" + msg, Toast.LENGTH_SHORT).show();
                // The progress indicator opened in onLoading is closed on failure and error, and
                // again in onFinish.
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onError(String error, String msg) {
                Toast.makeText(OrderDetailActivity.this, "修改地址失败:" + error + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();

            }

            @Override
            public void onLoading() {
                LoadProgressUtils.showProgress(OrderDetailActivity.this, false, 0L);
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(OrderDetailActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }
        }).onEditAddress(orderId, address_ItemBean.getAddressId());
    }

    /**
     * 查看物流
     */
    @OnClick(R.id.btn_order_detail_bootom1)
    void watchDelivery() {
        // Passes the order number and id through a sticky OrderEvaEvent so LogisticsActivity can
        // pick them up after it starts.
        mOrderItemBean.setOrderSn(orderDetailBean.getData().getOrderSn());
        mOrderItemBean.setOrderId(orderId);
        EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderItemBean));
        startActivity(new Intent(this, LogisticsActivity.class));
    }

    /**
     * 提醒发货 / 查看评价 / 去评价
     */
    @OnClick(R.id.btn_order_detail_bootom2)
    void onClick2() {
        // Status 0 only shows a confirmation toast, and status 1 does nothing. Status 2 either
        // opens the user's reviews or starts the review flow.
        int expressStatus = orderDetailBean.getData().getExpressStatus(); //0 待发货 1待收货 2 已签收(可评价)
        switch (expressStatus) {
            case 0:
                Toast.makeText(OrderDetailActivity.this, "提醒发货成功", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                break;
            case 2:
                if (orderDetailBean.getData().isComment()) {
                    startActivity(new Intent(OrderDetailActivity.this, MyEvaluationActivity.class));
                    return;
                } else {
                    mOrderItemBean.setOrderId(orderId);
                    // Removes a fixed host prefix from the image URL before handing it to the
                    // review screen, so only the rest of the path is passed on.
                    mOrderItemBean.setItemImg(orderDetailBean.getData().getItemImg().replace("https://image.shop.example/", ""));
                    mOrderItemBean.setItemName(orderDetailBean.getData().getItemName());
                    EventBus.getDefault().postSticky(new OrderEvaEvent(mOrderItemBean));

                    Log.e("当前单号", orderDetailBean.getData().getOrderSn());


                    // This screen is finished before the review screen starts, so going back from
                    // it does not return here.
                    finish();
                    startActivity(new Intent(this, PublishEvaluationActivity.class));
                    break;
                }
        }
    }

    /**
     * 确认收货
     * 再次购买
     */
    @OnClick(R.id.btn_order_detail_bootom3)
    void onClick3() {
        // Status 1 asks for confirmation and returns early. Statuses 0 and 2 fall through to the
        // main-screen navigation at the end. Any other status returns without doing anything.
        int expressStatus = orderDetailBean.getData().getExpressStatus();
        switch (expressStatus) {
            case 0:
                break;
            case 1:
                // The confirm-receipt request is sent only from the dialog's confirm callback;
                // cancelling sends nothing.
                new ReceiptDialog(this, new OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        new ConfirmReceivePImpl(OrderDetailActivity.this, new ConfirmReceiveV() {
                            @Override
                            public void onSuccess(BaseBean bean) {
                                Toast.makeText(OrderDetailActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                                // Closes this screen after a successful receipt, and the server's
                                // message is shown as the toast.
                                finish();
                            }

                            @Override
                            public void onFailure(String msg) {
                                Toast.makeText(OrderDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(String error, String msg) {
                                Toast.makeText(OrderDetailActivity.this, error + msg, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onReLogin() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void onLoading() {

                            }

                            @Override
                            public void onVerification(String msg) {

                            }

                            @Override
                            public void onNetworkDisable() {
                                Toast.makeText(OrderDetailActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
                            }
                        }).onConfirmReceive(orderId);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void refresh(int type) {

                    }
                }).show();
                return;
            case 2:
                break;
            default:
                return;
        }
        // Both sticky events carry index 2 and are posted before MainActivity starts, so they are
        // already waiting when its subscribers register.
        EventBus.getDefault().postSticky(new MainIndexEvent(2));
        EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(2));
        startActivity(new Intent(OrderDetailActivity.this, MainActivity.class));
    }

    /**
     * 修改收货信息
     */
    @OnClick(R.id.img_change_area)
    void editAddress() {
        // The delivery address can be changed only while the order awaits shipping. At any other
        // status, or before the order detail has loaded, the click is ignored.
        if (orderDetailBean == null) {
            return;
        }
        // After confirmation, AddressActivity is opened with "changeAddress" set to true. The new
        // address comes back through getAddress rather than an activity result.
        int expressStatus = orderDetailBean.getData().getExpressStatus();
        if (expressStatus == 0) {
            mHintContentDialog = new HintContentDialog(this, new OnDialogListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(OrderDetailActivity.this, AddressActivity.class);
                    intent.putExtra("changeAddress", true);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void refresh(int type) {

                }
            });
            mHintContentDialog.show();

            mHintContentDialog.setTitle("修改地址?");//设置提示语

            mHintContentDialog.setContent("修改地址可能会影响配送到达时间是否继续？");
            mHintContentDialog.setCanelContent("取消");//设置取消、确认按钮文字
            mHintContentDialog.setConfirmContent("继续");
        }
    }
}
