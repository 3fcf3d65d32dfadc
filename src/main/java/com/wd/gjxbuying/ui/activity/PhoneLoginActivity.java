/*
 * Sends an SMS code for the typed number, then logs in with the number and code once the agreement
 * box is ticked. A successful login stores the token and user hash and posts sticky events that
 * other screens read. For the pending action held in httpEvent, it either calls getLuck and
 * reposts the action, or only reposts it. It then calls HttpUtil.Channel and closes. The two text
 * links open WebActivity with a sticky WebEvent, and the WeChat icon switches to WxLoginActivity.
 */
package com.wd.gjxbuying.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.impl.AuthCodePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.GetLuckPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PhoneLoginPImpl;
import com.wd.gjxbuying.http.api.view.AuthCodeV;
import com.wd.gjxbuying.http.api.view.GetLuckV;
import com.wd.gjxbuying.http.api.view.PhoneLoginV;
import com.wd.gjxbuying.ui.activity.base.BaseAppCompatActivity;
import com.wd.gjxbuying.utils.color.ColorUtils;
import com.wd.gjxbuying.utils.eventbus.BindEventBus;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.eventbus.event.LoginSuccessEvent;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.MakeMoneyIndexEvent;
import com.wd.gjxbuying.utils.eventbus.event.WebEvent;
import com.wd.gjxbuying.utils.httpUtils.HttpUtil;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login with a phone number and an SMS code. On success the token is stored as the WeChat login
 * stores it, and the screen closes.
 */
@BindEventBus
public class PhoneLoginActivity extends BaseAppCompatActivity {

    /**
     * Null until a sticky GetHttpEvent arrives; the success path of phoneLogin reads it to choose
     * the follow-up step.
     */
    private GetHttpEvent httpEvent;

    @BindView(R.id.phone_edit_phone)
    EditText phoneEditPhone;
    /**
     * Its text is sent as the second argument of onPhoneLogin.
     */
    @BindView(R.id.phone_edit_paw)
    EditText phoneEditPaw;
    @BindView(R.id.phone_auth_code)
    Button phoneAuthCode;
    @BindView(R.id.phone_wx_icon)
    ImageView phoneWxIcon;
    @BindView(R.id.phone_app_logo)
    ImageView phone_app_logo;
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.phone_login)
    Button phone_login;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.phone_phonelogin)
    ImageView phone_phonelogin;
    @BindView(R.id.txt_2)
    TextView txt_2;
    @BindView(R.id.txt_4)
    TextView txt_4;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_login;
    }

    @Override
    protected void initData() {
        super.initData();
        StatusBarCompat.setStatusBarColor(this, ColorUtils.WHITE, true);
        // Each link posts its sticky WebEvent before starting WebActivity, so the event is already
        // held when the new screen subscribes.
        txt_2.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new WebEvent("https://h5.app-site.example/#/privacy?app=xypp", getString(R.string.about_us_privacy)));
            startActivity(new Intent(this, WebActivity.class));
        });
        txt_4.setOnClickListener(v -> {
            EventBus.getDefault().postSticky(new WebEvent("https://h5.app-site.example/#/agreement?app=xypp", getString(R.string.about_us_service)));
            startActivity(new Intent(this, WebActivity.class));
        });
    }

    /**
     * Sticky, as in WxLoginActivity: the action that sent the user to login.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getHttpEvent(GetHttpEvent event) {
        httpEvent = event;
    }

    @OnClick(R.id.phone_auth_code)
    public void authCode(View view) {
        // Each tap sends a new request with the number as typed, with no check here. Problems come
        // back through onVerification, onError or onFailure, and each is shown as a toast.
        new AuthCodePImpl(this, new AuthCodeV() {
            @Override
            public void onSuccess(String result) {
                Toast.makeText(PhoneLoginActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(PhoneLoginActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(PhoneLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String errcode, String errmsg) {
                Toast.makeText(PhoneLoginActivity.this, errmsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(PhoneLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        }).onAuthCode(phoneEditPhone.getText().toString());
    }

    @OnClick(R.id.phone_wx_icon)
    public void wxLogin(View view) {
        // Finishing here means that going back from the WeChat login does not return to this
        // screen.
        startActivity(new Intent(this, WxLoginActivity.class));
        finish();
    }

    @OnClick(R.id.phone_login)
    public void phoneLogin(View view) {
        // The agreement box gates only login; the code request above works without it.
        if (!checkbox.isChecked()) {
            Toast.makeText(this, "请阅读并同意用户协议后进行登录", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number and code go to onPhoneLogin as typed; the checkbox is the only check before
        // sending.
        new PhoneLoginPImpl(this, new PhoneLoginV() {
            @Override
            public void onSuccess(Login_PhoneBean result) {
                // Saved before any event is posted, so a subscriber woken by LoginSuccessEvent can
                // already read the new token and user hash.
                SpHelperUtils.getInstance().put("gtt_token", result.getData().getTOKEN());
                SpHelperUtils.getInstance().put("userhash", result.getData().getUserHash());
                // Sticky, so screens that register later still receive it; EventBus keeps only the
                // latest sticky event of each class.
                EventBus.getDefault().postSticky(new LoginSuccessEvent(true));
                if (null != httpEvent) {
                    // Any other string skips the switch, and a null httpEvent skips the whole
                    // block; both go straight to the Channel call and finish.
                    switch (httpEvent.getGetHttpEvent()) {
                        case "get_surprise":
                            // getLuck is started before the repost and before finish() below; its
                            // result is handled in its own callbacks.
                            getLuck();
                            // Reposting with true replaces the sticky GetHttpEvent this screen
                            // received, because EventBus keeps one sticky event per class.
                            EventBus.getDefault().postSticky(new GetHttpEvent(true, "get_surprise"));
                            break;
                        case "make_money_save":
                            EventBus.getDefault().postSticky(new GetHttpEvent(true, "make_money_save"));
                            break;
                    }
                }
                // Runs for every successful login, whatever httpEvent held.
                HttpUtil.Channel(PhoneLoginActivity.this, MyApplication.DEVICE_NUMBER, "2", "1", "");
                // Closes right after success; on any failure the screen stays open and shows a
                // toast.
                finish();
            }

            @Override
            public void onNetworkDisable() {
                Toast.makeText(PhoneLoginActivity.this, getString(R.string.net_work_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVerification(String message) {
                Toast.makeText(PhoneLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onError(String errcode, String errmsg) {
                Toast.makeText(PhoneLoginActivity.this, errmsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(PhoneLoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
            }
        }).onPhoneLogin(phoneEditPhone.getText().toString(), phoneEditPaw.getText().toString());
    }

    /**
     * Called only from the get_surprise branch of the success path in phoneLogin.
     */
    private void getLuck() {
        new GetLuckPImpl(this, new GetLuckV() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(BaseBean data) {
                // Both events are sticky, so the screens that read indexes 2 and 1 get them
                // whenever they next register.
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                EventBus.getDefault().postSticky(new MakeMoneyIndexEvent(1));
            }

            @Override
            public void onReLogin() {
            }

            @Override
            public void onFailure(String msg) {
                Toast.makeText(PhoneLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String code, String msg) {
                // The code and message are joined with no separator; for example, code "500" and
                // message "busy" show as 500busy.
                Toast.makeText(PhoneLoginActivity.this, code + msg, Toast.LENGTH_SHORT).show();
            }

            // Verification, network and loading outcomes are silent here.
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
}
