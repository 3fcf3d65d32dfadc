package com.wd.gjxbuying.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.wd.gjxbuying.R;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays WeChat's part on the test device: installed, it takes the app's requests and replies as its SDK delivers replies. */
final class WeChatApp {
    private WeChatApp() {
    }

    /** WeChat installed: its package, signed with the certificate the SDK checks for. */
    static void install() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // WeChat tells the SDK its version and names its pay screen in its meta-data.
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", Build.SDK_INT);
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }

    /** The next request the app sent to WeChat, or null if none. */
    static Intent request() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null
                || !ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME.equals(next.getComponent().getPackageName()))) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** WeChat's reply, delivered to the app's wxapi screen. */
    static <A extends Activity> A reply(Class<A> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + app.getString(R.string.wx_appId);
        String sender = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        Intent reply = new Intent(app, entry).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender));
        return Robolectric.buildActivity(entry, reply).setup().get();
    }
}
