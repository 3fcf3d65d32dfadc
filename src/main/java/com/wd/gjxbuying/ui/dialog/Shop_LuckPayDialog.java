/*
 * Shows a full-screen dialog where the user confirms an order: picks a quantity, a delivery
 * address and a payment method, then pays. onCreate asks the server which payment methods are
 * enabled and loads the order detail, whose success fills the views and the first TotalCost.
 * Quantity changes recompute the prices, and the pay button, once an address exists, sends the pay
 * request. The server's trade type then routes to the Alipay SDK, the WeChat SDK, the UnifyPay
 * plugin, or counts as already paid. Outcomes go out as sticky OrderIdEvent or WaitPayEvent posts
 * and through OnDialogListener.refresh or onCancel.
 */
package com.wd.gjxbuying.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.bean.LuckInfo_Bean;
import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.bean.PayStyle_Bean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.OrderDetailPayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PayStyleBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.gjxbuying.http.api.view.AddressCommonV;
import com.wd.gjxbuying.http.api.view.OrderDetailPayV;
import com.wd.gjxbuying.http.api.view.PayV;
import com.wd.gjxbuying.http.api.view.QueryOrderV;
import com.wd.gjxbuying.ui.activity.AddressActivity;
import com.wd.gjxbuying.ui.callback.OnAddSubTractorListener;
import com.wd.gjxbuying.ui.callback.OnDialogListener;
import com.wd.gjxbuying.ui.popup.AddressPopWindow;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.pay.PayResult;
import com.wd.gjxbuying.utils.progress.ProgressDialogUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.view.AntiShakeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 填写新增订单
 */
public class Shop_LuckPayDialog extends Dialog implements OnAddSubTractorListener {


    /**
     * Instance of the inner Handler class below. super.handleMessage reacts only to SDK_PAY_FLAG,
     * so a message such as 100 only closes the "paying" progress dialog opened in makeOrderToPay.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };
    /**
     * Holds the last payment-method switch response from serchPay. Each switch equal to 1 shows
     * that method's row.
     */
    PayStyle_Bean mPayStyle_Bean = null;
    /**
     * WeChat API handle, created and registered in regToWx; wxPay sends its PayReq through it.
     */
    private IWXAPI api;
    private Context mContext;

    private AddressPopWindow addressPopWindow;

    /**
     * Order detail from requestDetailPay. onNumChanged, initUI, initContent and every
     * payment-result path read it, so they need that request to have succeeded first.
     */
    private Order_DetailPayBean orderDetailPayBean;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;

    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;

    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;

    @BindView(R.id.txt_cancel)
    TextView txt_cancel;

    @BindView(R.id.txt_balance)
    TextView txt_balance;

    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;

    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;

    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;

    @BindView(R.id.txt_multhree)
    TextView txt_multhree;

    @BindView(R.id.txt_reword)
    TextView txt_reword;

    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;

    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;

    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;

    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;

    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;

    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;

    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;

    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;

    @BindView(R.id.img_address_position)
    ImageView areaImg;

    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;

    @BindView(R.id.txt_shop)
    TextView txt_shop;

    @BindView(R.id.txt_info_1)
    TextView rl_info_1;

    @BindView(R.id.txt_info_2)
    TextView txt_info_2;

    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;

    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;

    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;

    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;

    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;

    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;

    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;

    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;

    /**
     * Same view as itemNum below. requestPay reads the quantity from here, while the result paths
     * read it from itemNum.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;

    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;

    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;

    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;

    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;

    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;

    @BindView(R.id.btn_pay)
    ImageView btn_pay;

    /**
     * Found by id in initdata, which also makes this dialog its OnAddSubTractorListener, so
     * stepping the counter calls onNumChanged.
     */
    private AddSubTractorView itemNum;

    private HintContentDialog mHintContentDialog;

    /**
     * True until an address is known. initPopWindow uses it to choose between the new-address
     * popup and AddressActivity, and showDeliveryAddress uses it to pick which views are visible.
     */
    private boolean isEmptyAddress = true;

