/*
 * Shows a full-screen payment dialog for a VIP order and sends the user on to the chosen payment
 * path. On creation it asks the server which payment methods are enabled and shows only those
 * rows. The user then picks Alipay or WeChat and may add account balance. The pay button submits
 * the order through OkhttpUtils.VipOrder, and the returned platform decides whether to start the
 * Alipay SDK on a worker thread, send a WeChat PayReq, or treat the order as already paid. Alipay
 * results come back through the inner Handler and WeChat results through a WxPayEvent on EventBus;
 * each ends by dismissing the dialog and calling the OnDialogListener with TotalCost or 0.
 * Order-detail, address and quantity helpers fill the price and address labels, using BigDecimal
 * arithmetic for the money values.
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
import com.wd.gjxbuying.http.api.persenter.impl.VipOrderBeanP;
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
import com.wd.gjxbuying.utils.eventbus.event.ReFreshEvent;
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.pay.PayResult;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnAddSubTractorListener so that a chosen quantity arrives at onNumChanged; the
 * 3/5/10/buy-out shortcut labels wired in initUI call the same method directly.
 */
public class VipPayDialog extends Dialog implements OnAddSubTractorListener {
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_reword)
    TextView txt_reword;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;

    @BindView(R.id.txt_info_2)
    TextView txt_info_2;

    @BindView(R.id.txt_info_1)
    TextView rl_info_1;
    /**
     * Alipay row; serchPay makes it visible only when the server's aliPay flag is 1.
     */
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    /**
     * WeChat row; serchPay makes it visible only when the server's wxPay flag is 1.
     */
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    /**
     * Balance-payment row; serchPay makes it visible only when the server's balancePay flag is 1.
     */
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    /**
     * Balance toggle; its selected state always mirrors isPay_Style through payInner.
     */
    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    /**
     * The click listener set in onCreate submits the VIP order with the current mPayType and
     * isPay_Style.
     */
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;

    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;//添加新地址


    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;//地址布局

    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;//收货人
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;//用户地址
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;//用户电话号码
    @BindView(R.id.order_detail_seller_name)
    TextView userName;

    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;//商品图标

    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;//商品名称

    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;//商品售价

    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;//划去售价

    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;//商品总额

    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;//补贴

    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;//实付款

    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;//实付款

    /**
     * The count shown by this view is sent as the purchase quantity in requestToPay.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;

    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;

    @BindView(R.id.img_address_position)
    ImageView areaImg;

    /**
     * onNumChanged writes the accepted count to this counter, or writes the Buyouter cap when the
     * count is rejected.
     */
    private AddSubTractorView itemNum;
    private AddressPopWindow addressPopWindow;
    /**
     * Starts as an empty bean so that showAddressData and requestToPay can read it before any
     * address exists. It is later replaced by the copy made in initContent, by a newly saved
     * address, or by the bean from an AddressEvent.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    /**
     * Null until requestDetailPay succeeds; initUI, initContent and onNumChanged dereference it,
     * so they must only run after that response.
     */
    private Order_DetailPayBean orderDetailPayBean;
    /**
     * Decides what the address button opens: the create popup while true, or AddressActivity once
     * an address is known.
     */
    private boolean isEmptyAddress = true;//是否是空地址

    /**
     * Created and registered in regToWx during onCreate; wxPay depends on that having happened.
     */
    private IWXAPI api;//微信支付接口
    /**
     * Payment type sent with both order requests. The default "ali_pay" matches the Alipay button
     * that initdata preselects, and payZFB/payWX switch it.
     */
    private String mPayType = "ali_pay";
    private Detail_ShopBean mDetail_ShopBean = null;
    /**
     * Quantity used by the buy-out shortcut in initUI; only the first constructor sets it, and the
     * other constructors leave it at 0.
     */
    private int remind = 0;
    /**
     * Whether balance is combined with the chosen method; payInner flips it and both order
     * requests send it.
     */
    boolean isPay_Style = false;
    /**
     * Shown in the balance label; payInner refuses to enable balance payment while this is zero or
     * negative.
     */
    private double balance = 0.0;
    private int type = 1;
    /**
     * Holds the last enabled-method response from serchPay.
     */
    PayStyle_Bean mPayStyle_Bean = null;
    /**
     * Upper bound checked by onNumChanged; a larger count is rejected and the counter is reset to
     * this value.
     */
    private int Buyouter = 0;
    /**
     * Copied from the order detail's obtainEnergy and shown as "进度+N" in initUI.
     */
    private int AddEnergy = 0;
    /**
     * Whole-number amount passed to mOnDialogListener.refresh on a successful payment. It is
     * computed as the rounded value of actual price times count minus subsidy, in initContent for
     * a count of 1 and in onNumChanged for other counts.
     */
    int TotalCost = 0;

    Context mContext;
    OnDialogListener mOnDialogListener;

    /**
     * Constructor for a shop-item purchase with a known order number, balance and remaining
     * quantity. It only stores state, because the layout is not inflated until onCreate.
     */
    public VipPayDialog(Context context, String orderSn, double balance, int remind,
                        Detail_ShopBean mDetail_ShopBean, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;

        this.remind = remind;

    }


    /**
     * Set only by the second constructor.
     */
    LuckInfo_Bean mlotteryBean;

    /**
     * Constructor taking a LuckInfo_Bean and a type instead of a shop bean; remind keeps its
     * default of 0.
     */
    public VipPayDialog(Context context, String orderSn, double balance, LuckInfo_Bean mlotteryBean, int type,
                        OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mlotteryBean = mlotteryBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.type = type;
    }

    /**
     * The balance arrives as text and goes through Double.parseDouble, so non-numeric text throws
     * NumberFormatException and null throws NullPointerException. orderSn is left null here.
     */
    public VipPayDialog(Context context, String balance, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = Double.parseDouble(balance);
        this.mOnDialogListener = mOnDialogListener;
    }


    /**
     * The order of steps matters here. The layout must be set before bind, and the window must
     * exist before initWindow resizes it. regToWx has to run before any wxPay call, and initdata
     * brings the buttons in line with mPayType's default. serchPay is asynchronous, so the payment
     * rows may change visibility after the dialog is already on screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_vip);
        ButterKnife.bind(this);
        //调整dialog背景大小
        initWindow();
        regToWx();
        initdata();
        serchPay();
        // The balance is printed through the double's own string form, so 12.5 becomes
        // "余额支付(12.5元)".
        txt_balance.setText("余额支付(" + balance + "元)");
        // Only onSuccess acts on the result; the other callbacks are empty, so a failed request
        // leaves the dialog open and shows no message.
        btnPay.setOnClickListener(v -> {

            OkhttpUtils.VipOrder(new VipOrderBeanP() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onVerification(String msg) {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onError(String code, String msg) {

                }


                @Override
                public void onSuccess(Pay_Bean bean) {
                    // The dialog is dismissed before the payment app is started. Later results
                    // still reach this object through mHandler or the EventBus subscription.
                    dismiss();
                    // paymentPlatform selects the path. "ali_pay" and "wx_pay" start the matching
                    // SDK; any other value is treated as already settled, so the code marks "vip"
                    // as "1", posts a sticky ReFreshEvent and reports TotalCost.
                    if (bean.getData().getPaymentPlatform().equals("ali_pay")) {
                        aliPay(bean);
                    } else if (bean.getData().getPaymentPlatform().equals("wx_pay")) {
                        wxPay(bean);
                    } else {
                        EventBus.getDefault().postSticky(new ReFreshEvent());
                        SpHelperUtils.getInstance().put("vip", "1");
                        mOnDialogListener.refresh(TotalCost);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    }

                }


                @Override
                public void onFinish() {

                }

                @Override
                public void onReLogin() {

                }

            }, mPayType, isPay_Style);

        });


    }

    /**
     * 检查支付方式
     */
    private void serchPay() {
        // Asks the server which payment methods are enabled. Each flag equal to 1 shows its row
        // and any other value hides it; the empty failure callbacks leave the layout's own
        // visibility unchanged.
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onSuccess(PayStyle_Bean mPayStyle_Bean) {
                // The parameter has the same name as the field, so the outer instance is named
                // explicitly to store the response.
                VipPayDialog.this.mPayStyle_Bean = mPayStyle_Bean;
                if (mPayStyle_Bean.getData().getAliPay() == 1) {
                    layout_zfb.setVisibility(View.VISIBLE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                }
                if (mPayStyle_Bean.getData().getWxPay() == 1) {
                    layout_wx.setVisibility(View.VISIBLE);
                } else {
                    layout_wx.setVisibility(View.GONE);
                }
                if (mPayStyle_Bean.getData().getBalancePay() == 1) {
                    layout_pay.setVisibility(View.VISIBLE);
                } else {
                    layout_pay.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Preselects Alipay so that the button state agrees with mPayType's initial "ali_pay".
     */
    private void initdata() {

        button_zfb.setSelected(true);
        button_wx.setSelected(false);

    }

    /**
     * Needs the window that setContentView has already set up. MATCH_PARENT in both directions
     * makes the dialog cover the screen, and its content stays centred.
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 注册微信支付
     */
    private void regToWx() {
        //通过WXAPIFactory工厂获取IWXApI的示例
        String WXAPPID = mContext.getString(R.string.wx_appId);
        // Uses the WeChat app id from resources; registerApp below must succeed before the sendReq
        // call in wxPay can reach WeChat.
        api = WXAPIFactory.createWXAPI(mContext, WXAPPID, true);
        //将应用的appId注册到微信
        api.registerApp(WXAPPID);

    }

    /**
     * Closes the dialog and then submits orderSn, the counter's count, the current address id,
     * mPayType and isPay_Style. The reply's tradeType picks one of four SDK paths; any other value
     * counts as already paid.
     */
    private void requestToPay() {
        dismiss();
        new PayPImpl(mContext, new PayV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onNetworkDisable() {

            }

            // Failure only shows the message and leaves the listener unaware.
            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                // An error also tells the listener through onCancel, unlike onFailure.
                dismiss();
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                if (bean.getData().getTradeType().equals("ali_pay")) {
                    aliPay(bean);
                } else if (bean.getData().getTradeType().equals("wx_pay")) {
                    wxPay(bean);


                } else if (bean.getData().getTradeType().equals("wx_pay_yl")) {
                    wxpayyl(bean);

                } else if (bean.getData().getTradeType().equals("ali_pay_yl")) {
                    alipayyl(bean);
                } else {
                    // For a settled order this path also sets "isNewUser" to false, which the
                    // VipOrder success path does not do.
                    EventBus.getDefault().postSticky(new ReFreshEvent());
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("vip", "1");
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.refresh(TotalCost);
                }
            }
        }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType, isPay_Style);
    }


    /**
     * Builds the WeChat PayReq entirely from the server's preData fields.
     */
    final void wxPay(Pay_Bean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getData().getPreData().getAppId();
        req.partnerId = bean.getData().getPreData().getPartnerId();
        req.prepayId = bean.getData().getPreData().getPrepayId();
        req.nonceStr = bean.getData().getPreData().getNonceStr();
        req.timeStamp = bean.getData().getPreData().getTimeStamp();
        req.packageValue = bean.getData().getPreData().getPackageValue();
        req.sign = bean.getData().getPreData().getSign();
        // Registering lets getWxPayEvent receive the result. It also delivers any pending sticky
        // MakeOrderEvent or AddressEvent straight away. The check avoids EventBus's exception when
        // the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // sendReq only reports whether the request was handed to WeChat; the payment outcome
        // arrives later as a WxPayEvent.
        Log.e("调起微信结果", "" + api.sendReq(req));
    }

    private void wxpayyl(Pay_Bean bean) {
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        request.payData = new GsonBuilder().disableHtmlEscaping().create().toJson(bean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", request.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    /**
     * Unlike wxpayyl, this uses a default Gson, so HTML-sensitive characters are escaped in
     * payData.
     */
    private void alipayyl(Pay_Bean bean) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";
        Gson gson = new Gson();
        request.payData = gson.toJson(bean.getData().getPreData().getAppPayRequest());
        bean.getData().getPreData().getAppPayRequest().toString();
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                // Only the result code "0000" clears "isNewUser"; any other code changes nothing
                // and shows nothing.
                if (TextUtils.equals(resultCode, "0000")) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                }
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);

    }

    /**
     * A new instance is made in each aliPay call. Its no-argument constructor binds it to the
     * calling thread's Looper, so aliPay must be called on the main thread for the toasts and
     * dismiss to run there.
     */
    private Handler mHandler;
    /**
     * The message code that handleMessage uses to recognise an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * An inner, non-static class so that it can read mContext, TotalCost and mOnDialogListener and
     * dismiss the dialog.
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in aliPay's worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Any status other than "9000" counts as a failure, clears the progress
                    // indicator and reports 0 to the listener.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().postSticky(new ReFreshEvent());
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        SpHelperUtils.getInstance().put("vip", "1");
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);
                    } else {
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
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
     * PayTask needs an Activity, so mContext must be one or the cast throws ClassCastException.
     * payV2 blocks until the user finishes, so it runs on a new thread; true asks the SDK to show
     * its loading view. The result map is then posted to mHandler.
     */
    final void aliPay(Pay_Bean payBean) {
        mHandler = new VipPayDialog.Handler();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Keeps the two method buttons mutually exclusive and switches mPayType to Alipay.
     */
    @OnClick(R.id.btn_1)
    public void payZFB(View v) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";

    }

    /**
     * Same as payZFB, but selects WeChat.
     */
    @OnClick(R.id.btn_2)
    public void payWX(View v) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";

    }

    /**
     * With a balance of 0 the toggle stays off and a "余额不足" toast appears; otherwise each click
     * flips isPay_Style and the button's selected state.
     */
    @OnClick(R.id.btn_pay)
    public void payInner(View v) {
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            isPay_Style = !isPay_Style;
            btn_pay.setSelected(isPay_Style);
        }
    }

    /**
     * 添加地址
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.img_address_position})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * 设置收货地址是否展示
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
     * 初始化地址弹窗
     */
    private void initPopWindow(boolean isEmptyAddress) {
        if (isEmptyAddress) {
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean itemBean) {
                    requestSaveData(itemBean);
                }

                // Left empty because this popup is only opened to create an address.
                @Override
                public void editAddress(Address_Bean itemBean) {
                }
            });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//弹出式窗口设置为SOFT_INPUT_ADJUST_RESIZE，弹出键盘时显示在Activity窗口之上
            // The popup is anchored on the pay button found in the dialog's content, so the layout
            // must already be set.
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }

    /**
     * 填写订单接口请求
     */
    private void requestDetailPay() {
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                // Errors tell the listener through onCancel, but the dialog is not dismissed here.
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                LogUtils.d("gtt_tag", "填写订单:" + bean.toString());
                orderDetailPayBean = bean;
                AddEnergy = bean.getData().getObtainEnergy();
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                initUI();
                showAddressData();
            }


        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * For a gift order, the zhuanpan label replaces the user name. The struck-through price keeps
     * its existing paint flags by OR-ing in STRIKE_THRU.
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
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("¥" + orderDetailPayBean.getData().getSellPrice());//售价
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + orderDetailPayBean.getData().getTotalPrice());//总额
        itemSubsidyPrice.setText("包含：补贴/运费");//补贴
        itemActualPaymentPrice.setText("¥" + orderDetailPayBean.getData().getActualPaymentPrice());//实付款
        // The payable total is total price minus subsidy, formatted with DecimalFormat("0"), which
        // rounds half-even. For example, 99.5 − 10 = 89.5 is shown as "90", and 88.5 would be
        // shown as "88".
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice()))) + "");//实付款
        txt_addenegy.setText("进度+" + AddEnergy);
        // The shortcut labels feed fixed counts of 3, 5 and 10, plus remind for buy-out, into the
        // same onNumChanged path that the counter uses.
        txt_multhree.setOnClickListener(view -> {
            onNumChanged(3);
        });
        txt_mulfive.setOnClickListener(v -> {
            onNumChanged(5);

        });
        txt_multen.setOnClickListener(v -> {
            onNumChanged(10);
        });
        txt_buyouter.setOnClickListener(view -> {
            onNumChanged(remind);
        });


    }

    /**
     * Resets all four shortcut labels to the unselected look, so that onNumChanged can then
     * highlight at most one of them.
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
     * Copies the server address field by field into address_ItemBean, so requestToPay sends that
     * address id.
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
        // Multiplying by 1 through mul gives the price for a single item. TotalCost is its rounded
        // difference from the subsidy; for example, 29.9 − 5 = 24.9 gives 25.
        Double totalPrice = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();

        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));
        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice)));
    }

    /**
     * 新增和编辑地址接口请求
     */
    private void requestSaveData(Address_Bean itemBean) {
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                if (orderDetailPayBean != null) {
                    orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                }
                itemBean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                address_ItemBean = itemBean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }
        }).onRequestAddData(itemBean);
    }

    /**
     * Sets visibility first and then the text. Because of string concatenation, a null part of the
     * address appears as "null".
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    //    订单id
    private String orderSn;

    /**
     * Being sticky, this runs as soon as wxPay registers the dialog if a MakeOrderEvent was posted
     * earlier, and it overwrites orderSn.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent make) {
        orderSn = make.getOrderSn();
    }

    /**
     * Adopts the chosen address and updates its text, but not its visibility. Removing the sticky
     * event stops it being delivered again to later subscribers.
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

    /**
     * Unregisters first, so each WeChat result is handled once; the next wxPay registers again.
     * Success reports TotalCost and failure reports 0, and both dismiss the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent payEvent) {
        EventBus.getDefault().unregister(this);
        if (payEvent.isSuccess()) {
            EventBus.getDefault().postSticky(new ReFreshEvent());
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            SpHelperUtils.getInstance().put("vip", "1");
            dismiss();
            mOnDialogListener.refresh(TotalCost);
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(0);
        }
    }

    /**
     * A count above Buyouter shows a toast, resets the counter and recomputes nothing. Otherwise,
     * with count 3, actual price 29.9 and subsidy 5, the total is 89.7 and the payable amount is
     * 84.7. That shows "85" as the rounded total, sets TotalCost to 85 and displays "¥84.7" and
     * "¥89.7". The subsidy is subtracted once, whatever the count.
     */
    @Override
    public void onNumChanged(int num) {
        if (num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
            return;
        }

        Double totalPrice = mul(num, orderDetailPayBean.getData(
        ).getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(num, orderDetailPayBean.getData().getSellDiscountPrice()));
        TotalCost = Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice)));
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(totalPrice, subsidyPrice))) + "");//实付款


        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("¥" + sub(totalPrice, subsidyPrice));
        itemTotalPrice.setText("¥" + mul(num, orderDetailPayBean.getData(
        ).getActualPaymentPrice()));
        // The fixed counts are checked before Buyouter, so if Buyouter equals 5 the 5 label is
        // highlighted rather than the buy-out label. A count matching no label clears every
        // highlight.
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
     * Going through Double.toString into BigDecimal keeps decimal results exact: sub(0.3, 0.1)
     * gives 0.2, not 0.19999999999999998. NaN or infinite inputs make the BigDecimal constructor
     * throw NumberFormatException.
     */
    private static double sub(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Uses the same decimal route as sub, so mul(3, 0.1) gives 0.3 rather than
     * 0.30000000000000004.
     */
    private static double mul(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Multiplies both values and then multiplies by 0.4, all in BigDecimal; for example, mulf(10,
     * 5) returns 20.0.
     */
    private static double mulf(double value1, double value2) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }

    /**
     * Queries the payment status of orderSn, and every callback path clears the progress
     * indicator. Null data reports a parameter error. payStatus 1 sets the success flags, and any
     * other status is shown as a number. In each case the dialog is dismissed and the listener
     * receives 0.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onVerification(String msg) {
            }

            @Override
            public void onNetworkDisable() {
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    dismiss();
                    mOnDialogListener.refresh(0);
                } else {
                    if (bean.getData().getPayStatus() == 1) {
                        EventBus.getDefault().postSticky(new ReFreshEvent());
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        SpHelperUtils.getInstance().put("vip", "1");
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                        dismiss();
                    }
                    mOnDialogListener.refresh(0);
                }
            }
        }).onQueryOrder(orderSn);
    }

    private void initView() {

    }
}
