/*
 * Runs a full-screen order confirmation and payment dialog for one order identified by orderSn. On
 * creation it fetches the order detail, fills in the price, coupon and address views, and lets the
 * user set a quantity, a delivery address, a balance toggle and Alipay or WeChat. Pressing pay
 * sends the order through PayPImpl after a 500 ms timer, then hands the returned trade type to the
 * Alipay SDK, the WeChat SDK or the UnifyPay plugin, or treats the order as already bought.
 * Results go out through OnDialogListener and sticky EventBus events: OrderIdEvent on success and
 * WaitPayEvent on failure. The EventBus registration made in onCreate or onStart is dropped by
 * each payment outcome or by onStop.
 */
package com.wd.gjxbuying.ui.dialog;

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
import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.OrderDetailPayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PayPImpl;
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
 * Implements OnAddSubTractorListener so that the quantity stepper and the multiplier shortcut
 * texts both recompute prices through onNumChanged.
 */
public class Wheel_PayDialog extends Dialog implements OnAddSubTractorListener {

    SerchShopBean mlotteryBean;
    /**
     * Gets refresh(TotalCost) after a successful payment, refresh(0) after a failed SDK payment,
     * and onCancel when the pay request returns a server error.
     */
    private OnDialogListener mOnDialogListener;

    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;

