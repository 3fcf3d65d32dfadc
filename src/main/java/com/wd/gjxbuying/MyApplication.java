/*
 * Sets up the app process at startup. onCreate gives the application context to the network,
 * header-interceptor and preference helpers, starts Fresco and the crash handler, then configures
 * the push and share SDKs and registers the vendor push channels. Push registration is
 * asynchronous: only on success is the notification click handler attached and the device token
 * saved under "PushToken". The click handler reads the message's "type" extra and opens the
 * matching screen. For types that land on MainActivity, it first posts a sticky MainIndexEvent.
 */
package com.wd.gjxbuying;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.wd.gjxbuying.http.api.interceptor.HeadInterceptor;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.ui.activity.BillInfoHistoryActivity;
import com.wd.gjxbuying.ui.activity.LuckTeamActivity;
import com.wd.gjxbuying.ui.activity.MainActivity;
import com.wd.gjxbuying.ui.activity.OrderActivity;
import com.wd.gjxbuying.ui.activity.PhoneActivity;
import com.wd.gjxbuying.ui.activity.WithdrawActivity;
import com.wd.gjxbuying.ui.view.CrashHandler;
import com.wd.gjxbuying.utils.eventbus.event.MainIndexEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

public class MyApplication extends Application {
    /**
     * Process-wide mutable values reached through static access. This class only sets their
     * initial values ("0" for the device ids, empty for ANDROIDID, null for Code_Inner), so any
     * reader must cope with these defaults.
     */
    public static List<String> list = new ArrayList<>();
    public static String Code_Inner = null;
    public static String DEVICE_NUMBER = "0";
    public static String IMEI = "0";
    public static String ANDROIDID = "";
    public static String SHOPTYPE="0";
    CrashHandler crashHandler;

    /**
     * Routes a clicked push by its "type" extra. Types 1, 2, 3, 4, 7 and 10 post a sticky
     * MainIndexEvent(2) and open MainActivity. Type 5 opens BillInfoHistoryActivity, 6 opens
     * WithdrawActivity and 11 opens LuckTeamActivity. Types 8 and 9 open OrderActivity, or
     * PhoneActivity when gtt_token is empty. Any other value does nothing.
     */
    UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            super.dealWithCustomAction(getApplicationContext(), msg);
            // 按推送的 type 跳转对应页面
            Log.e("当前回调", "" + msg.extra.get("type"));
            // A missing type has to return here, because every branch below calls equals on the
            // value and would throw a NullPointerException.
            if (msg.extra.get("type") == null) {
                return;
            }
            if (msg.extra.get("type").equals("1")) {
                // Posting sticky keeps the event in EventBus, so a MainActivity subscriber that
                // registers after this startActivity still receives it.
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Starting an activity from a non-Activity context such as the application
                // requires FLAG_ACTIVITY_NEW_TASK, which is why every branch sets it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("2")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("3")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("4")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("5")) {
                Intent intent = new Intent(getApplicationContext(), BillInfoHistoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("6")) {
                Intent intent = new Intent(getApplicationContext(), WithdrawActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("7")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (msg.extra.get("type").equals("8")) {
                // The stored gtt_token is read with a "" default and compared with "". For
                // example, a type "8" push with no token opens PhoneActivity, and with any
                // non-empty token it opens OrderActivity.
                if (SpHelperUtils.getInstance().get(
                        "gtt_token", "").equals("")) {
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }

            } else if (msg.extra.get("type").equals("9")) {
                // Uses the same token check as type 8, so types 8 and 9 reach the same two
                // screens.
                if (SpHelperUtils.getInstance().get(
                        "gtt_token", "").equals("")) {
                    Intent intent = new Intent(getApplicationContext(), PhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), OrderActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }

            } else if (msg.extra.get("type").equals("10")) {
                EventBus.getDefault().postSticky(new MainIndexEvent(2));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else if (msg.extra.get("type").equals("11")) {
                Intent intent = new Intent(getApplicationContext(), LuckTeamActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent);
            }

        }
    };
    @Override
    public void onCreate() {
        super.onCreate();
        // These context hand-offs come before push registration, whose success callback writes
        // through SpHelperUtils.
        NetWorkUtils.getInstance().init(this);
        HeadInterceptor.mContext = this;

        SpHelperUtils.context = this;

        // Fresco must be initialized before any Fresco image view or pipeline is used, so it runs
        // during application startup.
        Fresco.initialize(this);

        crashHandler = CrashHandler.getInstance();
        crashHandler.init(this);

        PushAgent.setup(this, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");
        UMConfigure.preInit(this,"YOUR_UMENG_APPKEY","android");
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "android", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.setResourcePackageName("com.wd.gjxbuying");
        UMConfigure.setLogEnabled(true);
        // Registration completes asynchronously. On success it attaches the click routing and
        // stores the returned token. A failure only logs the two error strings joined together,
        // and the custom click routing is never installed.
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("token注册成功", "");
                pushAgent.setNotificationClickHandler(notificationClickHandler);
                SpHelperUtils.getInstance().put("PushToken",s);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e("token注册", s + s1);
            }
        });

        // Each vendor channel registers independently after the main push agent, and no result is
        // checked here.
        MiPushRegistar.register(this, "YOUR_MIPUSH_APPID", "YOUR_MIPUSH_APPKEY");
        HuaWeiRegister.register((Application)getApplicationContext());
        OppoRegister.register(this, "YOUR_OPPO_APPKEY", "YOUR_OPPO_APPSECRET");
        VivoRegister.register(this);

    }




}
