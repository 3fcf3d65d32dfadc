/*
 * Shows a full-screen dialog that places a group-buy order for one item and pays for it. onCreate
 * binds the views, registers with EventBus, asks the server which payment methods to show,
 * registers the WeChat API and fills the product block from the lottery bean. The pay button waits
 * 500 ms, dismisses the dialog and sends the order. The platform named in the reply picks Alipay,
 * WeChat, one of two UnifyPay channels, or an immediate success. Every path ends in
 * OnDialogListener.refresh(TotalCost) or onCancel, while the address and order number can also
 * arrive later as sticky EventBus events.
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
import com.wd.gjxbuying.http.api.persenter.impl.PayStyleBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.VipOrderBeanP;
import com.wd.gjxbuying.http.api.view.AddressCommonV;
import com.wd.gjxbuying.http.api.view.OrderDetailPayV;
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
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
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
 * Also acts as the quantity listener of the AddSubTractorView, so onNumChanged recomputes the
 * totals whenever the count changes.
 */
public class TeamPayDialog extends Dialog implements OnAddSubTractorListener {

    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;//收货人
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;//收货人电话
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;//收货人地址
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;//实付总款
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;//贴运费
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;//商品数量
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;//支付金额
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;//实际总款
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    private HintContentDialog mHintContentDialog;
    /**
     * Starts true, so the address block first shows the add button. It turns false only after a
     * new address is saved or an AddressEvent arrives, and it decides which branch initPopWindow
     * takes.
     */
    private boolean isEmptyAddress = true;//如果为空，则页面默认需要显示没有地址
    private Address_Bean address_ItemBean = new Address_Bean();
    private AddressPopWindow addressPopWindow;
    private Context mContext;
    /**
     * Found by id in initdata. It is the same id as addSubTractorView, so both fields point at the
     * same quantity view.
     */
    private AddSubTractorView itemNum;
    private Order_DetailPayBean orderDetailPayBean;
    /**
     * Starts as "ali_pay" to match initdata, which selects the Alipay button. payZFB and payWX
     * switch it, and requestToPay sends it to the server.
     */
    private String mPayType = "ali_pay";
    private Detail_ShopBean mDetail_ShopBean = null;
    private int remind = 0;
    /**
     * Toggled by payInner and sent with the order as the balance-payment flag. It can only become
     * true while balance is above zero.
     */
    boolean isPay_Style = false;
    private double balance = 0;
    /**
     * Stored by the first constructor only and not read anywhere else in this class.
     */
    private int type = 1;
    private int itemid = 0;
    /**
     * Keeps the last payment-method reply. The layouts are already switched in serchPay, so this
     * copy is not needed for that.
     */
    PayStyle_Bean mPayStyle_Bean = null;

    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_info_1)
    TextView rl_info_1;
    @BindView(R.id.txt_info_2)
    TextView txt_info_2;
    @BindView(R.id.txt_reword)
    TextView txt_reword;
    /**
     * Upper bound for the quantity in onNumChanged, and the count that lights the buy-out chip. It
     * starts at 0 and nothing here assigns it.
     */
    private int Buyouter = 0;
    /**
     * The bare name Handler resolves to the nested class below, not to android.os.Handler. The
     * no-argument constructor binds it to the Looper of the thread that builds the dialog. Its
     * super call runs the nested switch, which ignores what 100, and then it closes the progress
     * dialog. Sending message 100 therefore only means "close the progress dialog".
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };
    private int AddEnergy = 0;
    /**
     * Whole-yuan amount handed to every refresh call. It stays 0 unless initContent or
     * onNumChanged set it.
     */
    private int TotalCost = 0;
    private OnDialogListener mOnDialogListener;
    private String orderSn;
    /**
     * Present only when the first constructor is used. onCreate and initUI both check it for null
     * before using it.
     */
    LuckInfo_Bean mlotteryBean;

    /**
     * Group-buy entry point: carries the item id sent with the order and the lottery bean that
     * fills the product block.
     */
    public TeamPayDialog(Context context, int _itemid, String _orderSn, double _balance, LuckInfo_Bean _mlotteryBean, int _type, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        balance = _balance;
        mlotteryBean = _mlotteryBean;
        mOnDialogListener = onDialogListener;
        orderSn = _orderSn;
        type = _type;
        itemid = _itemid;

    }

    /**
     * Second entry point: keeps a shop detail bean and a reminder value instead of an item id.
     * mlotteryBean stays null here, so initUI returns at once and itemid stays 0.
     */
    public TeamPayDialog(Context context, String _orderSn, double _balance, int _remind, Detail_ShopBean detail_ShopBean, OnDialogListener onDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        balance = _balance;
        mDetail_ShopBean = detail_ShopBean;
        mOnDialogListener = onDialogListener;
        orderSn = _orderSn;
        remind = _remind;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_luck);
        ButterKnife.bind(this);
        addressLayout.setVisibility(View.GONE);
        // onStart registers again only if this one call has not already done so, because EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        txt_balance.setText("余额支付(" + balance + "元)");
        txt_reword.setVisibility(View.GONE);

        // Without braces, the if covers only the reward text, and that text stays hidden anyway.
        // The button label on the next line is set in every case.
        if (mlotteryBean != null)
            txt_reword.setText("拼团红包" + mlotteryBean.getData().getIteminfo().getRefundBonus() + "元");
            btnPay.setText("发起拼团");

        // The order of these calls matters. regToWx also runs initUI. initdata must run before any
        // quantity change, because it attaches the listener. initTitle applies the empty-address
        // visibility last.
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
        // Makes sure the sticky address and order-number events are delivered again after onStop
        // has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Also runs when requestToPay dismisses the dialog, which is why wxPay registers again
        // before sending its request.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Asks the server which payment methods are enabled. Every failure callback is empty, so on an
     * error the three layouts keep their layout-file visibility.
     */
    private void serchPay() {
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            // Each flag must equal exactly 1 to show its row. For example, aliPay=1, wxPay=0 and
            // balancePay=1 leave the WeChat row gone and the other two visible.
            @Override
            public void onSuccess(PayStyle_Bean bean) {
                mPayStyle_Bean = bean;
                if (bean.getData().getAliPay() == 1)
                    layout_zfb.setVisibility(View.VISIBLE);
                else
                    layout_zfb.setVisibility(View.GONE);
                if (bean.getData().getWxPay() == 1)
                    layout_wx.setVisibility(View.VISIBLE);
                else
                    layout_wx.setVisibility(View.GONE);
                if (bean.getData().getBalancePay() == 1)
                    layout_pay.setVisibility(View.VISIBLE);
                else
                    layout_pay.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Preselects Alipay so the UI matches the default mPayType, hides the count and status labels
     * and hooks up the quantity listener.
     */
    private void initdata() {

        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        itemNum = (AddSubTractorView) findViewById(R.id.tv_order_detail_trade_pay_total_amount);

        order_detail_goods_count.setVisibility(View.GONE);

        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);
        // Cancel only closes the dialog. It does not call the listener.
        txt_cancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void initWindow() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // MATCH_PARENT in both directions, with the center_dialog style, makes the dialog fill the
        // screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(attributes);
    }

    private IWXAPI api;

    private void regToWx() {
        String id = mContext.getString(R.string.wx_appId);
        // The third argument asks the SDK to check the app signature. The same app id is then
        // registered so that sendReq in wxPay can reach WeChat.
        api = WXAPIFactory.createWXAPI(mContext, id, true);
        api.registerApp(id);
        // initUI runs here during onCreate. It does nothing when no lottery bean was passed.
        initUI();
    }

    private void initTitle() {
        showDeliveryAddress();
    }

    /**
     * A click that AntiShakeUtils rejects as a repeat is dropped before any progress dialog opens.
     */
    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {

        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");
        // The 500 ms delay lets the progress dialog appear first. TimerTask.run executes on the
        // Timer's own background thread, so requestToPay starts off the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                requestToPay();
            }
        }, 500);
    }

    /**
     * Dismisses first, so the payment SDKs run over the host screen. From then on only the
     * listener and the progress dialog show what happens.
     */
    private void requestToPay() {
        dismiss();

        // Sends the item id, the chosen platform string and the balance flag. The server's
        // paymentPlatform in the reply, not mPayType, decides which payment flow runs.
        OkhttpUtils.TeamOrder(new VipOrderBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                // Message 100 closes the progress dialog through handler. onCancel tells the host
                // that the order was not placed.
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                dismiss();
                handler.sendEmptyMessage(100);
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                handler.sendEmptyMessage(100);
                // Each comparison calls equals on the returned platform, so a null paymentPlatform
                // ends in an exception rather than in the success branch.
                if (bean.getData().getPaymentPlatform().equals("ali_pay"))
                    aliPay(bean);
                else if (bean.getData().getPaymentPlatform().equals("wx_pay"))
                    wxPay(bean);
                else if (bean.getData().getPaymentPlatform().equals("wx_pay_yl"))
                    wxpayyl(bean);
                else if (bean.getData().getPaymentPlatform().equals("ali_pay_yl"))
                    alipayyl(bean);
                else {

                    // Any other platform value is treated as fully paid, for example when the
                    // balance covered it. The flow marks the user as no longer new and refreshes
                    // with TotalCost.
                    Toast.makeText(mContext, "购买成功", Toast.LENGTH_SHORT).show();
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    mOnDialogListener.refresh(TotalCost);

                }

            }
        }, itemid, mPayType, isPay_Style);

    }

    /**
     * The result of this flow does not come back here. It arrives later as a WxPayEvent handled by
     * getWxPayEvent.
     */
    private void wxPay(Pay_Bean bean) {
        // The dialog, dismissed before the request, registers again for getWxPayEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Every PayReq field is copied unchanged from the server's preData, including the sign.
        PayReq request = new PayReq();
        request.appId = bean.getData().getPreData().getAppId();
        request.partnerId = bean.getData().getPreData().getPartnerId();
        request.prepayId = bean.getData().getPreData().getPrepayId();
        request.nonceStr = bean.getData().getPreData().getNonceStr();
        request.timeStamp = bean.getData().getPreData().getTimeStamp();
        request.packageValue = bean.getData().getPreData().getPackageValue();
        request.sign = bean.getData().getPreData().getSign();
        //调起支付，只发送一次
        boolean sent = api.sendReq(request);
        // sent only says whether the request reached WeChat, not whether the payment succeeded.
        Log.e("调起微信结果", sent + "");

    }

    /**
     * Initializes the plugin with the WeChat app id before sending. No result listener is set
     * here, so results go to whatever listener the plugin already holds.
     */
    private void wxpayyl(Pay_Bean bean) {
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(mContext);
        plugin.initialize(mContext.getString(R.string.wx_appId));

        //构建请求
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // Channel code and JSON payload are the only inputs UnifyPayRequest gets here.
        payRequest.payChannel = "01";
        // HTML escaping is turned off so that characters such as = and & in the payment fields
        // stay literal instead of becoming unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        payRequest.payData = gson.toJson(bean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", payRequest.payData);
        //调起银联支付

        plugin.sendPayRequest(payRequest);
    }

    private void alipayyl(Pay_Bean bean) {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "02";
        // A default Gson is used, so HTML escaping stays on here, unlike in wxpayyl.
        Gson gson = new Gson();
        bean.getData().getPreData().getAppPayRequest().toString();

        payRequest.payData = gson.toJson(bean.getData().getPreData().getAppPayRequest());

        // The listener runs for every result code and refreshes. Only "0000" clears isNewUser and,
        // when orderDetailPayBean is loaded, posts a sticky OrderIdEvent built from it. It is set on the plugin singleton, so
        // it replaces any earlier listener.
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                if (TextUtils.equals(resultCode, "0000")) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    if (orderDetailPayBean != null)
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                }
                mOnDialogListener.refresh(TotalCost);
            }
        });
        //调起银联支付
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(payRequest);
    }

    private void aliPay(Pay_Bean _bean) {
        // A fresh nested Handler is bound to the Looper of the thread running this method. The
        // Alipay result message is handled there.
        mHandler = new Handler();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // mContext must be an Activity here, or the cast throws. payV2 blocks until the
                // Alipay flow returns, which is why it runs on its own thread.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(_bean.getData().getPreData().getOrderString(), true);

                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map travels in msg.obj under SDK_PAY_FLAG, the only what value the
                // nested handler acts on.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Handles only the Alipay result. Any other what, such as the 100 sent through handler, falls
     * to default and does nothing.
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {//支付宝支付结果


                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    // Only resultStatus "9000" takes the success branch. Every other status,
                    // including a cancel, still refreshes the host and closes the dialog, but
                    // shows no message.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);

                    } else {
                        LoadProgressUtils.cancelProgress();

                        mOnDialogListener.refresh(TotalCost);
                        dismiss();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    private Handler mHandler;

    /**
     * Only the two selection states and mPayType change, and nothing is sent until the pay button
     * is pressed.
     */
    @OnClick(R.id.btn_1)
    public void payZFB(View view) {

        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";

    }

    @OnClick(R.id.btn_2)
    public void payWX(View view) {

        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";

    }

    /**
     * Each tap flips the balance flag, so two taps restore it. With balance 0 or below, the flag
     * is left as is and a toast reports that the balance is too low.
     */
    @OnClick(R.id.btn_pay)
    public void payInner(View view) {
        if (balance <= 0) {

            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            isPay_Style = !isPay_Style;
            btn_pay.setSelected(isPay_Style);
        }
    }

    /**
     * Both the add-address button and the location icon lead here. The current isEmptyAddress
     * value picks a popup or the address list screen.
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.order_detail_user_position})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of the hidden views, so the address block keeps
     * its size in both states.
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
     * With no address, a popup collects a new one and requestSaveData stores it. Otherwise
     * AddressActivity opens in change mode.
     */
    private void initPopWindow(boolean address_isEmpty) {
        if (address_isEmpty) {
            // Only saveNewAddress is handled, and editAddress is left empty, because this popup is
            // opened only when no address exists yet.
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean _end) {

                    requestSaveData(_end);
                }

                @Override
                public void editAddress(Address_Bean _end) {

                }

            });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            // The changeAddress extra is put as true. This class receives no direct result back
            // from that activity.
            Intent it = new Intent(mContext, AddressActivity.class);
            it.putExtra("changeAddress", true);
            mContext.startActivity(it);
        }
    }


    /**
     * 请求订单详情的数据
     */
    private void requestDetailPay() {
        // Loads the order details for orderSn. On success it keeps the bean that onNumChanged and
        // initContent read, stores the energy value and refreshes the product block.
        OrderDetailPayPImpl orderDetailPayP = new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

                Log.e("niubi", "onFinish: ");
            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                // onNumChanged reads this bean without a null check, so it must be loaded before
                // the quantity changes.
                orderDetailPayBean = bean;
                AddEnergy = bean.getData().getObtainEnergy();
                initUI();
            }
        });
        orderDetailPayP.onQueryOrderDetailPay(orderSn);
    }

    /**
     * Fills the product block from mlotteryBean only, using the image path appended to a fixed
     * host, the name and the price for both the unit and the total lines.
     */
    private void initUI() {
        if (mlotteryBean == null) return;
        GlideManager.getInstance().loadImgAnim(mContext, "https://image.shop.example/" + mlotteryBean.getData().getItemInfo().getItem().getHeadImg(), itemImg);

        itemContent.setText(mlotteryBean.getData().getItemInfo().getItem().getName());
        itemRealMoney.setText("¥" + mlotteryBean.getData().getItemInfo().getItem().getPrice());
        // The strike-through flag is added to the existing flag set of the paint.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//原价加中划线
        itemTotalPrice.setText("¥" + mlotteryBean.getData().getItemInfo().getItem().getPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");

    }

    /**
     * Resets all four quantity chips to the unselected look, so onNumChanged can highlight at most
     * one of them.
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
     * Copies the delivery address from the loaded order into address_ItemBean field by field. It
     * then derives TotalCost for a quantity of one.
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
        Double totalPrice = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        DecimalFormat decimalFormat = new DecimalFormat("0");
        // DecimalFormat("0") rounds half-even with no grouping. For example, price 19.9 minus
        // subsidy 5.4 gives 14.5, which formats as "14" and parses to 14. A result outside the int
        // range would make parseInt throw.
        TotalCost = Integer.parseInt(decimalFormat.format(sub(totalPrice, subsidyPrice)));
    }

    /**
     * 请求新增地址数据
     */
    private void requestSaveData(final Address_Bean _addressBean) {
        // Saves a newly entered address. Only on success does the address become the current one.
        AddressCommonPImpl addressCommonP = new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                // The server-assigned id is copied into the popup's bean before it replaces
                // address_ItemBean, so later use carries the stored id.
                _addressBean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                address_ItemBean = _addressBean;
                isEmptyAddress = false;
                // Switches the visibility through showDeliveryAddress first and then fills the
                // three text views.
                showAddressData();

                Log.e("ceshi", "填写订单新增地址: "+ address_ItemBean.toString());
            }
        });
        addressCommonP.onRequestAddData(_addressBean);
    }

    /**
     * Unlike getAddress, this also updates which views are visible. It joins province, city,
     * district and street with single spaces.
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    /**
     * 接收EventBus传递过来的订单编号
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getMakeOrderEvent(MakeOrderEvent _orderSn) {
        // A sticky event overrides the order number given to the constructor. Because it is
        // sticky, one posted before registration is still delivered.
        orderSn = _orderSn.getOrderSn();
    }

    /**
     * 接收EventBus传递过来的地址信息
     * 两个或两个以上的粘性事件，只收到最新的
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getAddress(AddressEvent addressEvent) {
        // Only the most recent sticky AddressEvent is delivered. The visibility of the address
        // views is not updated here, only their text.
        address_ItemBean = addressEvent.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        // Removing the sticky event stops onStart from delivering the same address again on the
        // next registration.
        EventBus.getDefault().removeStickyEvent(addressEvent);
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent wxPayEvent) {
        // Both outcomes refresh the host and close the dialog. Only the toast, and the progress
        // cleanup on failure, differ.
        if (wxPayEvent.isSuccess()) {
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);

        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            mOnDialogListener.refresh(TotalCost);
            dismiss();


        }
        // After one result the dialog stops listening. Later WeChat events reach it only if wxPay
        // or onStart registers it again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 购买数量改变的回调
     */
    @Override
    public void onNumChanged(int _num) {//商品数量 改变

        // Counts above Buyouter are pushed back to Buyouter with a toast. Because the preset chips
        // are checked first, a Buyouter of 3 lights the three-chip, not the buy-out chip.
        if (_num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
        } else {
            // For example, quantity 3, price 9.9 and subsidy 2.0 give 29.7 − 2.0 = 27.7. The pay
            // amount shows "28" and the total line shows "¥27.7".
            Double totalPrice = mul(_num, orderDetailPayBean.getData().getActualPaymentPrice());
            Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
            tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(_num, orderDetailPayBean.getData().getSellDiscountPrice()));
            DecimalFormat decimalFormat = new DecimalFormat("0");
            // Same half-even rounding as initContent. The formatted value is computed again on the
            // next line for the label.
            TotalCost = Integer.parseInt(decimalFormat.format(sub(totalPrice, subsidyPrice)));
            itemAllPrice.setText("" + Integer.parseInt(decimalFormat.format(sub(totalPrice, subsidyPrice))));
            itemNum.setNumber(_num);
            itemActualPaymentPrice.setText("¥" + sub(totalPrice, subsidyPrice));
            // Only the preset quantities 3, 5 and 10, or exactly Buyouter, get a highlighted chip.
            // Any other count just clears them all.
            if (_num == 3) {
                clearStyle();
                txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (_num == 5) {
                clearStyle();
                txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (_num == 10) {
                clearStyle();
                txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else if (_num == Buyouter) {
                clearStyle();
                txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
                txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
            } else {
                clearStyle();

            }
        }
    }

    //提供“减”运算的方法

    private static double sub(double v1, double v2) {

        // Going through Double.toString keeps each operand as its shortest decimal form, so the
        // subtraction is exact. For example, 0.3 − 0.1 returns 0.2 instead of 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.subtract(b2).doubleValue();

    }


    /**
     * 提供精确的乘法运算方法multiply
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */

    private static double mul(double v1, double v2) {

        // Same decimal conversion as sub. For example, 3 × 0.1 returns 0.3 rather than
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();

    }


    /**
     * 两个参数的积再乘以0.4
     */

    private static double mulf(double v1, double v2) {

        // For example, 2 × 5 × 0.4 returns 4.0. The factor 0.4 is also converted through its
        // string form, so it is exact.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));

        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));

        return b1.multiply(b2).multiply(b3).doubleValue();

    }

    /**
     * Asks the server for the payment state of orderSn. Every branch closes the load progress, and
     * every branch that has data refreshes the host.
     */
    private void queryOrder() {
        QueryOrderPImpl queryOrderP = new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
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
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();

                // Missing data only closes the dialog, with no refresh call.
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else if (bean.getData().getPayStatus() == 1) {

                    mOnDialogListener.refresh(TotalCost);
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    mOnDialogListener.refresh(TotalCost);
                    Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });
        queryOrderP.onQueryOrder(orderSn);
    }

    /**
     * Called last by onCreate and currently does nothing, so every view setup happens in the
     * methods called before it.
     */
    private void initView() {

    }

}
