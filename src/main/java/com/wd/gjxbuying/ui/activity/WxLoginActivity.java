/*
 * Handles a login screen that sends an authorization request through the IWXAPI and completes
 * login when a WxCodeEvent carrying the auth code arrives. wxLogin checks the tap, the installed
 * app and the agreement checkbox before sending. The event's code goes to WxLoginPImpl, whose
 * success callback stores the credentials, posts sticky events, resumes any pending action and
 * closes the screen. A sticky GetHttpEvent received earlier names the action that required login.
 * initData creates api, which must exist before any login tap.
 */
package com.wd.gjxbuying.ui.activity;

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
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.WxLoginPImpl;
import com.wd.gjxbuying.http.api.view.GetLuckV;
import com.wd.gjxbuying.http.api.view.WxLoginV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.WebEvent;
import com.wd.gjxbuying.utils.eventbus.event.WxCodeEvent;
import com.wd.gjxbuying.utils.httpUtils.HttpUtil;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.utils.view.AntiShakeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class WxLoginActivity extends BaseAppCompatActivity {

    /**
     * Last GetHttpEvent received, naming the action that led to login. If it is null, onSuccess
     * skips the resume step.
     */
    private GetHttpEvent httpEvent;

    private IWXAPI api;
    /**
     * Mirrors the checkbox. It starts false, so login is refused until the box is ticked.
     */
    private boolean isCheck = false;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.wx_phone_yj)
    ImageView wx_phone_yj;
    @BindView(R.id.txt_2)
    TextView txt_2;
    @BindView(R.id.txt_4)
    TextView txt_4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        regToWx();
        initView();
    }

    private void initView() {
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
        // Finishes first and then starts phone login. phoneLogin uses the reverse order, but both
        // replace this screen.
        wx_phone_yj.setOnClickListener(v -> {
            finish();
            startActivity(new Intent(WxLoginActivity.this, PhoneLoginActivity.class));
        });
        txt_2.setOnClickListener(v -> {
            // Posted sticky before WebActivity starts, so the event is still delivered when that
            // activity subscribes later.
            EventBus.getDefault().postSticky(new WebEvent("https://h5.app-site.example/#/privacy?app=xypp", getString(R.string.about_us_privacy)));
            startActivity(new Intent(WxLoginActivity.this, WebActivity.class));
        });
        txt_4.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new WebEvent("https://h5.app-site.example/#/agreement?app=xypp", getString(R.string.about_us_service)));
            startActivity(new Intent(WxLoginActivity.this, WebActivity.class));
        });
    }

    private void regToWx() {
        String appid = this.getString(R.string.wx_appId);
        // The third argument enables signature checking. registerApp must run before sendReq in
        // wxLogin.
        api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent event) {
        httpEvent = event;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxCodeEvent(WxCodeEvent event) {
        LogUtils.d("微信登录ID", event.toString());
        // Only onSuccess has a body. On any other callback the screen stays open and nothing is
        // shown.
        new WxLoginPImpl(this, new WxLoginV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(Login_WxBean data) {
                Log.e("微信登录结果", "1");
                // Token and user hash are saved under gtt_token and userhash before
                // LoginSuccessEvent is posted, so both values are stored by the time it goes out.
                SpHelperUtils.getInstance().put("gtt_token", data.getData().getTOKEN());
                SpHelperUtils.getInstance().put("userhash", data.getData().getUserHash());
                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
                if (null != httpEvent) {
                    // get_surprise also requests the luck reward. make_money_save only reposts.
                    // Each case reposts its own name with true, and any other name is ignored.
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
                // Reports the login channel with fixed arguments, then closes the screen.
                HttpUtil.Channel(WxLoginActivity.this, MyApplication.DEVICE_NUMBER, "2", "1", "");
                finish();
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

            }
        }).onWxLogin(event.getCode());
    }

    private void getLuck() {
        // On success, posts sticky index events: 2 for the main screen and 1 for the make-money
        // screen. onFailure toasts the message. onError toasts the code joined directly to the
        // message, so code 500 and msg Fail show 500Fail.
        new GetLuckPImpl(this, new GetLuckV() {
            @Override
            public void onLoading() {

            }

            @Override
            public void onSuccess(BaseBean data) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(WxLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                Toast.makeText(WxLoginActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String msg) {

            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onFinish() {

            }
        }).onGetLuck();
    }

    @OnClick(R.id.wx_login)
    public void wxLogin(View view) {
        // Repeated taps are filtered first. The checks then run in order: app installed, then
        // agreement accepted, and only then is the request sent.
        if (!AntiShakeUtils.isInvalidClick(view)) {
            if (!api.isWXAppInstalled()) {
                Toast.makeText(this, getString(R.string.wx_no_installed), Toast.LENGTH_SHORT).show();
                return;
            }
            if (!isCheck) {
                Toast.makeText(this, "请阅读并同意用户协议后进行登录", Toast.LENGTH_SHORT).show();
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is returned with the auth response. The code itself reaches this screen
            // later as a WxCodeEvent.
            req.state = "gtt_wx_login";
            api.sendReq(req);
        }
    }

    @OnClick(R.id.wx_phone_icon)
    public void phoneLogin(View view) {
        // Starts phone login and then finishes this screen.
        startActivity(new Intent(this, PhoneLoginActivity.class));
        finish();
    }
}
