package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.CheckBox;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.wxapi.WXEntryActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {

    /** Job 5: with the agreement ticked the screen asks WeChat to authorise; WeChat's reply code logs in and stores the token. */
    @Test
    public void wechatAuthReplyLogsIn() throws Exception {
        Shop.server();
        Application app = RuntimeEnvironment.getApplication();
        // WeChat installed: its package, signed with the certificate the SDK checks for.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(app.getPackageManager()).installPackage(wx);

        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        Shop.tap(login.findViewById(R.id.wx_login));
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, ask.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(ask.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // WeChat's reply, as its SDK delivers it to the app's wxapi.WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-5";
        resp.state = req.state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=" + login.getString(R.string.wx_appId);
        String sender = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        Intent reply = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();

        Shop.until(login::isFinishing);
        assertFalse(((String) SpHelperUtils.getInstance().get("gtt_token", "")).isEmpty());
        assertTrue(entry.isFinishing());
    }
}
