/*
 * Runs the pay-for-order screen: it shows the amount due, lets the user choose WeChat or Alipay,
 * asks the server for prepay data and hands that data to the matching payment SDK. The order comes
 * from a sticky WaitPayEvent, and every payment step reads it. mPayType is shared by the two
 * selector clicks and requestToPay. A WeChat result comes back as a WxPayEvent, and an Alipay
 * result comes back as a Handler message from a worker thread. Either success waits 700 ms and
 * then calls queryOrder, which closes the screen only when the server reports pay status 1.
 */
package com.wd.gjxbuying.ui.activity;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.persenter.impl.PayPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.QueryOrderPImpl;
import com.wd.gjxbuying.http.api.view.PayV;
import com.wd.gjxbuying.http.api.view.QueryOrderV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.ui.dialog.CustomDialog;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.OrderIdEvent;
import com.wd.gjxbuying.utils.eventbus.event.UserStatusEvent;
import com.wd.gjxbuying.utils.eventbus.event.WaitPayEvent;
import com.wd.gjxbuying.utils.eventbus.event.WxPayEvent;
import com.wd.gjxbuying.utils.loadprogress.LoadProgressUtils;
import com.wd.gjxbuying.utils.pay.PayResult;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * pay, requestToPay and queryOrder all read waitPayEvent, so getWaitPayEvent must have delivered a
 * WaitPayEvent before any of them runs.
 */
