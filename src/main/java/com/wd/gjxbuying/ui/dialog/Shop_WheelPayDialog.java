/*
 * Shows a pay-for-shares order dialog: it loads the order's detail and the enabled pay channels,
 * lets the user pick a share count, an address and a channel, then starts an Alipay, WeChat or
 * balance payment. The constructor only stores inputs; onCreate starts the pay-channel query and
 * the order-detail request, and both fill the views when their callbacks arrive. Share count
 * changes go through onNumChanged, which recomputes TotalCost, the value later passed to the
 * listener's refresh. Results come back through the inner Handler for Alipay, EventBus for WeChat,
 * or the pay callback for balance, and each path posts a sticky order event and dismisses the
 * dialog.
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
 * A centered full-screen dialog that also acts as the listener of its own AddSubTractorView, so
 * the plus/minus control and the preset share chips both end in onNumChanged.
 */
public class Shop_WheelPayDialog extends Dialog implements OnAddSubTractorListener {
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.img_address_position)
    ImageView areaImg;

    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.order_detail_seller_status)//下单 图文控制
            TextView order_detail_seller_status;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.tv_make_order_trade_pay_total_amount_title)
    TextView tv_make_order_trade_pay_total_amount_title;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;

    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;

    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;

    @BindView(R.id.btn_pay)
    TextView btn_pay;
    /**
     * WeChat API handle, created and registered in regToWx; wxPay sends its request through it.
     */
    private IWXAPI api;
    /**
     * The only message code that the inner Handler acts on; Alipay results are posted with it.
     */
    private static final int SDK_PAY_FLAG = 1;
     /**
      * Created in aliPay on the thread that runs it, so the Alipay result is handled on that
      * thread's looper.
      */
     private Handler mHandler;
    @BindView(R.id.txt_cancel)
    TextView txt_cancel;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_buyouter)
    TextView txt_buyouter;
    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;


    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    private Context mContext;
    private HintContentDialog mHintContentDialog;
    /**
     * Starts true and stays true until the order detail or a saved address shows an address id; it
     * decides whether the address views or the add button show and whether initPopWindow opens the
     * new-address popup or the address list.
     */
    private boolean isEmptyAddress = true;
    /**
     * Holds the address sent with the payment; an id of 0 makes makeOrderToPay open the address
     * flow instead of paying.
     */
    private Address_Bean address_ItemBean = new Address_Bean();
    /**
     * Either "ali_pay" or "wx_pay" as set by the constructor and the two channel clicks; it is
     * passed to the pay request and also decides which SDK handles the reply.
     */
    private String mPayType;

    private String orderSn;
    /**
     * Stays null until requestDetailPay succeeds; onNumChanged returns early while it is null, but
     * the pay and result paths read it without a check.
     */
    private Order_DetailPayBean orderDetailPayBean;
    private AddSubTractorView itemNum;
    private AddressPopWindow addressPopWindow;
    private OnDialogListener mOnDialogListener;
    private Detail_ShopBean mDetail_ShopBean = null;
    private int rateNumber = 0;
    /**
     * Compared with 0 in payInner to refuse turning balance payment on.
     */
    private double balance = 0;
    /**
     * Set just before dismiss on a WeChat payment so onStop keeps the EventBus subscription and
     * the later WxPayEvent still reaches this dialog.
     */
    private boolean awaitingWxPay = false;

    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    /**
     * Whether balance payment is switched on; onCreate turns it on when at least one share can be
     * bought, payInner toggles it, and requestToPay sends it with the pay call.
     */
    boolean isPay_Style = false;
    PayStyle_Bean mPayStyle_Bean = null;

    private int Buyouter = 0;//最大购买份数

    private double useBalance = 0;//使用余额

    private int AddEnergy = 0;//增加进度
    /**
     * Whole-number payable amount, rounded by DecimalFormat("0"); it is recomputed on every share
     * change and handed to mOnDialogListener.refresh after a successful payment.
     */
    private int TotalCost = 0;//共计收费

    /**
     * The context must be an Activity, because aliPay and initPopWindow cast it; the pay type
     * starts as Alipay to match the Alipay button that initdata selects.
     */
    public Shop_WheelPayDialog(Context context, String orderSn, Detail_ShopBean itemBean, OnDialogListener listener) {
        super(context, R.style.center_dialog);
        this.mContext = context;
        this.mPayType = "ali_pay";
        this.mDetail_ShopBean = itemBean;
        this.mOnDialogListener = listener;
        this.orderSn = orderSn;
    }


    /**
     * Order matters here: ButterKnife binds the views before any callback touches them, and
     * EventBus is registered before requestDetailPay so a pending sticky MakeOrderEvent can
     * replace orderSn before the detail is queried. initdata must run before the Buyouter check
     * below because it computes Buyouter.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_make_order_wheel);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        serchPay();
        regToWx();
        initWindow();
        initdata();
        initView();
        initTitle();

        // With no share left to buy the balance row is hidden; otherwise balance payment starts
        // on. The pay-channel query answers later and sets this row's visibility again from the
        // server flags.
        if (Buyouter<=0){
            layout_pay.setVisibility(View.GONE);
        }else{
            isPay_Style = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-registers after a stop that unregistered, and skips it when a WeChat payment kept the
        // registration alive, since registering twice throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dialog.dismiss ends in onStop, so without this check a pending WeChat payment would lose
        // its result event.
        if (!awaitingWxPay) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Asks the server which channels are enabled and shows or hides the Alipay, WeChat and balance
     * rows for flags equal to 1; every failure callback is empty, so on failure the rows keep
     * their layout state.
     */
    private void serchPay() {
        //查询支付方式
        OkhttpUtils.PayStyle(new PayStyleBeanP() {
            @Override
            public void onSuccess(PayStyle_Bean bean) {
                mPayStyle_Bean = bean;
                //支付宝
                if (bean.getData().getAliPay() == 1) {
                    layout_zfb.setVisibility(View.VISIBLE);
                } else {
                    layout_zfb.setVisibility(View.GONE);
                }
                //微信
                if (bean.getData().getWxPay() == 1) {
                    layout_wx.setVisibility(View.VISIBLE);
                } else {
                    layout_wx.setVisibility(View.GONE);
                }
                //账户余额
                if (bean.getData().getBalancePay() == 1) {
                    layout_pay.setVisibility(View.VISIBLE);
                } else {
                    layout_pay.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Selects Alipay by default, hides the count and status labels, hooks the plus/minus control
     * to onNumChanged and computes Buyouter from the item's energy fields.
     */
    private void initdata() {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);


        itemNum = (AddSubTractorView) findViewById(R.id.tv_order_detail_trade_pay_total_amount);

        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);

        itemNum.setOnAddSubTractorListener(this);

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Integer division gives the shares needed to reach the total energy, plus one. Example:
        // all 100, current 40, per item 25 gives 60/25 = 2, then Buyouter = 3. A per-item energy
        // of 0 throws ArithmeticException, and a current value above the total can give 0 or less,
        // which hides the balance row in onCreate.
        Buyouter = (mDetail_ShopBean.getData().getAllEnergy()-mDetail_ShopBean.getData().getCurrentEnergy())/mDetail_ShopBean.getData().getItemEnergy()+1;
    }

    /**
     * Stretches the dialog window to fill the screen in both directions.
     */
    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Registers the app id with WeChat, then starts the order-detail request.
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
     * Ignores rapid repeat taps. With no address id it opens the address flow; otherwise it runs
     * requestToPay after 500 ms on a Timer thread, and the task cancels its own timer so the
     * thread ends after one run.
     */
    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        if (AntiShakeUtils.isInvalidClick(view)) return;
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    requestToPay();
                    timer.cancel();
                }
            }, 500);
        }
    }

    /**
     * Sends the order number, share count, address id, channel and balance flag to the pay API and
     * hands the reply to the SDK that mPayType selects.
     */
    private void requestToPay() {
        Log.d("ceshi", "makeOrderToPay: " + orderSn + "//" + addSubTractorView.getCount() + "//" + address_ItemBean.getAddressId() + "//" + mPayType);
        // The balance amount is cleared whenever balance payment is off, so a stale amount is
        // never left set.
        if (!isPay_Style){
            useBalance = 0;
        }

        new PayPImpl(mContext, new PayV() {
            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                // Must be set before dismiss, because dismiss triggers onStop, which unregisters
                // from EventBus unless this flag is true.
                awaitingWxPay = bean.getData() != null && mPayType.equals("wx_pay");
                dismiss();

                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付参数未返回", Toast.LENGTH_SHORT).show();
                    return;
                }
                //支付宝支付数据
                if (mPayType.equals("ali_pay")) {
                    aliPay(bean);
                }
                //微信支付数据
                else if (mPayType.equals("wx_pay")) {
                    wxPay(bean);
                }
                //余额支付数据
                else {
                    // Any type other than the two SDK channels is treated as paid at once: the
                    // new-user flag is cleared, the order id is posted sticky and the listener
                    // gets TotalCost.
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        mOnDialogListener.refresh(TotalCost);
                }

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
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType,isPay_Style);
    }

    /**
     * Copies each prepay field from the server reply into a WeChat PayReq and sends it; the
     * outcome arrives later as a WxPayEvent handled in getWxPayEvent.
     */
    private void wxPay(Pay_Bean bean) {
        PayReq request = new PayReq();
        request.appId = bean.getData().getPreData().getAppId();
        request.partnerId = bean.getData().getPreData().getPartnerId();
        request.prepayId = bean.getData().getPreData().getPrepayId();
        request.nonceStr = bean.getData().getPreData().getNonceStr();
        request.timeStamp = bean.getData().getPreData().getTimeStamp();
        request.packageValue = bean.getData().getPreData().getPackageValue();
        request.sign = bean.getData().getPreData().getSign();
        api.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and the result
     * map is posted to mHandler as an SDK_PAY_FLAG message for the inner Handler to handle.
     */
    private void aliPay(Pay_Bean payBean) {
        mHandler = new Handler();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                // 必须异步调用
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
     * Selects Alipay and sets the matching button states; mPayType is what requestToPay reads.
     */
    @OnClick(R.id.layout_4)
    public void payZFB(View view) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType = "ali_pay";
    }
    @OnClick(R.id.layout_pay)
    public void payInner(View view){

        // Balance payment can only be turned on while balance is above 0.
        if (balance<=0 && !isPay_Style){
            Toast.makeText(mContext, "余额不足", Toast.LENGTH_SHORT).show();
        }else{
            // The compound XOR flips the flag, and the outer assignment stores the same flipped
            // value.
            isPay_Style =isPay_Style ^= true;
            btn_pay.setSelected(isPay_Style);
        }
    }

    /**
     * Selects WeChat; getWxPayEvent and the awaitingWxPay flag depend on this value.
     */
    @OnClick(R.id.layout_5)
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType = "wx_pay";
    }

    /**
     * Both the add button and the address row open the same flow, which depends on isEmptyAddress.
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.layout_order_detail_address})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * Uses INVISIBLE rather than GONE so the address block keeps its size whichever set of views
     * shows.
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
     * Without an address it shows a popup anchored at the bottom of the pay button whose save
     * callback posts the new address; with one it opens AddressActivity in change mode.
     */
    private void initPopWindow(boolean isEmpty) {
        if (isEmpty) {
            addressPopWindow = new AddressPopWindow((Activity) mContext, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean itemBean) {
                    requestSaveData(itemBean);
                }

                @Override
                public void editAddress(Address_Bean itemBean) {
                }
            });

            // Resize mode keeps the popup's input fields above the soft keyboard.
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);//显示
        } else {
            Intent intent = new Intent(mContext, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            mContext.startActivity(intent);
        }
    }

    /**
     * Loads the order detail for orderSn and fills the dialog from it; initContent copies the
     * address only when its id is non-zero, and initUI plus showAddressData run in both cases.
     */
    private void requestDetailPay() {
        new OrderDetailPayPImpl(mContext, new OrderDetailPayV() {
            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onSuccess(Order_DetailPayBean bean) {
                LogUtils.d("gtt_tag", "填写订单:" + bean.toString());
                orderDetailPayBean = bean;

                //获得能量值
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

            @Override
            public void onFailure(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(mContext, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                Log.e("niubi", "onFinish: ");
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * Fills the item card and price rows from the detail bean, sets the starting TotalCost for one
     * share and wires the preset chips, including the Buyouter chip, to onNumChanged.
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
        txt_shop.setText("抢红包："+StringUtils.getInt(orderDetailPayBean.getData().getBonus()));
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        itemRealMoney.setText("¥" + orderDetailPayBean.getData().getSellPrice());
        // Adds the strike-through flag to whatever flags the paint already has, so existing
        // styling is kept.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemTotalPrice.setText("¥" + orderDetailPayBean.getData().getTotalPrice());
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥" + orderDetailPayBean.getData().getActualPaymentPrice());

        // A "0" pattern rounds to a whole number with DecimalFormat's default half-even mode.
        // Example: total 59.9 minus subsidy 10 is 49.9, formatted "50", so TotalCost = 50; 12.5
        // would become 12.
        DecimalFormat df;
        df = new DecimalFormat(("0"));
        //实际价格- 补贴
        double payablePrice = sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice());
        itemAllPrice.setText(Integer.parseInt(df.format(payablePrice)) + "");
        TotalCost = Integer.parseInt(df.format(payablePrice));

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
            onNumChanged(Buyouter);
        });

    }

    /**
     * Resets all four preset chips to white text on the unselected background; onNumChanged calls
     * it before highlighting one.
     */
    private void clearStyle(){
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
     * Copies the server's address into address_ItemBean field by field and computes TotalCost for
     * a single share; initUI, which runs next, computes the same value again.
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
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(1, orderDetailPayBean.getData().getTotalPrice()) + "");
        DecimalFormat df;
        df = new DecimalFormat(("0"));
        //实际价格- 补贴

        TotalCost =  Integer.parseInt(df.format(sub(totalPrice ,subsidyPrice)));
    }


    private void initView() {

    }

    private void requestSaveData(Address_Bean itemBean) {
        new AddressCommonPImpl(mContext, new AddressCommonV() {
            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Address_CommonBean bean) {
                // The new id is also stored in the detail bean, because other wait-pay events
                // read the address id from there.
                orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                itemBean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                address_ItemBean = itemBean;
                isEmptyAddress = false;
                showAddressData();

                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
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
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {

            }
        }).onRequestAddData(itemBean);
    }

    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " +
                address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    /**
     * Sticky, so a MakeOrderEvent posted before this dialog existed is delivered during
     * registration and replaces the order number passed to the constructor.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        this.orderSn = event.getOrderSn();
    }

    /**
     * Takes the address chosen elsewhere, fills the text views and removes the sticky event so it
     * is applied once; the visibility toggle in showDeliveryAddress is not run here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        address_ItemBean = event.getItemBeans();
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " +
                address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Handles the WeChat result posted after wxPay: success posts the order id and refreshes with
     * TotalCost, failure posts a sticky WaitPayEvent and refreshes with 0. Both branches clear
     * awaitingWxPay and unregister here, because the dialog is already dismissed and onStop
     * skipped that step.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        awaitingWxPay = false;
        if (event.isSuccess()) {
            SpHelperUtils.getInstance().put("isNewUser", false);
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
            dismiss();
            mOnDialogListener.refresh(TotalCost);
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(),
                    address_ItemBean.getAddressId(), mPayType,
                    itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                dismiss();
                mOnDialogListener.refresh(0);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 加减器监听数据处理
     *
     * @param num
     */
    @Override
    public void onNumChanged(int num) {
        if (orderDetailPayBean == null) {
            return;
        }
        double countPrice = num;

        Double totalPrice = mul(countPrice, orderDetailPayBean.getData().getTotalPrice());
        Double subsidyPrice = orderDetailPayBean.getData().getSubsidyPrice();
        tv_make_order_trade_pay_total_amount_title.setText("商品金额:" + mul(countPrice, orderDetailPayBean.getData().getTotalPrice()) + "");
        DecimalFormat df;
        df = new DecimalFormat(("0"));
        //实际价格- 补贴

         TotalCost =  Integer.parseInt(df.format(sub(totalPrice ,subsidyPrice)));
         itemAllPrice.setText(Integer.parseInt(df.format(sub(totalPrice ,subsidyPrice)))+"");
        itemNum.setNumber(num);

        //商品价格*份数 - 补贴/运费
        itemActualPaymentPrice.setText("¥" + sub(totalPrice,subsidyPrice));

        itemTotalPrice.setText("¥" + mul(countPrice, orderDetailPayBean.getData().getTotalPrice()));
        // The checks run in order 3, 5, 10, then Buyouter, so when Buyouter equals one of the
        // presets only that preset chip is highlighted; any other count leaves all chips plain.
        if (num==3){
            clearStyle();
            txt_multhree.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multhree.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        }else if (num==5){
            clearStyle();
            txt_mulfive.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_mulfive.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        }else if (num==10){
            clearStyle();
            txt_multen.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_multen.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        }else if (num==Buyouter){
            clearStyle();
            txt_buyouter.setTextColor(mContext.getResources().getColor(R.color.black_2c2c2c));
            txt_buyouter.setBackground(mContext.getResources().getDrawable(R.drawable.info_shop));
        }else{
            clearStyle();
        }
    }

    /**
     * Going through Double.toString into BigDecimal subtracts the decimal forms, so 0.3 - 0.1
     * gives 0.2 rather than the binary-rounded double.
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Same decimal approach for products: mul(3, 0.1) returns 0.3, whereas 3 * 0.1 as doubles
     * gives 0.30000000000000004.
     */
    private static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Queries the server's pay status for orderSn; status 1 posts the order id and dismisses,
     * while a missing body or any other status posts a sticky WaitPayEvent with the current count,
     * address and amount text, then dismisses.
     */
    private void queryOrder() {
        new QueryOrderPImpl(mContext, new QueryOrderV() {
            @Override
            public void onReLogin() {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                if (bean.getData() == null) {
                    Toast.makeText(mContext, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(),
                            mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                } else if(bean.getData().getPayStatus() == 1){
                    SpHelperUtils.getInstance().put("isNewUser", false);
                    EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    dismiss();
                }else{
                    Toast.makeText(mContext, "订单支付状态："+bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(),
                            mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    dismiss();
                }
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
            public void onNetworkDisable() {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }

    /**
     * An inner, non-static Handler so it can read the dialog's order bean, TotalCost and listener
     * when the Alipay result arrives.
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string decides success; the result text is read but not used
                    // further here.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        SpHelperUtils.getInstance().put("isNewUser", false);
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        dismiss();
                        mOnDialogListener.refresh(TotalCost);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        // On failure the order is handed on as a sticky WaitPayEvent with the
                        // current count, the detail bean's address id, the channel and the shown
                        // amount, so whatever subscribes to that event gets the unpaid order.
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(),
                                mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        dismiss();
                        mOnDialogListener.refresh(0);
                    }
                    break;

                default:
                    break;
            }
        }
    }
}
