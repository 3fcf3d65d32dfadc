/*
 * Robolectric tests of the WeChat login screen, run against the fake backend that Shop.server()
 * provides. installWeChat registers a package carrying the certificate string the SDK compares
 * against, so the screen sees WeChat as present. The first test takes the full round trip: it
 * captures the auth request sent to WeChat, builds a reply with the request's state, and hands it
 * to WXEntryActivity. It then polls until the stored token, the Me tab, the server's user record
 * and its behaviour list all reflect the login. The second test covers the two refusals. Both
 * tests share the default EventBus and the preferences store.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.eventbus.event.GetHttpEvent;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;
import com.wd.gjxbuying.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.stream.StreamSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WxLoginActivityTest {

    /** WeChat installed: its package, signed with the certificate the SDK checks for. */
    private static void installWeChat(Application app) throws Exception {
        // Reading the SDK's own private constant by reflection gives the fake package exactly the
        // certificate the SDK expects. If the field is renamed, this lookup throws before any
        // screen is built.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wx = new PackageInfo();
        wx.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        // The package gets a single signature built from that certificate string.
        wx.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // Installing through the shadow package manager makes the package visible to the
        // application's PackageManager, which the login screen's checks go through.
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    /**
     * With the agreement ticked the screen asks WeChat to authorise; WeChat's reply code logs in and stores the
     * token, the Me tab reloads, the new-user gift that waited for the login is claimed and the channel is recorded.
     */
    @Test
    public void wechatAuthReplyLogsIn() throws Exception {
        // Every test here starts the fake server before building any screen. Later calls to
        // Shop.server() are used to read the users and behaviours it has stored.
        Shop.server();
        Application app = RuntimeEnvironment.getApplication();
        installWeChat(app);
        // The main screen is built and switched to the Me tab before the login starts. That way
        // the tab already exists and has to reload when the login completes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        // A logged-out claim of the new-user gift waits for the login, as the wheel screens leave it.
        EventBus.getDefault().postSticky(new GetHttpEvent(false, "get_surprise"));

        // The login screen is built while the main screen is still alive, so both receive the
        // events the login produces.
        WxLoginActivity login = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement checkbox is ticked first; unticked, the same tap only shows a toast and
        // starts nothing, as the second test shows.
        Shop.tap(login.findViewById(R.id.wx_login));
        // The next started intent is the one the SDK sent to WeChat, so its target package must be
        // WeChat's.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, ask.getComponent().getPackageName());
        // Rebuilding a SendAuth.Req from the intent's extras recovers the scope and state the
        // screen asked for.
        SendAuth.Req req = new SendAuth.Req(ask.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // WeChat's reply, as its SDK delivers it to the app's wxapi.WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        // Only an ERR_OK response carries a usable code; the code "wx-code-5" is later used to
        // find the user the server created.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-5";
        // The reply returns the request's state unchanged, as WeChat does.
        resp.state = req.state;
        // toBundle writes the response fields into extras, so the entry activity can read them
        // back from the intent.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The content string is built from the app's own wx_appId resource.
        String content = "weixin://sendresp?appid=" + login.getString(R.string.wx_appId);
        String sender = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        // The reply intent carries the response bundle plus the token, content, SDK version and
        // sender-package extras that the SDK reads from an incoming message.
        Intent reply = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra(ConstantsAPI.CONTENT, content)
                .putExtra(ConstantsAPI.SDK_VERSION, Build.SDK_INT)
                .putExtra(ConstantsAPI.APP_PACKAGE, sender)
                .putExtra(ConstantsAPI.CHECK_SUM, com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, sender));
        // Building WXEntryActivity with this intent delivers the reply the way a system launch
        // would.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();

        // The login screen closes only after the asynchronous code-for-token exchange has
        // finished, so this wait must come before the token check.
        Shop.until(login::isFinishing);
        // A non-empty gtt_token in preferences shows the server's token was saved.
        assertFalse(((String) SpHelperUtils.getInstance().get("gtt_token", "")).isEmpty());
        assertTrue(entry.isFinishing());

        // Finds the record the fake server keeps for this WeChat code. findFirst().get() throws if
        // no user was created with it.
        JsonObject user = StreamSupport.stream(Shop.server().list("users").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(u -> u.has("wxCode") && u.get("wxCode").getAsString().equals("wx-code-5")).findFirst().get();
        // The Me tab must end up showing this server-side user name.
        String name = user.get("userName").getAsString();
        // The view is null-checked because the Me fragment may not have inflated its layout yet.
        Shop.until(() -> main.findViewById(R.id.myself_user_name) != null
                && ((TextView) main.findViewById(R.id.myself_user_name)).getText().toString().equals(name));
        // The wait polls the same record object fetched above, so it ends only once that object
        // has gained a gift field.
        Shop.until(() -> user.has("gift"));
        // JsonElement.equals compares the userId values structurally. The channel must be the
        // string "2".
        Shop.until(() -> StreamSupport.stream(Shop.server().list("behaviors").spliterator(), false).map(JsonElement::getAsJsonObject)
                .anyMatch(b -> b.get("userId").equals(user.get("userId")) && b.get("channel").getAsString().equals("2")));
        // Clears the sticky get_surprise event from the default bus, so screens built by later
        // tests do not receive it.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** Without WeChat installed, then with the agreement unticked, the tap only tells the user. */
    @Test
    public void refusesWithoutWeChatOrAgreement() throws Exception {
        Shop.server();
        Application app = RuntimeEnvironment.getApplication();
        // The controller is kept so the screen can be destroyed at the end.
        ActivityController<WxLoginActivity> screen = Robolectric.buildActivity(WxLoginActivity.class).setup();
        WxLoginActivity login = screen.get();
        // At this point no WeChat package is installed, so the tap shows the wx_no_installed
        // message.
        Shop.tap(login.findViewById(R.id.wx_login));
        assertEquals(login.getString(R.string.wx_no_installed), ShadowToast.getTextOfLatestToast());
        installWeChat(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        // WeChat is now installed, but the agreement box was never ticked, so the agreement toast
        // replaces the earlier one.
        Shop.tap(login.findViewById(R.id.wx_login));
        assertEquals("请阅读并同意用户协议后进行登录", ShadowToast.getTextOfLatestToast());
        // Neither tap reached WeChat: no activity was started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
        // The screen stays open after both refusals.
        assertFalse(login.isFinishing());
        screen.destroy(); // leaves EventBus, so no later WeChat reply reaches it
    }
}