    @BindView(R.id.line_quan)
    LinearLayout line_quan;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_balance)
    TextView txt_balance;

    @BindView(R.id.txt_line)
    TextView txt_line;
    @BindView(R.id.txt_quan)
    TextView txt_quan;
    @BindView(R.id.txt_enery)
    TextView txt_enery;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;

    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;


    /**
     * 地址显示
     */
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;


    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    /**
     * Bound to the same view id that initdata looks up again into itemNum. requestToPay reads the
     * quantity from this field, while the failure paths and RoatePay read it from itemNum.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;

    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;

    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;

    /**
     * Starts true and decides what an address tap does: true opens the inline AddressPopWindow to
     * create an address, false opens AddressActivity to change the current one.
     */
    private boolean isEmptyAddress = true;
    private AddressPopWindow addressPopWindow;
    /**
     * makeOrderToPay treats an address id of 0 here as no address chosen, so this bean must carry
     * the server id before paying is allowed.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    private Order_DetailPayBean orderDetailPayBean;
    //支付权益
    private HintContentDialog mHintContentDialog;
    private Context mContext;
    /**
     * Sent to the server as the pay method and copied into every WaitPayEvent; payZFB and payWX
     * switch it between "ali_pay" and "wx_pay".
     */
    private String mPayType = "ali_pay";
    /**
     * Set by the constructor, but a sticky MakeOrderEvent handled in getMakeOrderEvent can replace
     * it.
     */
    private String orderSn;
    /**
     * Shown in txt_balance; a value above 0 preselects balance payment in onCreate, and a value of
     * 0 or less makes payInner refuse to toggle it.
     */
    private double balance = 0;
    private IWXAPI api;
    /**
     * Defaults to 1 and is only read in initContent, where 0 hides the coupon text and its
     * divider; the five-argument constructor keeps the default.
     */
    private int type = 1;
    /**
     * This private field is never reassigned in the class, so it stays 0: the txt_buyouter
     * shortcut calls onNumChanged(0), and in onNumChanged a count of 0 takes the Buyouter
     * highlight branch.
     */
    private int Buyouter = 0;
    /**
     * Set when a payment is sent, so that onStop keeps the EventBus subscription alive for the
     * later WxPayEvent. onStart resets it only when it registers again.
     */
    private boolean isPaying = false;
    /**
     * Subclasses the inner Handler class declared below rather than android.os.Handler directly,
     * and overrides handleMessage so that any message, always what 100 here, only closes the
     * progress dialog. The pay callbacks post to it, so the close runs on the looper of the thread
     * that built this dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };

    /**
     * Same as the other constructor, but also takes type, where 0 hides the coupon line once
     * initContent runs.
     */
    public Wheel_PayDialog(Context context, String orderSn, double balance, SerchShopBean mlotteryBean, int type, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mlotteryBean = mlotteryBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.type = type;
    }

    public Wheel_PayDialog(Context context, String orderSn, double balance, SerchShopBean mlotteryBean, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mlotteryBean = mlotteryBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
    }

    /**
     * Order matters here: ButterKnife must bind the views before regToWx starts the detail request
     * whose callback fills them, and registering with EventBus first lets a sticky MakeOrderEvent
     * set orderSn before that request reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_make_order_wheel);
        ButterKnife.bind(this);
        // Dialog.onStart follows onCreate on first show. Its isRegistered check stops a second
        // register call, which EventBus would reject.
        EventBus.getDefault().register(this);
        //注册到微信
        regToWx();
        initWindow();
        initdata();
        initView();
        initTitle();
        line_quan.setVisibility(View.VISIBLE);
        line_mul.setVisibility(View.GONE);
        // The double is joined as is, so a balance of 12.5 reads "余额支付(12.5元)" and 0 reads
        // "余额支付(0.0元)".
        txt_balance.setText("余额支付(" + balance + "元)");
        if (balance > 0) {
            btn_pay.setSelected(true);
            isPay_Style = true;
        } else {
            isPay_Style = false;
        }

    }

    /**
     * Registers again when the dialog is shown after onStop dropped the subscription, clearing
     * isPaying because no payment is pending at that point.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            isPaying = false;
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A sent payment keeps the subscription until its outcome, since the WeChat result
        // arrives after the dialog has closed.
        if (!isPaying) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Preselects the Alipay button to match the default mPayType of "ali_pay", hides the count and
     * status labels, and wires the stepper and the cancel text.
     */
    private void initdata() {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);

        // Same view as addSubTractorView; this must be assigned before any callback calls
        // itemNum.getCount or onNumChanged calls setNumber.
        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);

        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);

        itemNum.setOnAddSubTractorListener(this);

        txt_cancel.setOnClickListener(view -> dismiss());
    }

    /**
     * Stretches the dialog window to match the parent in both directions, so the layout covers the
     * whole screen.
     */
    private void initWindow() {

        Window window = getWindow();

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();

        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    /**
     * 注册微信
     */
    private void regToWx() {
        String appId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, appId, true);
        api.registerApp(appId);

        requestDetailPay();
    }

    private void initTitle() {
        showDeliveryAddress();
    }


    /**
     * 填写订单页去支付
     *
     * @param view
     */
    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else {
            ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");
            isPaying = true;
            // The Timer runs requestToPay on its own background thread, so the dismiss and the
            // PayPImpl call start off the UI thread; the progress dialog is closed later through
            // handler.
            Timer timer = new Timer();
            //定时任务的内容
            TimerTask task = new TimerTask() {
                public void run() {
                    requestToPay();
                }
            };
            timer.schedule(task, 500);

        }

    }

    /**
     * Dismisses first, then submits orderSn, the stepper count, the address id, mPayType and the
     * balance flag. Every outcome posts what 100 to handler to close the progress dialog, and each
     * path except a wx_pay success unregisters from EventBus, since no WxPayEvent will come.
     */
    private void requestToPay() {
        dismiss();
        new PayPImpl(mContext, new PayV() {
            @Override
            public void onSuccess(Pay_Bean pay_bean) {
                handler.sendEmptyMessage(100);
                // Only the WeChat SDK path reports back through EventBus.
                if (pay_bean.getData() == null || !pay_bean.getData().getTradeType().equals("wx_pay")) {
                    EventBus.getDefault().unregister(Wheel_PayDialog.this);
                }

                // A missing data block stops here with a toast; the subscription was already
                // dropped above, and the listener is not told.
                if (pay_bean.getData() == null) {
                    Toast.makeText(mContext, "支付参数未返回", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server's trade type, not mPayType, picks the path: ali_pay goes to aliPay,
                // wx_pay to wxPay with its result arriving as WxPayEvent, and wx_pay_yl and
                // ali_pay_yl go through the UnifyPay plugin.
                if (pay_bean.getData().getTradeType().equals("ali_pay")) {
                    aliPay(pay_bean);
                } else if (pay_bean.getData().getTradeType().equals("wx_pay")) {
                    //微信支付
                    wxPay(pay_bean);
                } else if (pay_bean.getData().getTradeType().equals("wx_pay_yl")) {
                    //微信支付
                    wxpayyl(pay_bean);
                } else if (pay_bean.getData().getTradeType().equals("ali_pay_yl")) {
                    //支付宝
                    alipayyl(pay_bean);
                } else {
                    // Any other trade type counts as a finished purchase with no SDK step: the
                    // listener gets TotalCost, isNewUser is set false and the order id is posted
                    // as a sticky OrderIdEvent.
                    mOnDialogListener.refresh(TotalCost);
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                }
            }

            @Override
            public void onError(String code, String msg) {
                handler.sendEmptyMessage(100);
                EventBus.getDefault().unregister(Wheel_PayDialog.this);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                handler.sendEmptyMessage(100);
                EventBus.getDefault().unregister(Wheel_PayDialog.this);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {
                handler.sendEmptyMessage(100);
                EventBus.getDefault().unregister(Wheel_PayDialog.this);
            }

            @Override
            public void onVerification(String msg) {
                handler.sendEmptyMessage(100);
                EventBus.getDefault().unregister(Wheel_PayDialog.this);
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {
                handler.sendEmptyMessage(100);
                EventBus.getDefault().unregister(Wheel_PayDialog.this);
            }
        }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType, isPay_Style);
    }

    private void wxpayyl(Pay_Bean pay_bean) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";

        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        //注册接口监听
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String s, String s1) {
                // Only the result code compared here counts as success. Any other code closes the
                // loading view and posts a WaitPayEvent with the order number, current count,
                // address id, pay type, displayed payable text and order id, then calls
                // refresh(0).
                if (TextUtils.equals(s, "0000")) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    mOnDialogListener.refresh(TotalCost);
                } else {
                    LoadProgressUtils.cancelProgress();
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    mOnDialogListener.refresh(0);
                }
            }
        });

        payRequest.payData = new GsonBuilder().disableHtmlEscaping().create().toJson(pay_bean.getData().getPreData().getAppPayRequest());

        Log.e("银联request", payRequest.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(payRequest);
    }

    /**
     * Sends through the UnifyPay plugin without the initialize and setListener calls that wxpayyl
     * makes, and serializes with a default Gson, which keeps HTML escaping on.
     */
    private void alipayyl(Pay_Bean pay_bean) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        Gson gson = new Gson();
        pay_bean.getData().getPreData().getAppPayRequest().toString();
        payRequest.payData = gson.toJson(pay_bean.getData().getPreData().getAppPayRequest());
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(payRequest);
    }

    /**
     * Copies the seven prepay fields the server returned into a PayReq and sends it through the
     * api registered in regToWx. This dialog then waits for a WxPayEvent, handled in
     * getWxPayEvent.
     */
    private void wxPay(Pay_Bean orderBean) {
        final PayReq req = new PayReq();
        req.appId = orderBean.getData().getPreData().getAppId();  // 微信申请的appid
        req.partnerId = orderBean.getData().getPreData().getPartnerId();   // 商户id
        req.prepayId = orderBean.getData().getPreData().getPrepayId();   // 预支付交易会话ID
        req.nonceStr = orderBean.getData().getPreData().getNonceStr();  // 随机字符串
        req.timeStamp = orderBean.getData().getPreData().getTimeStamp(); // 时间戳
        req.packageValue = orderBean.getData().getPreData().getPackageValue(); // 扩展字段
        req.sign = orderBean.getData().getPreData().getSign();  // 签名
        api.sendReq(req);
    }

    /**
     * 调用SDK
     *
     * @param orderBean
     */
    private void aliPay(Pay_Bean orderBean) {
        // A fresh handler is made on each call, bound to the calling thread's looper, which is
        // where handleMessage below runs.
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 异步请求
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    @SuppressWarnings("unused")
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // TextUtils.equals is null-safe, so a missing status, like any other value,
                    // takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);
                    } else {
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        dismiss();
                        mOnDialogListener.refresh(0);
                    }
                    break;
                }
                default:
                    break;
            }
        }


    }

    /**
     * 切换到支付宝支付按钮
     *
     * @param view
     */
    @OnClick(R.id.btn_1)
    public void payZFB(View view) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }


    /**
     * Whether the balance is used; it is passed as the last argument of onPay. onCreate sets it
     * from the balance, and payInner toggles it.
     */
    boolean isPay_Style = false;

    @OnClick(R.id.btn_pay)
    public void payInner(View view) {
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
            return;
        }

        isPay_Style = !isPay_Style;
        if (isPay_Style) {
            btn_pay.setSelected(true);
        } else {
            btn_pay.setSelected(false);
        }
    }

    /**
     * 切换微信支付
     *
     * @param view
     */
    @OnClick(R.id.btn_2)
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);

        mPayType = "wx_pay";
    }

    /**
     * 打开添加地址弹窗
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.order_detail_user_position})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * 显示地址结果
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


    /**
     * @param empty
     */
    private void initPopWindow(boolean empty) {
        if (empty) {
            // The popup takes an Activity, so this path also needs mContext to be one.
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean address_bean) {
                    requestSaveData(address_bean);
                }

                @Override
                public void editAddress(Address_Bean address_bean) {

                }
            });
            // ADJUST_RESIZE lets the soft keyboard shrink the popup instead of covering its input
            // fields.
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }

    }


    /**
     * 填写订单信息
     */
    private void requestDetailPay() {

        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {

            @Override
            public void onSuccess(Order_DetailPayBean orderDetailPayBean) {
                LogUtils.d("gtt_tag", "填写订单:" + orderDetailPayBean.toString());
                Wheel_PayDialog.this.orderDetailPayBean = orderDetailPayBean;
                AddEnergy = orderDetailPayBean.getData().getObtainEnergy();
                // initContent runs only when an address exists. Without one, address_ItemBean
                // stays empty, and only TotalCost and the coupon text are filled here.
                if (Wheel_PayDialog.this.orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                    // Coupons are total minus subsidy, rounded by DecimalFormat("0") using its
                    // default HALF_EVEN mode: 19.9 - 5.0 = 14.9 gives 15, while 14.5 gives 14 and
                    // 15.5 gives 16.
                    TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice())));
                    txt_quan.setText("获得奖券:" + TotalCost);
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                initUI();
                showAddressData();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * 更新UI
     */
    private void initUI() {

        if (orderDetailPayBean.getData().isGift()) {
            userName.setVisibility(View.INVISIBLE);
            userZhuanPan.setVisibility(View.VISIBLE);
        } else {
            userZhuanPan.setVisibility(View.INVISIBLE);
            userName.setText(orderDetailPayBean.getData().getUserName());
        }
        GlideManager.getInstance().loadImgAnim(mContext, orderDetailPayBean.getData().getItemImg(), itemImg);
        txt_shop.setVisibility(View.GONE);
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("¥" + orderDetailPayBean.getData().getSellPrice());
        // ORing the flag keeps the text's existing paint flags and adds strike-through.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + orderDetailPayBean.getData().getTotalPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥" + orderDetailPayBean.getData().getActualPaymentPrice());
        // Same rounded total-minus-subsidy figure as TotalCost, so this text and the coupon count
        // agree.
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice()))) + "");
        txt_addenegy.setText("进度+" + AddEnergy);
        txt_buyouter.setVisibility(View.GONE);
        txt_enery.setVisibility(View.GONE);
        // mulf multiplies by 0.4, so a total price of 50.0 gives "折后支付:20.0", although the text is
        // hidden just above.
        txt_enery.setText("折后支付:" + mulf(1, orderDetailPayBean.getData().getTotalPrice()));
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
            onNumChanged(Buyouter);
        });
    }

    /**
     * 清空样式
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
     * 填充收货地址并计算金额与奖券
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

        Double totalPrice = mul(1, orderDetailPayBean.getData().getTotalPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + orderDetailPayBean.getData().getSellPrice());
        if (type == 0) {
            txt_quan.setVisibility(View.GONE);
            txt_line.setVisibility(View.GONE);
        }
        // Same rounding as in requestDetailPay: a total of 30.0 and a subsidy of 2.4 give 27.6,
        // shown as 28.
        txt_quan.setText("获得奖券:" + Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice))));
        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice)));

    }

    /**
     * Rounded coupon count from the latest price calculation, passed to refresh on success.
     * requestDetailPay, initContent and onNumChanged recompute it.
     */
    private int TotalCost = 0;
    /**
     * Taken from obtainEnergy in the order detail and shown only as the "进度+" text.
     */
    private int AddEnergy = 0;

    /**
     * 转盘支付
     */
    private void RoatePay() {
        new PayPImpl(mContext, new PayV() {
            @Override
            public void onSuccess(Pay_Bean pay_bean) {
                EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                dismiss();
            }

            @Override
            public void onError(String code, String msg) {
                dismiss();
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {

            }
        }).onPay(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), "gift", isPay_Style);
    }

    /**
     * 界面保存
     *
     * @param address_bean
     */
    private void requestSaveData(Address_Bean address_bean) {

        new AddressCommonPImpl(mContext, new AddressCommonV() {


            @Override
            public void onSuccess(Address_CommonBean address_commonBean) {
                orderDetailPayBean.getData().getUserAddress().setAddressId(address_commonBean.getData().getAddressId());
                address_bean.setAddressId(address_commonBean.getData().getAddressId());
                addressPopWindow.dismiss();
                Wheel_PayDialog.this.address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());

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
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {

            }

        }).onRequestAddData(address_bean);

    }

    /**
     * 显示地址信息
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    /**
     * 提交订单获取 orderSn
     *
     * @param orderEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent orderEvent) {
        orderSn = orderEvent.getOrderSn();
    }

    /**
     * 选择地址
     *
     * @param addressEvent
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent addressEvent) {
        address_ItemBean = addressEvent.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());

        EventBus.getDefault().removeStickyEvent(addressEvent);
    }

    //收到微信支付的结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent wxPayEvent) {
        if (wxPayEvent.isSuccess()) {
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
            dismiss();
            mOnDialogListener.refresh(0);
        }
        EventBus.getDefault().unregister(this);
    }

    //购买数量变化时刷新金额和倍数按钮样式
    @Override
    public void onNumChanged(int num) {
        if (orderDetailPayBean == null) {
            return;
        }

        Double totalPrice = mul(num, orderDetailPayBean.getData().getTotalPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + orderDetailPayBean.getData().getSellPrice() * (double) num);
        txt_quan.setText("获得奖券:" + Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice))) + "");
        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice)));
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice))) + "");
        txt_enery.setText("折后支付:" + mulf(num, orderDetailPayBean.getData().getTotalPrice()));
        // Keeps the stepper in sync when the change comes from a shortcut text rather than from
        // the stepper itself.
        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("¥" + sub(totalPrice, subsidyPrice));
        itemTotalPrice.setText("¥" + mul(num, orderDetailPayBean.getData().getTotalPrice()));
        // Highlights the shortcut matching num, checking 3, 5 and 10 before Buyouter. Any other
        // count only clears all the highlights.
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


    /**
     * 提供（相对）精确的减法运算。
     *
     * @param v1
     * @param v2
     * @return 两个参数的差
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1
     * @param v2
     * @return 两个参数的积
     */
    private static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算，结果再乘以 0.4。
     *
     * @param v1
     * @param v2
     * @return 两个参数的积乘以 0.4
     */
    private static double mulf(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }


    /**
     * The what value that tags the Alipay result message so the Handler's switch can tell it
     * apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Replaced with a new Handler on each aliPay call.
     */
    private Handler mHandler;
    /**
     * Same stepper view as addSubTractorView, assigned in initdata.
     */
    private AddSubTractorView itemNum;


    /**
     * Asks the server for the payment state of orderSn. A missing data block or any pay status
     * other than 1 posts WaitPayEvent, status 1 posts OrderIdEvent, and each of these branches
     * dismisses the dialog. The loading view is closed in onSuccess, onError, onFailure and
     * onFinish.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {

            @Override
            public void onSuccess(QueryOrder_Bean queryOrder_bean) {
                LoadProgressUtils.cancelProgress();
                if (queryOrder_bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                    return;
                }
                if (queryOrder_bean.getData().getPayStatus() == 1) {
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(mContext, "订单支付状态：" + queryOrder_bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                }
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onNetworkDisable() {

            }
        }).onQueryOrder(orderSn);

    }

    /**
     * Called by onCreate after initdata but has no body; view setup happens in initdata and, once
     * the detail arrives, in initUI.
     */
    private void initView() {
    }

}
