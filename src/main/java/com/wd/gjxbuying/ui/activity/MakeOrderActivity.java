/*
 * Runs the order-confirmation screen. It loads an order's pay details by order number and shows
 * the goods, prices, buyer and delivery address, lets the user pick a quantity, an address and a
 * pay method, then asks the server for pay parameters and passes them to the WeChat or Alipay SDK.
 * The order number comes from a sticky MakeOrderEvent. The address comes from the detail reply, a
 * sticky AddressEvent or a newly saved address, and address_ItemBean, isEmptyAddress and
 * orderDetailPayBean hold that shared state. SDK outcomes come back later, as a WxPayEvent or as a
 * Handler message from the Alipay worker thread: success posts an OrderIdEvent and opens the
 * result screen, failure posts a WaitPayEvent and opens the waiting-to-pay screen. When the intent
 * extra "RotePay" is 1, the screen hides the pay-method rows at start, ignores the quantity
 * shortcuts and pays through RoatePay with pay type "gift".
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.AddressCommonPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.OrderDetailPayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.gjxbuying.http.api.view.AddressCommonV;
import com.wd.gjxbuying.http.api.view.OrderDetailPayV;
import com.wd.gjxbuying.http.api.view.PayV;
import com.wd.gjxbuying.http.api.view.QueryOrderV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.callback.OnAddSubTractorListener;
import com.wd.gjxbuying.ui.dialog.HintContentDialog;
import com.wd.gjxbuying.ui.popup.AddressPopWindow;
import com.wd.gjxbuying.ui.view.AddSubTractorView;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.AddressEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeOrderEvent;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.eventbus.event.QueryShopDetailEvent;
import com.wd.gjxbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;
import com.wd.gjxbuying.utils.glide.GlideManager;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.pay.PayResult;
import com.wd.gjxbuying.utils.view.AntiShakeUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MakeOrderActivity extends BaseAppCompatActivity implements OnAddSubTractorListener {

    @BindView(R.id.txt_multhree)
    TextView txt_multhree;
    @BindView(R.id.txt_mulfive)
    TextView txt_mulfive;
    @BindView(R.id.txt_multen)
    TextView txt_multen;
    @BindView(R.id.txt_buyout)
    TextView txt_buyout;
    @BindView(R.id.txt_shop)
    TextView txt_shop;
    @BindView(R.id.txt_allprice)
    TextView txt_allprice;
    @BindView(R.id.txt_addenegy)
    TextView txt_addenegy;
    @BindView(R.id.txt_allenrty)
    TextView txt_allenrty;
    @BindView(R.id.progree_conter)
    ProgressBar progree_conter;
    @BindView(R.id.txt_rareenrty)
    TextView txt_rareenrty;
    @BindView(R.id.line_mul)
    LinearLayout line_mul;
    @BindView(R.id.layout_5)
    LinearLayout layout_wx;
    @BindView(R.id.layout_4)
    LinearLayout layout_zfb;
    @BindView(R.id.layout_1)
    ConstraintLayout layout_1;
    @BindView(R.id.layout_2)
    ConstraintLayout layout_2;
    @BindView(R.id.layout_order_detail_goods_title)
    ConstraintLayout layout_order_detail_goods_title;
    @BindView(R.id.rl_roate)
    RelativeLayout rl_roate;
    /**
     * The view behind this id is also looked up into itemNum in initData, so both fields point at
     * the same quantity control.
     */
    @BindView(R.id.tv_order_detail_trade_pay_total_amount)
    AddSubTractorView addSubTractorView;
    @BindView(R.id.order_detail_goods_count)
    TextView order_detail_goods_count;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.layout_order_detail_address)
    ConstraintLayout addressLayout;
    @BindView(R.id.order_detail_seller_status)
    TextView order_detail_seller_status;
    @BindView(R.id.btn_make_order_add_address)
    Button addAddressBtn;
    @BindView(R.id.tv_order_detail_user_name)
    TextView userNameAddressTv;
    @BindView(R.id.img_address_position)
    ImageView areaImg;
    @BindView(R.id.order_detail_user_position)
    ImageView addressImg;
    @BindView(R.id.tv_user_address_info)
    TextView userAreaTv;
    @BindView(R.id.tv_user_mobile)
    TextView userMobileTv;
    @BindView(R.id.img_order_detail_goods_title_touxiang)
    ImageView userImg;
    @BindView(R.id.tv_order_detail_trade_pay_way)
    TextView itemTotalPrice;
    @BindView(R.id.tv_order_detail_goods_fake_money)
    TextView itemFakeMoney;
    @BindView(R.id.tv_order_detail_goods_real_money)
    TextView itemRealMoney;
    @BindView(R.id.tv_order_detail_goods_describe)
    TextView itemContent;
    @BindView(R.id.img_order_detail_icon)
    ImageView itemImg;
    @BindView(R.id.order_detail_seller_name)
    TextView userName;
    @BindView(R.id.order_detail_seller_zhuanpan)
    TextView userZhuanPan;
    @BindView(R.id.tv_order_detail_trade_pay_allowance)
    TextView itemSubsidyPrice;
    @BindView(R.id.tv_make_order_real_total_money)
    TextView itemActualPaymentPrice;
    @BindView(R.id.tv_make_order_pay_real_amount_title)
    TextView totalMoneyTitle;
    @BindView(R.id.tv_make_order_trade_pay_real_amount)
    TextView itemAllPrice;
    @BindView(R.id.btn_make_order_pay)
    Button btnPay;
    @BindView(R.id.txt_tenpan)
    TextView txt_tenpan;
    @BindView(R.id.btn_1)
    ImageView button_zfb;
    @BindView(R.id.btn_2)
    ImageView button_wx;


    /**
     * Tags the message that the Alipay worker thread sends to mHandler; handleMessage acts only on
     * this value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set only by getMakeOrderEvent and sent with the detail, pay and status-query requests, so it
     * is null until a MakeOrderEvent has been delivered.
     */
    private String orderSn;
    /**
     * Null until requestDetailPay succeeds. onNumChanged, the pay callbacks and the status query
     * read it without a null check, so they expect the detail reply to have arrived.
     */
    private Order_DetailPayBean orderDetailPayBean;
    //地址弹窗
    private AddressPopWindow addressPopWindow;
    //是否是空地址
    private boolean isEmptyAddress = true;
    //当前地址
    private Address_Bean address_ItemBean = new Address_Bean();
    //支付方式
    private String mPayType = "wx_pay";

    /**
     * Built by aliPay with the no-argument constructor, so it binds to the Looper of whichever
     * thread runs aliPay; handleMessage then runs on that thread.
     */
    private Handler mHandler;

    private HintContentDialog mHintContentDialog;

    private AddSubTractorView itemNum;

    /**
     * Filled from the detail reply's obtainEnergy and shown by initUI in the progress label.
     */
    private int AddEnergy = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_order;
    }

    /**
     * regToWx runs first and also starts the detail request. initTitle then calls
     * showDeliveryAddress with whatever isEmptyAddress holds at that moment, which is true unless
     * the detail reply has already come back.
     */
    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        regToWx();
        refreshData();
        initTitle();
        // The default selection matches the initial mPayType of "wx_pay".
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        itemNum = (AddSubTractorView) findViewById(R.id.tv_order_detail_trade_pay_total_amount);
        order_detail_goods_count.setVisibility(View.GONE);
        order_detail_seller_status.setVisibility(View.GONE);
        // With this listener, plus and minus taps on the quantity control recompute the prices in
        // onNumChanged.
        itemNum.setOnAddSubTractorListener(this);
        // RotePay mode hides the pay-method rows and the goods title and shows the rotate layout.
        // initUI can show the pay rows again when the order's isNewLucky is 1.
        if (getIntent().getIntExtra("RotePay", 0) == 1) {
            layout_wx.setVisibility(View.GONE);
            layout_zfb.setVisibility(View.GONE);
            layout_order_detail_goods_title.setVisibility(View.GONE);
            layout_2.setVisibility(View.GONE);
            rl_roate.setVisibility(View.VISIBLE);
            addSubTractorView.setIsChangeNum(false);
        }
    }
    private IWXAPI api;

    /**
     * Creates and registers the WeChat API with the app id from resources. wxPay sends through
     * this api field, so registration has to happen before any WeChat payment. The detail request
     * is started from here as well.
     */
    private void regToWx() {
        String wxAppId = getString(R.string.wx_appId);
        api = WXAPIFactory.createWXAPI(this, wxAppId, true);
        //将应用的appId注册到微信
        api.registerApp(wxAppId);

        requestDetailPay();
    }

    /**
     * Only defers to the base class; no request code, including the 100 used for the address list,
     * is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.make_order_title));
        titleText.setTextColor(ColorUtils.BLACK_333333);
        // Sets the address area to match isEmptyAddress before the detail reply fills it.
        showDeliveryAddress();
    }

    /**
     * A click-bound overload that just closes the screen through Activity.finish().
     */
    @OnClick(R.id.title_cancel)
    public void finish(View view) {
        finish();
    }

    @OnClick(R.id.btn_make_order_pay)
    public void makeOrderToPay(View view) {
        // A click judged too quick by AntiShakeUtils is dropped before any request starts.
        if (AntiShakeUtils.isInvalidClick(view)) return; // 防抖处理
        //有地址。直接支付。没有地址添加地址。
        if (address_ItemBean.getAddressId() == 0) {
            initPopWindow(isEmptyAddress);
        } else {
            // isNewLucky 1 is checked before RotePay, so an order with isNewLucky 1 goes through
            // requestToPay even in RotePay mode. Otherwise RotePay 1 pays immediately with the
            // gift type.
            if (orderDetailPayBean.getData().getIsNewLucky() == 1) {
                // java.util.Timer runs the task 500 ms later on its own background thread, not on
                // the main thread.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        requestToPay();
                    }
                } ,500);

            } else {
                if (getIntent().getIntExtra("RotePay", 0) == 1) {
                    RoatePay();
                } else {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            requestToPay();
                        }
                    } ,500);
                }
            }
        }
    }

    /**
     * Sends the order number, the quantity from the control, the current address id and mPayType
     * to the pay endpoint. A reply with data goes to aliPay or wxPay according to mPayType. A
     * reply without data only shows a toast.
     */
    private void requestToPay() {
        Log.d("ceshi", "makeOrderToPay: " + orderSn + "//" + addSubTractorView.getCount() + "//" + address_ItemBean.getAddressId() + "//" + mPayType);
        new PayPImpl(MakeOrderActivity.this, new PayV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(MakeOrderActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String verificationMessage) {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                LogUtils.d("gtt_tag", bean.toString());


                if (bean.getData() != null) {
                    if (mPayType.equals("ali_pay")) {
                        //支付宝支付
                        aliPay(bean);
                    } else if (mPayType.equals("wx_pay")) {
                        //微信支付
                        wxPay(bean);
                    }
                } else {
                    Toast.makeText(MakeOrderActivity.this, "支付参数未返回", Toast.LENGTH_SHORT).show();
                }
            }

            // On a server error this posts a sticky QueryShopDetailEvent built from the
            // "order_itemBean" extra (0 if absent) and opens the shop detail screen. This screen
            // stays open.
            @Override
            public void onError(String code, String message) {
                EventBus.getDefault().postSticky(new QueryShopDetailEvent(0, getIntent().getIntExtra("order_itemBean", 0), 0, "join_make_money", ""));
                startActivity(new Intent(MakeOrderActivity.this, ShopDetailsActivity.class));
                Toast.makeText(MakeOrderActivity.this,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failureMessage) {
                Toast.makeText(MakeOrderActivity.this, failureMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        }).onPay(orderSn, addSubTractorView.getCount(), address_ItemBean.getAddressId(), mPayType, false);
    }

    /**
     * Copies the seven prepay fields from the reply into a PayReq and sends it through the api
     * registered in regToWx. getWxPayEvent handles the outcome when a WxPayEvent is posted.
     */
    private void wxPay(Pay_Bean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getData().getPreData().getAppId();
        req.partnerId = bean.getData().getPreData().getPartnerId();
        req.prepayId = bean.getData().getPreData().getPrepayId();
        req.nonceStr = bean.getData().getPreData().getNonceStr();
        req.timeStamp = bean.getData().getPreData().getTimeStamp();
        req.packageValue = bean.getData().getPreData().getPackageValue();
        req.sign = bean.getData().getPreData().getSign();
        api.sendReq(req);
    }

    /**
     * payV2 runs on a new thread and returns a result map. The map is wrapped in a Message tagged
     * SDK_PAY_FLAG and sent to mHandler, which decides between success and the waiting-to-pay
     * flow.
     */
    private void aliPay(Pay_Bean payBean) {
        mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MakeOrderActivity.this);
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread thread = new Thread(mRunnable);
        thread.start();
    }
    /**
     * Selects Alipay; the two buttons are kept mutually exclusive and mPayType follows the
     * selection.
     */
    @OnClick(R.id.btn_1)
    public void payZFB(View view) {
        button_zfb.setSelected(true);
        button_wx.setSelected(false);
        mPayType="ali_pay";
    }
    @OnClick(R.id.btn_2)
    public void payWX(View view) {
        button_zfb.setSelected(false);
        button_wx.setSelected(true);
        mPayType="wx_pay";
    }

    /**
     * Both the add button and the address area open the same flow, which depends on
     * isEmptyAddress.
     */
    @OnClick({R.id.btn_make_order_add_address, R.id.layout_order_detail_address})
    public void addAddress() {
        initPopWindow(isEmptyAddress);
    }

    /**
     * INVISIBLE rather than GONE keeps the address area's layout size fixed when switching between
     * the add button and the filled address.
     */
    private void showDeliveryAddress() {
        if (isEmptyAddress) {
            userAreaTv.setVisibility(View.INVISIBLE);
            userMobileTv.setVisibility(View.INVISIBLE);
            userNameAddressTv.setVisibility(View.INVISIBLE);
            addressImg.setVisibility(View.INVISIBLE);
            //显示添加地址BTN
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
    private void initPopWindow(boolean isEmpty) {
        if (isEmpty) {
            //空地址提示添加地址
            addressPopWindow = new AddressPopWindow(this, 0, new AddressPopWindow.PopListener() {
                @Override
                public void saveNewAddress(Address_Bean address_bean) {
                    //添加地址回调
                    requestSaveData(address_bean);
                }

                @Override
                public void editAddress(Address_Bean address_bean) {

                }
            });
            addressPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            addressPopWindow.showAtLocation((View) findViewById(R.id.btn_make_order_pay), Gravity.BOTTOM, 0, 0);
        } else {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("changeAddress", true);
            startActivityForResult(intent, 100);
        }
    }


    /**
     * On success this stores the bean and the energy value. An address id of 0 marks the address
     * as empty and leaves address_ItemBean unchanged. Any other id copies the address in through
     * initContent. initUI and showAddressData then run in that order in both cases.
     */
    private void requestDetailPay() {
        new OrderDetailPayPImpl(MakeOrderActivity.this, new OrderDetailPayV() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String verificationMessage) {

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

            @Override
            public void onError(String code, String message) {
                Toast.makeText(MakeOrderActivity.this,code+message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failureMessage) {
                Toast.makeText(MakeOrderActivity.this,failureMessage,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                Log.e("niubi","onFinish: ");
            }
        }).onQueryOrderDetailPay(orderSn);
    }

    /**
     * A gift order hides the buyer's name and avatar and shows the zhuanpan label; any other order
     * loads the name and a circular avatar. The progress widgets use the extras "allenerty" as the
     * maximum and "currentenrty" as the current value, both 0 if absent.
     */
    private void initUI() {
        if (orderDetailPayBean.getData().isGift()) {
            userName.setVisibility(View.INVISIBLE);
            userImg.setVisibility(View.INVISIBLE);
            userZhuanPan.setVisibility(View.VISIBLE);
            txt_tenpan.setVisibility(View.GONE);
        } else {
            userZhuanPan.setVisibility(View.INVISIBLE);
            userName.setText(orderDetailPayBean.getData().getUserName());
            //加载用户头像
            GlideManager.getInstance().loadCircleCacheImg(this, orderDetailPayBean.getData().getUserImg(), userImg);
        }
        GlideManager.getInstance().loadImgAnim(this, orderDetailPayBean.getData().getItemImg(), itemImg);
        itemContent.setText(orderDetailPayBean.getData().getItemName());
        // Adds the strike-through flag while keeping the paint's existing flags.
        itemFakeMoney.getPaint().setFlags(itemFakeMoney.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        itemTotalPrice.setText("¥"+orderDetailPayBean.getData().getTotalPrice());
        txt_allprice.setText("¥"+orderDetailPayBean.getData().getTotalPrice());
        if (getIntent().getIntExtra("RotePay", 0) != 1) {
            line_mul.setVisibility(View.VISIBLE);
            txt_shop.setVisibility(View.VISIBLE);
            progree_conter.setVisibility(View.VISIBLE);
            txt_allenrty.setVisibility(View.VISIBLE);
            txt_rareenrty.setVisibility(View.VISIBLE);
            txt_shop.setText(getIntent().getStringExtra("send"));
            progree_conter.setMax(getIntent().getIntExtra("allenerty", 0));
            progree_conter.setProgress(getIntent().getIntExtra("currentenrty", 0));
            txt_allenrty.setText("共需售出:" + getIntent().getIntExtra("allenerty", 0) + "件");
            txt_rareenrty.setText("剩余:" + getIntent().getIntExtra("currentenrty", 0) + "件");
        } else {
            line_mul.setVisibility(View.GONE);
            txt_shop.setVisibility(View.GONE);
            progree_conter.setVisibility(View.GONE);
            txt_allenrty.setVisibility(View.GONE);
            txt_rareenrty.setVisibility(View.GONE);
        }
        itemSubsidyPrice.setText("包含：补贴/运费");
        itemActualPaymentPrice.setText("¥"+0);
        if (getIntent().getIntExtra("RotePay", 0) == 1) {
            itemAllPrice.setText(0+"");
        } else {
            // The payable amount is total minus subsidy, rounded to a whole number. For example, a
            // total of 12.5 and a subsidy of 2.5 give 10.0, which formats to "10" and parses to
            // 10. DecimalFormat rounds half to even, so 10.5 would also show 10.
            itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(orderDetailPayBean.getData().getTotalPrice(), orderDetailPayBean.getData().getSubsidyPrice())))+"");
        }
        txt_addenegy.setText("进度+" + AddEnergy);
        itemAllPrice.setText(0 + "");
        itemActualPaymentPrice.setText(0 + "");
        itemRealMoney.setText("¥" + 0);
        itemTotalPrice.setText("¥" + 0);
        txt_allprice.setText("¥" + 0);
        // With isNewLucky 1 both pay-method rows are shown, even after RotePay mode hid them in
        // initData; otherwise layout_1 is removed.
        if(orderDetailPayBean.getData().getIsNewLucky()==1){
            layout_wx.setVisibility(View.VISIBLE);
            layout_zfb.setVisibility(View.VISIBLE);
        }else{
            layout_1.setVisibility(View.GONE);
        }
        // Each shortcut label sets the quantity directly to a fixed count through onNumChanged,
        // which also moves the quantity control. In RotePay mode the clicks do nothing.
        txt_multhree.setOnClickListener(v -> {
            if (getIntent().getIntExtra("RotePay", 0) != 1) {
                onNumChanged(3);
            }
        });
        txt_mulfive.setOnClickListener(v -> {
            if (getIntent().getIntExtra("RotePay", 0) != 1) {
                onNumChanged(5);
            }
        });
        txt_multen.setOnClickListener(v -> {
            if (getIntent().getIntExtra("RotePay", 0) != 1) {
                onNumChanged(10);
            }
        });
        txt_buyout.setOnClickListener(v -> {
            if (getIntent().getIntExtra("RotePay", 0) != 1) {
                onNumChanged(10);
            }
        });

    }

    /**
     * Copies the detail reply's address field by field into the existing address_ItemBean. That
     * bean is the one requestToPay reads the address id from and showAddressData displays.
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
    }

    /**
     * Pays with type "gift", the quantity from itemNum, and the address id taken from the detail
     * bean rather than address_ItemBean. Only onSuccess acts: it posts a sticky OrderIdEvent,
     * closes this screen and opens the pay result screen.
     */
    private void RoatePay() {
        new PayPImpl(MakeOrderActivity.this, new PayV() {
            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String verificationMessage) {

            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                Toast.makeText(MakeOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                finish();
                Intent intent = new Intent(MakeOrderActivity.this, PayResultActivity.class);
                intent.putExtra("", 1);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String message) {

            }

            @Override
            public void onFailure(String failureMessage) {

            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        }).onPay(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), "gift", false);
    }

    /**
     * 保存新添加的地址
     */
    private void requestSaveData(Address_Bean address_bean) {
        new AddressCommonPImpl(MakeOrderActivity.this, new AddressCommonV() {
            @Override
            public void onSuccess(Address_CommonBean bean) {
                //设置原地址及回调的新地址的ADDRESSID
                if (orderDetailPayBean != null) {
                    orderDetailPayBean.getData().getUserAddress().setAddressId(bean.getData().getAddressId());
                }
                address_bean.setAddressId(bean.getData().getAddressId());
                addressPopWindow.dismiss();
                //设置当前地址
                address_ItemBean = address_bean;
                isEmptyAddress = false;
                showAddressData();
                Log.e("ceshi", "填写订单新增地址: " + address_ItemBean.toString());
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(MakeOrderActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String verificationMessage) {
                Toast.makeText(MakeOrderActivity.this, verificationMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(MakeOrderActivity.this,code+message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String failureMessage) {
                Toast.makeText(MakeOrderActivity.this,failureMessage,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        }).onRequestAddData(address_bean);
    }

    /**
     * 显示地址内容
     */
    private void showAddressData() {
        showDeliveryAddress();
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
    }

    /**
     * 接收提交订单传过来的订单号
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMakeOrderEvent(MakeOrderEvent event) {
        orderSn = event.getOrderSn();
    }

    /**
     * 接收地址回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getAddress(AddressEvent event) {
        address_ItemBean = event.getItemBeans();
        // The gift pay and the unpaid order read the address id from the order detail, so the
        // picked one goes there too, as a newly saved one does.
        if (orderDetailPayBean != null) {
            orderDetailPayBean.getData().getUserAddress().setAddressId(address_ItemBean.getAddressId());
        }
        isEmptyAddress = false;
        userNameAddressTv.setText(address_ItemBean.getConsignee());
        userMobileTv.setText(address_ItemBean.getMobile());
        userAreaTv.setText(address_ItemBean.getProvince() + " " + address_ItemBean.getCity() + " " + address_ItemBean.getDistrict() + " " + address_ItemBean.getAddress());
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 微信支付接收处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        //如果微信返回true
        if (event.isSuccess()) {
            EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            finish();
            startActivity(new Intent(MakeOrderActivity.this, PayResultActivity.class));
        } else {
            //支付失败进入等待支付
            LoadProgressUtils.cancelProgress();
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
            startActivity(new Intent(MakeOrderActivity.this, WaitPayActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    //数量加减
    @Override
    public void onNumChanged(int num) {
        Double addNum = mul((double) num, orderDetailPayBean.getData().getTotalPrice());
        Double multiprice = orderDetailPayBean.getData().getSubsidyPrice();
        itemAllPrice.setText(Integer.parseInt(new DecimalFormat("0").format(sub(addNum, multiprice))) + "");
        itemNum.setNumber(num);
        itemActualPaymentPrice.setText("¥" + sub(addNum, multiprice));
        itemTotalPrice.setText("¥" + mul((double) num, orderDetailPayBean.getData().getTotalPrice()));
    }

    /**
     * Subtracts through BigDecimal built from Double.toString text, so decimal values stay exact.
     * For example, 0.3 minus 0.1 returns 0.2 rather than 0.19999999999999998. The result is
     * converted back to a double.
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Multiplies the same way as sub. For example, 3 × 9.9 returns 29.7, where plain double
     * arithmetic gives 29.700000000000003.
     */
    private static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();

    }

    /**
     * An inner Handler that shadows android.os.Handler within this class. It handles only
     * SDK_PAY_FLAG messages and uses PayResult to read the status and result strings from the
     * Alipay result map.
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    Map<String, String> resultInfo = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    String result = payResult.getResult();
                    // Only the status "9000" counts as success; any other status, including null,
                    // goes to the waiting-to-pay flow with the same fields as the WeChat failure
                    // path.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(MakeOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        startActivity(new Intent(MakeOrderActivity.this, PayResultActivity.class));
                    } else {
                        //支付失败进入等待支付
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(MakeOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        finish();
                        startActivity(new Intent(MakeOrderActivity.this, WaitPayActivity.class));
                    }
                    break;
            }
        }
    }

    /**
     * Asks the server for the order's pay status. Status 1 follows the success flow. Any other
     * status, or a reply without data, posts a WaitPayEvent and opens the waiting-to-pay screen.
     * The progress indicator is cancelled on every outcome, and again in onFinish.
     */
    private void queryOrder() {
        new QueryOrderPImpl(MakeOrderActivity.this, new QueryOrderV() {
            @Override
            public void onNetworkDisable() {
                Toast.makeText(MakeOrderActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String verificationMessage) {

            }

            @Override
            public void onSuccess(QueryOrder_Bean queryOrderBean) {
                LoadProgressUtils.cancelProgress();
                if (queryOrderBean.getData() != null) {
                    if (queryOrderBean.getData().getPayStatus() == 1) {
                        EventBus.getDefault().postSticky(new OrderIdEvent(orderDetailPayBean.getData().getOrderId()));
                        Toast.makeText(MakeOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        finish();
                        startActivity(new Intent(MakeOrderActivity.this, PayResultActivity.class));
                    } else {
                        Toast.makeText(MakeOrderActivity.this, "订单支付状态：" + queryOrderBean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                        finish();
                        startActivity(new Intent(MakeOrderActivity.this, WaitPayActivity.class));
                    }
                } else {
                    Toast.makeText(MakeOrderActivity.this, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().postSticky(new WaitPayEvent(orderSn, itemNum.getCount(), orderDetailPayBean.getData().getUserAddress().getAddressId(), mPayType, itemActualPaymentPrice.getText().toString(), orderDetailPayBean.getData().getOrderId()));
                    startActivity(new Intent(MakeOrderActivity.this, WaitPayActivity.class));
                    finish();
                }

            }

            @Override
            public void onError(String code, String message) {
                Toast.makeText(MakeOrderActivity.this,code+message,Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onFailure(String failureMessage) {
                Toast.makeText(MakeOrderActivity.this,failureMessage,Toast.LENGTH_SHORT).show();
                LoadProgressUtils.cancelProgress();
            }

            @Override
            public void onLoading() {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
                LoadProgressUtils.cancelProgress();
            }
        }).onQueryOrder(orderSn);
    }

    private void refreshData() {

    }
}