    /**
     * Address sent with the pay request. An address ID of 0 makes makeOrderToPay open the address
     * flow instead of paying.
     */
    private Address_Bean address_ItemBean = new Address_Bean();

    private OnDialogListener mOnDialogListener;

    /**
     * Payment type sent to the server, either "ali_pay" or "wx_pay" from the two selectors. The
     * default matches the Alipay button that initdata selects.
     */
    private String mPayType = "ali_pay";

    private String orderSn;

    /**
     * The "what" value that marks an Alipay result message, posted by aliPay's thread and checked
     * by Handler.handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;


    private Detail_ShopBean mDetail_ShopBean = null;

    /**
     * Quantity that the buy-out button passes to onNumChanged. The first constructor supplies it,
     * and onCreate overwrites it with the open places when lottery data is present.
     */
    private int remind = 0;

    /**
     * Balance-payment toggle, flipped by payInner and sent with the pay request.
     */
    boolean isPay_Style = false;

    private double balance = 0;


    private int type = 1;

    /**
     * Constructor for a plain product order. It gives no lottery data, so onCreate leaves Buyouter
     * and the reward text unset.
     */
    public Shop_LuckPayDialog(Context context, String orderSn, double balance, int remind, Detail_ShopBean detail_shopBean, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        mContext = context;
        this.balance = balance;
        this.mDetail_ShopBean = detail_shopBean;
        this.mOnDialogListener = onDialogListener;
        this.orderSn = orderSn;
        this.remind = remind;

    }

    LuckInfo_Bean mlotteryBean;

    /**
     * Constructor for a group-lottery order. onCreate reads the reward and the remaining places
     * from mlotteryBean.
     */
    public Shop_LuckPayDialog(Context context, String orderSn, double balance, LuckInfo_Bean mlotteryBean, int type, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);

