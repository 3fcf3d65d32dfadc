/*
 * WeChat login screen: it registers the app with the WeChat SDK, sends an authorization request
 * when the logo is tapped, and completes login when the returned code arrives as a WxCodeEvent on
 * the event bus. The code goes to WxLoginPImpl; on success the token is stored, a sticky
 * LoginSuccessEvent is posted, an action remembered from a sticky GetHttpEvent is replayed, and
 * the screen closes. Other controls lead to phone login and the agreement page. initData must run
 * regToWx before any logo tap uses api, and the agreement checkbox gates the request.
 */
package com.wd.groupbuying.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wd.gjxbuying.R;
import com.wd.groupbuying.MyApplication;
import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.groupbuying.http.api.persenter.impl.WxLoginPImpl;
import com.wd.groupbuying.http.api.view.GetLuckV;
import com.wd.groupbuying.http.api.view.WxLoginV;
import com.wd.groupbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.groupbuying.utils.color.ColorUtils;
import com.wd.groupbuying.utils.eventbus.BindEventBus;
import com.wd.groupbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.groupbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.groupbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.groupbuying.utils.eventbus.event.WebEvent;
import com.wd.groupbuying.utils.eventbus.event.WxCodeEvent;
import com.wd.groupbuying.utils.httpUtils.HttpUtil;
import com.wd.groupbuying.utils.log.LogUtils;
import com.wd.groupbuying.utils.sp.SpHelperUtils;
import com.wd.groupbuying.utils.text.SpannableUtils;
import com.wd.groupbuying.utils.view.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录页面
 */
@BindEventBus
public class WxLoginActivity extends BaseAppCompatActivity {

    /**
     * Bound to R.id.wx_login; shows the agreement hint, opens the agreement page when tapped, and
     * also serves as the key for the anti-shake check.
     */
    @BindView(R.id.wx_login)
    TextView wxLoginServiceHint;

    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Bound to R.id.wx_phone_icon; tapping it switches to phone login.
     */
    @BindView(R.id.wx_phone_icon)
    ImageView wx_phone_yj;

    /**
     * Created in regToWx during initData; wxLogin dereferences it.
     */
    private IWXAPI api;

    /**
     * Mirrors the checkbox; starts false, so login is refused until the user checks it.
     */
    private boolean isCheck = false;

    /**
     * Last sticky GetHttpEvent received; while null, nothing is replayed after login.
     */
    private GetHttpEvent httpEvent;

    @Override
    protected void initData() {
        super.initData();
        //状态栏白色
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        regToWx();
        initView();
    }

    private void initView() {
        String text = getString(R.string.login_service_hint);
        // Colors the hint from character index 7 to the end in blue, leaving the first seven
        // characters in the default color.
        wxLoginServiceHint.setText(SpannableUtils.getInstance().setForegroundColorSpan(text, ColorUtils.BLUE_549EFA, 7, text.length()));
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isCheck = b;
            }
        });
        // Closes this screen and opens phone login, the same effect as phoneLogin but with the two
        // calls in the opposite order.
        wx_phone_yj.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(this, PhoneLoginActivity.class));
        });
    }

    private void regToWx() {
        String wxAppId = getString(R.string.wx_appId);
        // The third argument true asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, wxAppId, true);
        // 将应用的appId注册到微信
        api.registerApp(wxAppId);
    }

    /**
     * Being sticky, this also receives a GetHttpEvent posted before this subscriber registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getHttpEvent(GetHttpEvent event) {
        httpEvent = event;
    }

    /**
     * Runs on the main thread for each code received; a new presenter is built per code and
     * onWxLogin sends it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxCodeEvent(WxCodeEvent event) {
        LogUtils.d("微信登录ID", event.getCode());
        WxLoginPImpl wxLoginPresenter = new WxLoginPImpl(this, new WxLoginV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Login_WxBean bean) {
                Log.e("微信登录结果", "1");
                // Stores the token under the key "gtt_token".
                SpHelperUtils.getInstance().put("gtt_token", bean.getData().getTOKEN());
                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
                // Replays the pending action: "get_surprise" also calls getLuck, then reposts a
                // sticky GetHttpEvent with true and the same key; "make_money_save" only reposts;
                // any other key is ignored.
                if (null != httpEvent) {
                    switch (httpEvent.getGetHttpEvent()) {
                        case "get_surprise":
                            getLuck();
                            EventBus.getDefault().postSticky(new GetHttpEvent(true, "get_surprise"));
                            break;
                        case "make_money_save":
                            EventBus.getDefault().postSticky(new GetHttpEvent(true, "make_money_save"));
                            break;
                    }
                }
                // Calls HttpUtil.Channel with the device number, then closes the screen whichever
                // branch ran.
                HttpUtil.Channel(WxLoginActivity.this, MyApplication.DEVICE_NUMBER, "2", "1", "");
                finish();
            }

            @Override
            public void onNetworkDisable() {

            }

            // The failure and error callbacks are empty, so a failed exchange leaves the screen
            // open with no message.
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onError(String status, String message) {
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        });
        wxLoginPresenter.onWxLogin(event.getCode());
    }

    private void getLuck() {
        // Requests the luck reward; on success it posts sticky MainIndexEvent(2) and
        // MakeMoneyIndexEvent(1).
        GetLuckPImpl presenter = new GetLuckPImpl(this, new GetLuckV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(WxLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String status, String message) {
                // Status and message are joined without a separator, e.g. status "500" and message
                // "x" show "500x".
                Toast.makeText(WxLoginActivity.this, status + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {

            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {

            }
        });
        presenter.onGetLuck();
    }

    @OnClick(R.id.wx_app_logo)
    public void wxLogin(View view) {
        // Checks run in order: repeat tap, WeChat installed, agreement accepted; only when all
        // pass is the request sent.
        if (AntiShakeUtils.isInvalidClick(wxLoginServiceHint)) {
            return;
        }
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, getString(R.string.wx_no_installed), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!isCheck) {
            Toast.makeText(this, "请阅读并同意用户协议后进行登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The "snsapi_userinfo" scope requests user info, and WeChat echoes state back with the
        // response; getWxCodeEvent then handles the returned code.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "gtt_wx_login";
        api.sendReq(req);
    }

    @OnClick(R.id.wx_phone_hint_yj)
    public void phoneLogin(View view) {
        // Starts phone login before finishing this screen.
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }

    @OnClick(R.id.wx_login)
    public void service(View view) {
        // Posts the agreement address and the privacy title as a sticky event before starting
        // WebActivity, so the event stays on the bus after this call returns.
        EventBus.getDefault().postSticky(new WebEvent("https://h5.groupbuy.example/#/agreement", getString(R.string.about_us_privacy)));
        startActivity(new Intent(this, WebActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }
}
