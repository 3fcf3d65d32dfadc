/*
 * Shows a full-screen purchase dialog for one order. It loads the order's pay details and the
 * enabled pay methods from the server, and lets the user pick an item count, a delivery address
 * and a pay method before submitting the payment. onCreate starts both requests, and
 * requestDetailPay's success stores orderDetailPayBean, which the count, event and result handlers
 * read afterwards. Submitting dismisses the dialog and hands off to Alipay, WeChat or the UnifyPay
 * plugin, chosen by the trade type the server returns. Results come back through the inner
 * Handler, a UnifyPay listener or an EventBus WxPayEvent, and are reported through
 * OnDialogListener and sticky OrderIdEvent or WaitPayEvent posts.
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
import com.wd.gjxbuying.utils.activity.StringUtils;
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
 * The dialog is its own count listener. initdata registers it on the AddSubTractorView, and the
 * quick-count buttons call onNumChanged directly, so every count change recomputes the shown
 * amounts in one place.
 */
public class Shop_PayDialog extends Dialog implements OnAddSubTractorListener {

    /**
     * The msg.what that aliPay's worker thread sends; the inner Handler acts on no other value.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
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
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.btn_pay)
    ImageView btn_pay;
    @BindView(R.id.txt_balance)
    TextView txt_balance;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    /**
     * Starts true and changes when an address is loaded, saved or received. It decides between the
     * new-address popup and the address screen, and which address views are visible.
     */
    private boolean isEmptyAddress = true;
    /**
     * Address sent with the payment. Its id stays 0 until an address is loaded, saved or received,
     * and makeOrderToPay treats 0 as no address.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    private AddressPopWindow addressPopWindow;
    /**
     * Trade type sent to the server; the default matches the Alipay button that initdata selects.
     */
    private String mPayType = "ali_pay";
    /**
     * The same view as addSubTractorView, since both use the same id; initdata looks it up by
     * hand.
     */
    private AddSubTractorView itemNum;
    private Detail_ShopBean mDetail_ShopBean = null;
    /**
     * Remaining count passed in by the caller. requestToPay refuses to submit when it is 0, and
     * the buy-out button uses it as its count.
     */
    private int remind = 0;
    private HintContentDialog mHintContentDialog;
    /**
     * Balance-pay toggle set by payInner. It is sent alongside mPayType rather than replacing it.
     */
    boolean isPay_Style = false;
    private double balance = 0;
    private IWXAPI api;
    /**
     * Created by aliPay on the thread that calls it, so the Alipay result is handled on that
     * thread's looper.
     */
    private Handler mHandler;
    PayStyle_Bean mPayStyle_Bean = null;
    /**
     * Items still available: allEnergy minus currentEnergy from the shop bean. onNumChanged caps
     * counts at this value.
     */
    private int Buyouter = 0;
    /**
     * Uses this file's inner Handler class, not android.os.Handler directly. This override ignores
     * msg.what, so any message, such as sendEmptyMessage(100), just closes the progress dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialogUtils.cancelProgressDialog();
        }
    };
    private Order_DetailPayBean orderDetailPayBean;
    private int AddEnergy = 0;
    /**
     * Amount after subsidy, rounded to an integer and passed to OnDialogListener.refresh after a
     * successful payment; initAmount and onNumChanged set it.
     */
    private int TotalCost = 0;
    private Context mContext;
    private String orderSn;
    private OnDialogListener mOnDialogListener;