@BindEventBus
public class WaitPayActivity extends BaseAppCompatActivity {
    @BindView(R.id.title_cancel)
    ImageButton titleCancel;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_root)
    RelativeLayout titleRoot;
    @BindView(R.id.wait_pay_way_alipay)
    ImageView waitPayWayAlipay;
    @BindView(R.id.wait_pay_way_wx)
    ImageView waitPayWayWx;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    /**
     * Set once in regToWx during initData; wxPay sends every WeChat request through it.
     */
    private IWXAPI api;
    /**
     * The what-code that the Alipay worker thread puts on its Message, and the only case Handler
     * acts on.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Set only by getWaitPayEvent. It supplies the order sn, count, address id, order id and money
     * used across the screen.
     */
    private WaitPayEvent waitPayEvent;
    private boolean isNewUser;
    /**
     * Kept so that repeated back taps while the dialog is up do not open a second one.
     */
    private CustomDialog customDialog;
    /**
     * Sent to the server as the pay type, and read again in onSuccess to pick the SDK. The default
     * "wx_pay" matches the WeChat icon selected in initData.
     */
    private String mPayType = "wx_pay";
    /**
     * Replaced with a new Handler on each aliPay call; it receives that payment's result message.
     */
    private Handler mHandler;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_pay;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // The title views are styled before WeChat registration; initData never shows a dialog or
        // progress.
        initTitle();
        regToWx();
        // Starts the UI in agreement with the default mPayType of "wx_pay".
        waitPayWayWx.setSelected(true);
    }

    //init标题内容
    private void initTitle() {
        titleRoot.setBackgroundColor(ColorUtils.WHITE);
        titleCancel.setImageResource(R.mipmap.arrow_left_black);
        titleText.setText(getString(R.string.wait_pay_title));
        titleText.setTextColor(ColorUtils.BLACK_333333);
    }

    //註冊微信
    private void regToWx() {
        String appId = getString(R.string.wx_appId);
        // wxPay depends on this api instance, so WeChat payment cannot start before initData has
        // run.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        api.registerApp(appId);
    }

    //微信支付
    private void wxPay(Pay_Bean bean) {
        // Copies the seven prepay fields from the server reply into the request unchanged. A null
        // getPreData() would throw here; only getData() is checked by the caller.
        PayReq request = new PayReq();
        request.appId = bean.getData().getPreData().getAppId();
        request.partnerId = bean.getData().getPreData().getPartnerId();
        request.prepayId = bean.getData().getPreData().getPrepayId();
        request.nonceStr = bean.getData().getPreData().getNonceStr();
        request.timeStamp = bean.getData().getPreData().getTimeStamp();
        request.packageValue = bean.getData().getPreData().getPackageValue();
        request.sign = bean.getData().getPreData().getSign();
        // The outcome is not returned here; getWxPayEvent reacts to it later. The progress stays
        // showing until then.
        api.sendReq(request);
    }

    //阿里支付
    private void aliPay(Pay_Bean payBean) {
        // A Handler made with no Looper argument binds to the looper of the thread calling aliPay,
        // and handleMessage runs on that thread.
        mHandler = new WaitPayActivity.Handler();

        final Runnable alipayRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(WaitPayActivity.this);
                // payV2 returns the result map directly, so it waits for the whole Alipay flow.
                // That is why it runs on the thread started below and not on the caller's thread.
                Map<String, String> result = alipay.payV2(payBean.getData().getPreData().getOrderString(), true);
                Log.i("msp", result.toString());

                // Wraps the result map with SDK_PAY_FLAG so handleMessage can cast msg.obj back to
                // a Map.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread alipayThread = new Thread(alipayRunnable);
        alipayThread.start();
    }

    //返回
    @OnClick(R.id.title_cancel)
    public void finish(View v) {
        if ((customDialog == null) || (!customDialog.isShowing())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setis_Pay(true);
            builder.setBtnClick(new CustomDialog.OnButtonClickListener() {
                        @Override
                        public void onCancelBtnClick(View v) {
                            // finish() with no argument is Activity.finish, not this finish(View),
                            // so the screen closes and the dialog is not reopened.
                            finish();
                        }

                        @Override
                        public void onConfirmBtnClick(View v) {
                            // Goes straight to requestToPay without pay's address check or
                            // progress call. The request is sent from a Timer thread 800 ms after
                            // the tap.
                            Timer timer = new Timer();
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    requestToPay();
                                }
                            };
                            timer.schedule(task, 800);
                        }

                        @Override
                        public void onExitImgClick(View imgView) {
                            finish();
                        }
                    });
            customDialog = builder.create();
            customDialog.showDialog();
        }
    }

    @OnClick(R.id.wait_pay_confirm)
    public void pay(View v) {
        // The progress is shown first. An addressId of 0 is treated as no delivery address chosen
        // and stops here, closing the progress again.
        LoadProgressUtils.showProgress(this, false, 0);
        if (waitPayEvent.getAddressId() == 0) {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(this, "请填写收货地址", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each tap gets its own Timer, which sends the request from a background thread 800 ms
        // later while the progress is already showing.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                requestToPay();

            }
        };
        timer.schedule(task, 800);
    }

    /**
     * Asks the server for prepay data for order sn, count, address id and pay type, then starts
     * the matching SDK. A reply that starts no SDK closes the progress and says why.
     */
    private void requestToPay() {
        Log.d("ceshi", "makeOrderToPay: " + waitPayEvent.getOrderSn() + "//"
                + waitPayEvent.getCount() + "//" + waitPayEvent.getAddressId() + "//" + mPayType);
        if (waitPayEvent == null || TextUtils.isEmpty(waitPayEvent.getOrderSn())) {
            // This runs on a Timer thread, which has no looper to show a toast from.
            runOnUiThread(() -> {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(this, "参数缺少，无法发起支付，请联系客服", Toast.LENGTH_SHORT).show();
            });
            return;
        }
        // Each call builds a new presenter bound to a fresh callback; every failure callback
        // closes the progress that pay opened.
        new PayPImpl(this, new PayV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String data) {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(WaitPayActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                LoadProgressUtils.cancelProgress();
                // Ignores the code and message given and always shows the same fixed text.
                Toast.makeText(WaitPayActivity.this, "本期结束", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Pay_Bean bean) {
                Log.d("ceshi", "onSuccess: " + bean.toString());
                // Guards the getData().getPreData() chains in aliPay and wxPay.
                if (bean.getData() == null) {
                    LoadProgressUtils.cancelProgress();
                    Toast.makeText(WaitPayActivity.this, "支付参数未返回", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mPayType is read here, when the reply arrives, and not when onPay was called. A
                // value other than the two strings starts no SDK.
                if (mPayType.equals("ali_pay")) {
                    aliPay(bean);
                } else if (mPayType.equals("wx_pay")) {
                    wxPay(bean);
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(WaitPayActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String data) {

            }

            @Override
            public void onReLogin() {

            }
        }).onPay(waitPayEvent.getOrderSn(), waitPayEvent.getCount(), waitPayEvent.getAddressId(), mPayType, false);
    }

    //支付宝选中
    @OnClick(R.id.wait_pay_alipay_layout)
    public void payZFB(View v) {
        // Both icons are set every time, so exactly one stays selected. mPayType follows the
        // choice.
        waitPayWayAlipay.setSelected(true);
        waitPayWayWx.setSelected(false);
        mPayType = "ali_pay";
    }

    //微信支付选中
    @OnClick(R.id.wait_pay_wx_layout)
    public void payWX(View v) {
        waitPayWayAlipay.setSelected(false);
        waitPayWayWx.setSelected(true);
        mPayType = "wx_pay";
    }

    //获取事件参数
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getWaitPayEvent(WaitPayEvent event) {
        this.waitPayEvent = event;
        // Runs on the main thread (ThreadMode.MAIN), so it is safe to touch the view here.
        waitPayMoney.setText(event.getMoney());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void isNewUser(UserStatusEvent event) {
        isNewUser = event.isNewUser();
        // Removing the sticky event means it is delivered once and later subscribers do not get it
        // again.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxPayEvent(WxPayEvent event) {
        if (event.isSuccess()) {
            //延时查询订单支付状态
            Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    queryOrder();
                }
            };
            timer.schedule(task, 700);
        } else {
            LoadProgressUtils.cancelProgress();
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inside this activity the simple name Handler refers to this inner class, which is why it
     * extends android.os.Handler by its full name and aliPay can write new
     * WaitPayActivity.Handler().
     */
    class Handler extends android.os.Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that aliPay put there; the cast is unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     *对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //延时查询订单支付状态
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            @Override
                            public void run() {
                                queryOrder();
                            }
                        };
                        // Uses the same 700 ms wait as the WeChat path before querying.
                        timer.schedule(task, 700);
                    } else {
                        LoadProgressUtils.cancelProgress();
                        Toast.makeText(WaitPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    }

    //查询订单
    private void queryOrder() {
        new QueryOrderPImpl(this, new QueryOrderV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onFailure(String data) {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(WaitPayActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String message) {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(WaitPayActivity.this, code + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(QueryOrder_Bean bean) {
                LoadProgressUtils.cancelProgress();
                if (bean.getData() == null) {
                    Toast.makeText(WaitPayActivity.this, "支付查询返回参数异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bean.getData().getPayStatus() == 1) {
                    //支付成功提示
                    EventBus.getDefault().postSticky(new OrderIdEvent(waitPayEvent.getOrderId()));
                    Toast.makeText(WaitPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // For any status other than 1, shows the raw status number and leaves the
                    // screen open, so the user can pay again.
                    Toast.makeText(WaitPayActivity.this, "订单支付状态：" + bean.getData().getPayStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetworkDisable() {
                LoadProgressUtils.cancelProgress();
                Toast.makeText(WaitPayActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String data) {

            }

            @Override
            public void onReLogin() {

            }
        }).onQueryOrder(waitPayEvent.getOrderSn());
    }
}