        mContext = context;
        this.balance = balance;
        this.mlotteryBean = mlotteryBean;
        this.mOnDialogListener = onDialogListener;
        this.orderSn = orderSn;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_luck);
        ButterKnife.bind(this);
        // EventBus delivers sticky events here, such as MakeOrderEvent and AddressEvent, once the
        // subscriber is registered, which is why registration happens before the views are filled.
        EventBus.getDefault().register(this);
        txt_balance.setText("余额支付(" + balance + "元)");
        if (mlotteryBean != null) {
            txt_reword.setText("开团奖励" + mlotteryBean.getData().getIteminfo().getGroupBonus() + "元");
            // The group's open places are the most this order can take, and what buying out takes.
            Buyouter = mlotteryBean.getData().getReqOrderNum() - mlotteryBean.getData().getCurOrderNum();
            // Example: with 10 orders required and 7 placed, Buyouter is 3, the buy-out button
            // picks 3, and onNumChanged rejects any quantity above 3.
            remind = Buyouter;
        }
        // These two calls only start asynchronous requests. regToWx also starts the order-detail
        // request, whose success callback fills the views that ButterKnife has already bound.
        serchPay();
        regToWx();
        initWindow();
        initdata();

        initView();
        initTitle();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice. onCreate has already registered,
        // so this check matters on the first start; after an onStop it registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters while the dialog is hidden. wxPay registers again because the WeChat result
        // arrives after the dialog has been dismissed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the server which payment methods are enabled and shows or hides the Alipay, WeChat and
     * balance rows to match. Failures are ignored, so the rows keep their layout visibility.
     */
    private void serchPay() {

        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(PayStyle_Bean bean) {


                mPayStyle_Bean = bean;
                // A switch value of exactly 1 shows its row; any other value hides it.
                if (bean.getData().getAliPay() == 1) {
                    layout_zfb.setVisibility(View.VISIBLE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                }
                if (bean.getData().getWxPay() == 1) {
                    layout_wx.setVisibility(View.VISIBLE);
                } else {
                    layout_wx.setVisibility(View.GONE);
                }

                if (bean.getData().getBalancePay() == 1) {
                    layout_pay.setVisibility(View.VISIBLE);
                } else {
                    layout_pay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String msg) {

            }
        });
    }

    private void initdata() {
        // Alipay starts selected to match mPayType's default of "ali_pay".
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        itemNum = (AddSubTractorView) findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);

        txt_cancel.setOnClickListener(view -> {
            dismiss();


        });

    }

    private void initWindow() {

        // Stretches the dialog window to fill the screen in both directions.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Builds the WeChat API handle from the app ID resource and registers it, then starts loading
     * the order detail.
     */
    private void regToWx() {
        String wechatAppId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, wechatAppId, true);
        api.registerApp(wechatAppId);
        requestDetailPay();
    }


    private void initTitle() {
        showDeliveryAddress();
    }


    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {

        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        // Payment needs a saved address, so an ID of 0 opens the address flow instead of paying.
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else {
            ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");
            // Shows the progress dialog first and sends the pay request 500 ms later from the
            // Timer's thread. The task cancels its Timer so that thread ends after one run.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    requestPay();
                }
            }, 500);
        }
    }

    /**
     * Dismisses the dialog, then posts the order number, the quantity, the address ID, the chosen
     * type and the balance flag. The server's trade type, not mPayType, decides which payment SDK
     * runs.
     */
    private void requestPay() {
        dismiss();
        new PayPImpl(mContext, new PayV() {

            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                // Closes the progress dialog through the overridden handler before any SDK is
                // launched.
                handler.sendEmptyMessage(100);
                if (bean.getData().getTradeType().equals("ali_pay")) {
                    aliPay(bean);
                } else if (bean.getData().getTradeType().equals("wx_pay")) {
                    wxPay(bean);
                } else if (bean.getData().getTradeType().equals("wx_pay_yl")) {
                    wxpayyl(bean);
                } else if (bean.getData().getTradeType().equals("ali_pay_yl")) {
                    alipayyl(bean);
                } else {
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    mOnDialogListener.refresh(TotalCost);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {
                // On a server error the listener's onCancel runs; a network failure only shows the
                // message and leaves the order as it was.
                dismiss();
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                handler.sendEmptyMessage(100);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String msg) {

            }

        }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType, isPay_Style);

    }

    /**
     * 微信支付
     *
     * @param bean 实体信息
     */
    private void wxPay(Pay_Bean bean) {
        // This only launches WeChat. The dialog learns the outcome only when getWxPayEvent
        // receives a WxPayEvent, for which the dialog, dismissed before the request, registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        PayReq request = new PayReq();
        request.appId = bean.getData().getPreData().getAppId();
        request.partnerId = bean.getData().getPreData().getPartnerId();
        request.prepayId = bean.getData().getPreData().getPrepayId();
        request.nonceStr = bean.getData().getPreData().getNonceStr();
        request.timeStamp = bean.getData().getPreData().getTimeStamp();
        request.packageValue = bean.getData().getPreData().getPackageValue();
        request.sign = bean.getData().getPreData().getSign();
        boolean sent = api.sendReq(request);
        Log.e("调起微信结果", sent + "");
    }


    /**
     * 银联微信支付
     *
     * @param bean 实体信息
     */
    private void wxpayyl(Pay_Bean bean) {
        // Unlike alipayyl, this path sets no UnifyPay listener, so queryOrder is not called
        // afterwards.
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        // Gson's default HTML escaping would turn characters such as '=' and '&' into unicode
        // escapes, so it is turned off to keep the pay data literal.
        request.payData = new GsonBuilder().disableHtmlEscaping().create().toJson(bean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", request.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    /**
     * 调用支付宝支付
     */
    private void alipayyl(Pay_Bean bean) {
        UnifyPayRequest request = new UnifyPayRequest();
        // Plain Gson here, so HTML-sensitive characters in the pay data are escaped, unlike in
        // wxpayyl.
        request.payChannel = "02";
        Gson mGson = new Gson();
        bean.getData().getPreData().getAppPayRequest().toString();
        request.payData = mGson.toJson(bean.getData().getPreData().getAppPayRequest());
        // The listener is set before the request is sent so the result callback is in place.
        // Whatever the plugin reports, the dialog checks the real status with queryOrder.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String s, String s1) {
                queryOrder();
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    private void aliPay(Pay_Bean bean) {
        // The inner Handler created here runs handleMessage on the Looper of the thread calling
        // aliPay, so the result is handled there and not on the pay thread.
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) mContext);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(bean.getData().getPreData().getOrderString(), true);

                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result map to Handler.handleMessage under SDK_PAY_FLAG.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Selects Alipay: marks its button and sets mPayType to "ali_pay".
     */
    @OnClick(2131231289)
    public void payZFB(View view) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }

    /**
     * Selects WeChat: marks its button and sets mPayType to "wx_pay".
     */
    @OnClick(2131231290)
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";
    }

    /**
     * Toggles paying from balance. With a balance of 0 or less it only shows a toast and the flag
     * stays false.
     */
    @OnClick(2131231295)
    public void payInner(View view) {
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            isPay_Style = !isPay_Style;
            btn_pay.setSelected(isPay_Style);
        }

    }

    /**
     * Opens the same address flow as the pay button when the user taps the add button or the
     * address row.
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.layout_order_detail_address})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * Shows either the address details or the add-address prompt, depending on isEmptyAddress; it
     * never sets the texts.
     */
    private void showDeliveryAddress() {

        if (isEmptyAddress) {
            userAreaTv.setVisibility(View.INVISIBLE);
            userMobileTv.setVisibility(View.INVISIBLE);
            userNameAddressTv.setVisibility(View.INVISIBLE);
            addressImg.setVisibility(View.INVISIBLE);
            addAddressBtn.setVisibility(View.VISIBLE);
            areaImg.setVisibility(View.VISIBLE);
        } else {
            userAreaTv.setVisibility(View.VISIBLE);
            userMobileTv.setVisibility(View.VISIBLE);
            userNameAddressTv.setVisibility(View.VISIBLE);
            addressImg.setVisibility(View.VISIBLE);
            addAddressBtn.setVisibility(View.INVISIBLE);
            areaImg.setVisibility(View.INVISIBLE);
        }
    }

    private void initPopWindow(boolean is) {

        if (is) {//弹窗新增地址
            // Casts mContext to Activity, so the dialog must be built with an Activity context. A
            // saved address goes to requestSaveData.
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean newAddress) {
                    requestSaveData(newAddress);
                }

                @Override
                public void editAddress(Address_Bean address_itemBean) {
                }
            });

            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // Anchors the popup at the bottom, using the pay button's view as its parent token.
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            // Opens the address list with the "changeAddress" flag; getAddress is the subscriber
            // that applies an AddressEvent.
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }

    /**
     * Loads the order detail for orderSn. On success it stores the bean, the energy gain and the
     * address, then fills the item and address views.
     */
    private void requestDetailPay() {

        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                LogUtils.d("gtt_tag", "填写订单:" + bean.toString());
                orderDetailPayBean = bean;
                // Shown by initUI as the progress gain, for example "进度+5" for 5.
                AddEnergy = bean.getData().getObtainEnergy();
                // An address ID of 0 means the user has none. Only when one exists is it copied in;
                // TotalCost is computed for a quantity of 1 either way.
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                    TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(mul(1, orderDetailPayBean.getData().getActualPaymentPrice()), orderDetailPayBean.getData().getSubsidyPrice())));
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                initUI();

                showAddressData();

            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {
                // A server error calls the listener's onCancel; other failures only show a toast.
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String msg) {

            }

        }).onQueryOrderDetailPay(orderSn);
    }


    /**
     * Fills the item, price and gift views from the order detail and wires the quick-quantity
     * buttons to onNumChanged with 3, 5, 10 or remind.
     */
    private void initUI() {
        //判斷是否為轉赠
        if (orderDetailPayBean.getData().isGift()) {
            //如果是赠送，则显示转赠对象并隐藏我的名字
            userName.setVisibility(View.INVISIBLE);
            userZhuanPan.setVisibility(View.VISIBLE);
        } else {
            userZhuanPan.setVisibility(View.INVISIBLE);
            userName.setText(orderDetailPayBean.getData().getUserName());
        }

        GlideManager.getInstance().loadImgAnim(mContext, orderDetailPayBean.getData().getItemImg(), itemImg);
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("¥" + orderDetailPayBean.getData().getSellPrice());
        // Adds the strike-through flag to the existing paint flags without clearing the others.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        itemTotalPrice.setText("¥" + orderDetailPayBean.getData().getTotalPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥" + orderDetailPayBean.getData().getActualPaymentPrice());
        // Total price minus subsidy, rounded to whole units. For example, 30.5 − 2 = 28.5 shows as
        // "28" under DecimalFormat's half-even rounding.
        itemAllPrice.setText("" + Integer.parseInt(new DecimalFormat("0").format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice()))));
        txt_addenegy.setText("进度+" + AddEnergy);
        txt_multhree.setOnClickListener(view -> {
            onNumChanged(3);
        });
        txt_mulfive.setOnClickListener(view -> {
            onNumChanged(5);
        });
        txt_multen.setOnClickListener(view -> {
            onNumChanged(10);
        });
        txt_buyouter.setOnClickListener(view -> {
            onNumChanged(remind);
        });

    }

    /**
     * Resets all four quick-quantity buttons to the unselected look, so onNumChanged can then
     * highlight one.
     */
    private void clearStyle() {
        txt_multhree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));

        txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));

        txt_multen.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));

        txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_unshop));
    }

    /**
     * Copies the server address field by field into address_ItemBean, then sets the single-unit
     * amount title and TotalCost.
     */
    private void initContent() {
        address_ItemBean.setAddressId(orderDetailPayBean.getData().getUserAddress().getAddressId());
        address_ItemBean.setConsignee(orderDetailPayBean.getData().getUserAddress().getConsignee());
        address_ItemBean.setMobile(orderDetailPayBean.getData().getUserAddress().getMobile());
        address_ItemBean.setProvinceId(orderDetailPayBean.getData().getUserAddress().getProvinceId());
        address_ItemBean.setProvince(orderDetailPayBean.getData().getUserAddress().getProvince());
        address_ItemBean.setCityId(orderDetailPayBean.getData().getUserAddress().getCityId());
        address_ItemBean.setCity(orderDetailPayBean.getData().getUserAddress().getCity());
        address_ItemBean.setDistrictId(orderDetailPayBean.getData().getUserAddress().getDistrictId());
        address_ItemBean.setDistrict(orderDetailPayBean.getData().getUserAddress().getDistrict());
        address_ItemBean.setAddress(orderDetailPayBean.getData().getUserAddress().getAddress());


        Double money = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));
        // Example: a payment price of 9.9 and a subsidy of 2 give 7.9, formatted as "8", so
        // TotalCost is 8.
        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(money, subsidyPrice)));

    }

    /**
     * Saves a new address on the server. The returned ID goes into both the order detail's address
     * and the new bean, so later pay requests and WaitPayEvent posts carry it.
     */
    private void requestSaveData(Address_Bean address_bean) {
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                address_bean.setAddressId(bean.getData().getAddressId());

                // Closes the popup only after the save succeeds, so on an error the user can
                // correct the entry.
                addressPopWindow.dismiss();

                address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

        }).onRequestAddData(address_bean);
    }


    /**
     * Updates visibility first, then writes the name, phone and the province, city, district and
     * street joined by spaces.
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(
                address_ItemBean.getProvince() + " "
                        + address_ItemBean.getCity() + " "
                        + address_ItemBean.getDistrict() + " "
                        + address_ItemBean.getAddress()
        );
    }

    /**
     * Sticky, so a MakeOrderEvent posted before registration still sets orderSn. It stays sticky,
     * so registering again delivers it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent makeOrderEvent) {
        orderSn = makeOrderEvent.getOrderSn();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent addressEvent) {
        Address_Bean itemBeans = addressEvent.getItemBeans();
        address_ItemBean = itemBeans;
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(
                address_ItemBean.getProvince() + " "
                        + address_ItemBean.getCity() + " "
                        + address_ItemBean.getDistrict() + " "
                        + address_ItemBean.getAddress()
        );
        //EventBus记得注销Sticky对象
        EventBus.getDefault().removeStickyEvent(addressEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.isSuccess()) {
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);
        } else {//未完成支付时需要把订单id传过去
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
            dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subtracts through decimal strings so binary rounding doesn't leak through: sub(0.3, 0.1)
     * gives 0.2, where plain double math gives 0.19999999999999998.
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }


    /**
     * This is the whole-number payable amount, rounded half-even, passed to
     * OnDialogListener.refresh after a successful payment. It stays 0 until the order detail
     * arrives or onNumChanged sets it.
     */
    private int TotalCost = 0;

    @Override
    public void onNumChanged(int num) {

        if (num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
        } else {
            // Example: num 3 at 9.9 each with a subsidy of 2 gives 29.7 − 2 = 27.7; the whole-unit
            // total is "28" and the payable text is "¥27.7".
            Double money = mul(num, orderDetailPayBean.getData().getActualPaymentPrice());
            Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
            tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(num, orderDetailPayBean.getData().getSellDiscountPrice()));
            TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(money, subsidyPrice)));
            itemAllPrice.setText("" + Integer.parseInt(new DecimalFormat("0").format(sub(money, subsidyPrice))));
            itemNum.setNumber(num);
            itemActualPaymentPrice.setText("¥" + sub(money, subsidyPrice));
            itemTotalPrice.setText("¥" + mul(num, orderDetailPayBean.getData().getActualPaymentPrice()));
            // The button checks run in order, so when Buyouter is 5, choosing 5 highlights the
            // five button and not buy-out. Any other quantity clears every highlight.
            if (num == 3) {
                clearStyle();
                txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == 5) {
                clearStyle();
                txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == 10) {
                clearStyle();
                txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (num == Buyouter) {
                clearStyle();
                txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else {
                clearStyle();
            }
        }
    }

    /**
     * Multiplies through decimal strings: mul(3, 0.1) gives 0.3, where plain double math gives
     * 0.30000000000000004.
     */
    private static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();
    }


    @SuppressLint("HandlerLeak")
    class Handler extends android.os.Handler {

        @Override
        public void handleMessage(Message msg) {

            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // After a successful payment the stored "isNewUser" flag is set to false, as
                    // on the other success paths.
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    mOnDialogListener.refresh(TotalCost);
                } else {
                    LoadProgressUtils.cancelProgress();
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    // A failed or cancelled Alipay payment posts the same WaitPayEvent as the
                    // WeChat failure, then closes the dialog.
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                }
            }
        }

    }


    /**
     * Multiplies the two factors and then by 0.4, using the same string-based BigDecimal
     * conversion as mul.
     */
    private static double mulf(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();

    }

    /**
     * Asks the server for orderSn's payment status after a UnifyPay Alipay result. Status 1 counts
     * as paid; missing data or any other status posts a WaitPayEvent and closes the dialog.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                // Without data there is no status to trust, so the order is handed on as still
                // waiting for payment.
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                    return;
                }
                if (bean.getData().getPayStatus() == 1) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                    mOnDialogListener.refresh(TotalCost);
                } else {
                    Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                }
            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String msg) {

            }

        }).onQueryOrder(orderSn);
    }

    private void initView() {
    }

    /**
     * Created fresh by each aliPay call and used by that call's pay thread to post its result.
     */
    private Handler mHandler;
    /**
     * Energy gain from the order detail, shown by initUI; 0 until the detail arrives.
     */
    private int AddEnergy = 0;
    /**
     * Open group places from the lottery data. It caps the quantity in onNumChanged, and a
     * quantity equal to it highlights the buy-out button; it stays 0 without lottery data.
     */
    private int Buyouter = 0;


}