    /**
     * Keeps the arguments only. Views and requests are set up in onCreate, so nothing here touches
     * the layout.
     */
    public Shop_PayDialog(Context context, String orderSn, double balance, int remind, Detail_ShopBean mDetail_ShopBean, OnDialogListener mOnDialogListener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.balance = balance;
        this.mDetail_ShopBean = mDetail_ShopBean;
        this.mOnDialogListener = mOnDialogListener;
        this.orderSn = orderSn;
        this.remind = remind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_order_1);
        ButterKnife.bind(this);
        // Registering before the requests lets a pending sticky MakeOrderEvent replace orderSn
        // synchronously on the main thread, before requestDetailPay reads it.
        EventBus.getDefault().register(this);
        txt_balance.setText("余额支付(" + balance + "元)");
        // regToWx also starts requestDetailPay, so both server requests are started from here.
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
        // EventBus throws when the same subscriber registers twice. onStart therefore registers
        // only if onCreate or wxPay has not already done so.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing the dialog stops it, so from here on no events reach it unless wxPay
        // registers again.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each pay-method row is shown only when its flag in the response equals 1. The other
     * callbacks are empty, so on any failure the rows keep their layout visibility and
     * mPayStyle_Bean stays null.
     */
    private void serchPay() {
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {

            }

            @Override
            public void onFailure(String exception) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(PayStyle_Bean bean) {
                mPayStyle_Bean = bean;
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
        });
    }

    /**
     * Selects Alipay to match the mPayType default, hooks the count view to onNumChanged and wires
     * the cancel text to dismiss.
     */
    private void initdata() {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        itemNum = findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        itemNum.setOnAddSubTractorListener(this);
        txt_cancel.setOnClickListener(view -> {
            dismiss();
        });
        // For example, allEnergy 100 and currentEnergy 40 give Buyouter 60. mDetail_ShopBean and
        // its data are read without a check, so they must be non-null.
        Buyouter = mDetail_ShopBean.getData().getAllEnergy() - mDetail_ShopBean.getData().getCurrentEnergy();
    }


    /**
     * Stretches the dialog window to match the parent in width and height, centred.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Registers the app id with the WeChat SDK so that wxPay's sendReq can reach WeChat; the third
     * argument asks the SDK to check the app signature. It then starts the order detail request.
     */
    private void regToWx() {
        String appId = mContext.getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(mContext, appId,true);
        api.registerApp(appId);
        requestDetailPay();
    }


    private void initTitle() {
        showDeliveryAddress();
    }

    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        // Returns early on clicks that AntiShakeUtils reports as invalid, so quick repeated taps
        // do not start extra payments.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }
        // Address id 0 means there is no address yet, so the user is sent to add one instead of
        // paying.
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else {
            // The progress dialog is closed by handler when the pay request answers, or by
            // requestToPay itself when remind is 0.
            ProgressDialogUtils.buildProgressDialog(mContext, "正在支付");
            // The request is delayed by 500 ms on a one-shot Timer. The timer cancels itself on
            // its first run, so its thread ends.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // the request shows toasts and dialogs, so it runs on the main thread
                    handler.post(() -> requestToPay());
                }
            }, 500);
        }
    }

    /**
     * A remind of 0 stops here with a toast. Otherwise the dialog is dismissed before the request,
     * which stops it and unregisters it from EventBus; wxPay registers again later.
     */
    private void requestToPay() {
        if (remind == 0) {
            ProgressDialogUtils.cancelProgressDialog();
            Toast.makeText(mContext, "剩余数量不足", Toast.LENGTH_SHORT).show();
        } else {
            dismiss();
            // The pay request carries the order number, the chosen count, the address id, mPayType
            // and the balance flag. Its answer picks the client-side pay flow.
            new PayPImpl(mContext, new PayV() {
                @Override
                public void onLoading() {

                }

                @Override
                public void onError(String errCode, String errMsg) {
                    // onError also notifies onCancel, while onFailure only closes the progress
                    // dialog and shows the message.
                    dismiss();
                    handler.sendEmptyMessage(100);
                    mOnDialogListener.onCancel();
                    Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailure(String exception) {
                    handler.sendEmptyMessage(100);
                    Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onVerification(String errMsg) {

                }

                @Override
                public void onReLogin() {

                }

                @Override
                public void onNetworkDisable() {

                }

                @Override
                public void onSuccess(Pay_Bean bean) {
                    // The progress dialog closes before any branch. The server's tradeType, not
                    // mPayType, chooses the SDK. Any value other than the four SDK types is
                    // treated as already paid: success toast, isNewUser cleared, OrderIdEvent
                    // posted and refresh called with TotalCost. orderDetailPayBean must be loaded
                    // by then.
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
            }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType, isPay_Style);
        }
    }

    /**
     * Every field comes from the server's preData unchanged. sendReq returning false only means
     * WeChat was not launched, and that is logged. The payment outcome is handled in
     * getWxPayEvent, for which the dialog, dismissed before the request, registers again.
     */
    private void wxPay(Pay_Bean bean) {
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

    private void wxpayyl(Pay_Bean bean) {
        // Initialises the plugin with the WeChat app id before each send.
        UnifyPayPlugin.getInstance(mContext).initialize(mContext.getString(R.string.wx_appId));
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "01";
        // HTML escaping is off, so characters such as = and & in the pay data stay literal in the
        // JSON the plugin receives.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        request.payData = gson.toJson(bean.getData().getPreData().getAppPayRequest());
        Log.e("银联request", request.payData);
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    /**
     * The listener is set before sendPayRequest. Only a successful resultCode marks the user as
     * not new, posts OrderIdEvent and refreshes with TotalCost.
     */
    private void alipayyl(Pay_Bean bean) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "02";//支付宝
        Gson gson = new Gson();
        bean.getData().getPreData().getAppPayRequest().toString();
        request.payData = gson.toJson(bean.getData().getPreData().getAppPayRequest());
        UnifyPayPlugin.getInstance(mContext).setListener(new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultMsg) {
                if (TextUtils.equals(resultCode, "0000")) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    mOnDialogListener.refresh(TotalCost);
                } else {
                    Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
        UnifyPayPlugin.getInstance(mContext).sendPayRequest(request);
    }

    private void aliPay(Pay_Bean payBean) {
        // Created on the caller's thread so that the worker below can hand the result back to it.
        // PayTask needs mContext to be an Activity.
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask((Activity) mContext);
                // payV2 blocks until the user finishes in Alipay; its second argument asks the SDK
                // to show its own loading indicator.
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);

                Log.i("msp", result.toString());

                // The result map travels as msg.obj, and the inner Handler reads it back under
                // SDK_PAY_FLAG.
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

    @OnClick({R.id.btn_1})
    public void payZFB(View view) {
        // The Alipay and WeChat buttons exclude each other. The balance toggle in payInner is
        // separate and can be on with either.
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }

    @OnClick({R.id.btn_2})
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";
    }

    @OnClick({R.id.btn_pay})
    public void payInner(View view) {
        // With a zero or negative balance the toggle cannot be turned on. Otherwise each tap flips
        // isPay_Style and the button's selected state together.
        if (balance <= 0) {
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        } else {
            isPay_Style = !isPay_Style;
            btn_pay.setSelected(isPay_Style);
        }

    }


    @OnClick({R.id.btn_make_order_add_address, R.id.layout_order_detail_address})
    public void addAddress() {
        // isEmptyAddress chooses between creating a new address in a popup and changing an
        // existing one in AddressActivity.
        initPopWindow(isEmptyAddress);
    }

    /**
     * Shows either the add-address button and its icon, or the consignee, mobile, area and
     * position icon, never both sets.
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
     * In the empty case, the popup's saveNewAddress goes to requestSaveData and editAddress does
     * nothing; the popup is anchored at the window bottom through the pay button's view. Both
     * branches need mContext to be an Activity for the popup. Otherwise AddressActivity opens with
     * the changeAddress extra set.
     */
    private void initPopWindow(boolean isEmpty) {
        if (isEmpty) {
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean address_Bean) {
                    requestSaveData(address_Bean);
                }

                @Override
                public void editAddress(Address_Bean address_Bean) {

                }
            });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }


    /**
     * Loads the pay details for orderSn. Its success path is the only place that sets
     * orderDetailPayBean and AddEnergy, and it sets the first TotalCost.
     */
    private void requestDetailPay() {
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                // A server error cancels through the listener, while a transport failure only
                // shows a toast.
                mOnDialogListener.onCancel();
                Toast.makeText(mContext, errCode + errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String exception) {
                Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                LogUtils.d("gtt_tag", "填写订单:" + bean.toString());
                orderDetailPayBean = bean;
                AddEnergy = bean.getData().getObtainEnergy();
                // Address id 0 leaves the address empty. initContent runs only when an address
                // exists; otherwise only the amount title and TotalCost for one item are set.
                if (orderDetailPayBean.getData().getUserAddress().getAddressId() == 0) {
                    isEmptyAddress = true;
                    initAmount();
                } else {
                    isEmptyAddress = false;
                    initContent();
                }
                // initUI and showAddressData run in both cases, so the empty-address layout is
                // also applied here.
                initUI();
                showAddressData();
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * Gift orders hide the seller name and show userZhuanPan instead.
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
        txt_shop.setVisibility(View.VISIBLE);
        // The red-packet amount comes from the shop bean passed to the constructor, not from the
        // order details.
        txt_shop.setText("红包：" + StringUtils.getInt(mDetail_ShopBean.getData().getBonus()));
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("\u00a5" + orderDetailPayBean.getData().getSellDiscountPrice());
        // Adds strike-through to the existing paint flags rather than replacing them.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("\u00a5" + orderDetailPayBean.getData().getSellDiscountPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("\u00a5" + orderDetailPayBean.getData().getActualPaymentPrice());
        DecimalFormat df = new DecimalFormat("0");//格式化小数
        // Total price minus subsidy, formatted with pattern 0 and parsed back: a total of 25.5 and
        // a subsidy of 3.2 give 22.3, shown as 22. DecimalFormat rounds half-even by default, so
        // 22.5 becomes 22 and 23.5 becomes 24.
        String s = df.format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice()));//返回的是String类型
        itemAllPrice.setText(Integer.parseInt(s) + "");
        txt_addenegy.setText("进度+" + AddEnergy);

        // The quick-count buttons go through onNumChanged like the count view. The buy-out button
        // passes remind, which onNumChanged still caps at Buyouter.
        txt_multhree.setOnClickListener(view -> onNumChanged(3));
        txt_mulfive.setOnClickListener(view -> onNumChanged(5));
        txt_multen.setOnClickListener(view -> onNumChanged(10));
        txt_buyouter.setOnClickListener(view -> onNumChanged(remind));
    }

    /**
     * Resets all four quick-count buttons to the unselected colour and background before
     * onNumChanged highlights one.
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
     * Copies the server address into address_ItemBean field by field, so the pay request and
     * address views use it, then sets the one-item amounts.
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
        initAmount();
    }

    /**
     * Sets the amount title and TotalCost for one item.
     */
    private void initAmount() {
        // mul by 1 follows the same decimal path as onNumChanged. An actual price of 19.9 and a
        // subsidy of 4.9 give 15.0, so TotalCost is 15, while the title shows the sell discount
        // price.
        Double totalPrice = mul(1, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getSellDiscountPrice()));
        DecimalFormat df = new DecimalFormat("0");//格式化小数
        String s = df.format(sub(totalPrice, subsidyPrice));//返回的是String类型
        TotalCost = Integer.parseInt(s);
    }

    /**
     * Saves a new address from the popup. On success the server id is written into both
     * orderDetailPayBean's address and the submitted bean, which then becomes the current address
     * and closes the popup.
     */
    private void requestSaveData(Address_Bean address_bean) {
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                Toast.makeText(mContext, errCode + errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String exception) {
                Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onVerification(String errMsg) {
                Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                address_bean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }
        }).onRequestAddData(address_bean);
    }

    /**
     * Applies visibility first, then fills the texts from address_ItemBean. The area line joins
     * province, city, district and street with single spaces.
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " "
                + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    /**
     * Sticky, so a MakeOrderEvent posted before the dialog registers still overrides the orderSn
     * given to the constructor.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        orderSn = event.getOrderSn();
    }

    /**
     * Takes an address chosen elsewhere. The sticky event is removed once applied, so registering
     * again in onStart does not deliver it a second time.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        this.address_ItemBean = event.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " "
                + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Not sticky, so only a WxPayEvent posted while the dialog is registered arrives; this is why
     * wxPay registers before sendReq.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        if (event.isSuccess()) {
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            // On failure, WaitPayEvent carries the order number, the current count, the address
            // id, the pay type, the displayed amount text and the order id.
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
            dismiss();
        }
        // Unregisters after either outcome, so this dialog does not handle a second WxPayEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNumChanged(int num) {
        // A count above Buyouter is refused: the view is reset to Buyouter and the amounts are
        // left unchanged.
        if (num > Buyouter) {
            Toast.makeText(mContext, "超出商品剩余件数", Toast.LENGTH_SHORT).show();
            itemNum.setNumber(Buyouter);
            return;
        }
        // The subsidy is subtracted once, whatever the count. For num 3, an actual price of 10.0
        // and a subsidy of 2.0: the total is 30.0, TotalCost and itemAllPrice become 28,
        // itemActualPaymentPrice shows ¥28.0 and itemTotalPrice shows ¥30.0.
        Double totalPrice = mul(num, orderDetailPayBean.getData().getActualPaymentPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(num, orderDetailPayBean.getData().getSellDiscountPrice()));

        DecimalFormat df = new DecimalFormat("0");//格式化小数
        String s = df.format(sub(totalPrice, subsidyPrice));//返回的是String类型
        TotalCost = Integer.parseInt(s);
        String ss = df.format(sub(totalPrice, subsidyPrice));//返回的是String类型
        itemAllPrice.setText(Integer.parseInt(ss) + "");

        // Keeps the count view in step when the change came from a quick-count button.
        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("\u00a5" + sub(totalPrice, subsidyPrice));
        itemTotalPrice.setText("\u00a5" + mul(num, orderDetailPayBean.getData().getActualPaymentPrice()));
        // 3, 5 and 10 are checked before Buyouter, so when Buyouter equals one of them, that
        // button is highlighted rather than the buy-out button. Any other count clears all
        // highlights.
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
     * Goes through Double.toString so BigDecimal sees the short decimal form. 0.3 minus 0.1 gives
     * 0.2 here, whereas plain double subtraction gives 0.19999999999999998.
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Same approach for multiplication: 0.1 times 3 gives 0.3 instead of the double result
     * 0.30000000000000004.
     */
    private static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Product of both arguments and 0.4 in decimal arithmetic; for example, 10 and 5 give 20.0.
     */
    private static double mulf(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        BigDecimal b3 = new BigDecimal(Double.toString(0.4));
        return b1.multiply(b2).multiply(b3).doubleValue();
    }

    /**
     * Asks the server for orderSn's pay status. The success, error, failure and finish callbacks
     * each close the load progress, and the rest are empty.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onError(String errCode, String errMsg) {
                Toast.makeText(mContext, errCode + errMsg, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String exception) {
                Toast.makeText(mContext, exception, Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onVerification(String errMsg) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                // Missing data and any status other than 1 both post WaitPayEvent and dismiss.
                // Status 1 clears isNewUser, posts OrderIdEvent and shows success.
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                } else if (bean.getData().getPayStatus() == 1) {
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(mContext, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                }
            }
        }).onQueryOrder(orderSn);
    }

    private void initView() {

    }

    /**
     * Declared inside the dialog, this class shadows android.os.Handler, so every Handler named in
     * this file, including the handler field and mHandler, is this type. It runs on the looper of
     * the thread that created it.
     */
    @SuppressLint("HandlerLeak")
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The worker thread in aliPay always puts a Map<String, String> in msg.obj,
                    // which this unchecked cast relies on.
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);
                    } else {
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        dismiss();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }
}
