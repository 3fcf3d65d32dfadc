/*
 * Robolectric tests that call the app's presenters and OkhttpUtils helpers the way screens do,
 * against the shop server started by Shop.server, and then read which view callbacks fired. A
 * dynamic proxy implements each view interface and records callbacks into a concurrent map,
 * because replies arrive off the main thread. The done helper pumps the looper until onFinish is
 * recorded. The tests cover SMS login and its refusal, the home group-buy list and its paging, and
 * the home top cards and main page.
 */
package com.wd.gjxbuying.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.bean.LuckCommand_Bean;
import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.bean.LuckTopInfo_Bean;
import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;
import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.persenter.impl.AppMainPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.AuthCodePImpl;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckMainCommandBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckRecordBeanP;
import com.wd.gjxbuying.http.api.persenter.impl.LuckUserPImpl;
import com.wd.gjxbuying.http.api.persenter.impl.PhoneLoginPImpl;
import com.wd.gjxbuying.http.api.view.AppMainV;
import com.wd.gjxbuying.http.api.view.AuthCodeV;
import com.wd.gjxbuying.http.api.view.LuckUserV;
import com.wd.gjxbuying.http.api.view.PhoneLoginV;
import com.wd.gjxbuying.ui.activity.PhoneLoginActivity;
import com.wd.gjxbuying.utils.Okhttp.OkhttpUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's presenters and OkhttpUtils helpers, as the screens call them, against the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopServerJobsTest {
    private PhoneLoginActivity activity;

    @Before
    public void setUp() {
        Shop.server();
        // Shop.server runs first so the device settings the request headers need are in place
        // before the screen builds.
        activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
    }

    /** A view or callback of the interface that keeps what it hears: by method name, its argument (a list if more). */
    private static <T> T view(Class<T> type, Map<String, Object> heard) {
        // Each interface call is recorded under its method name, and a later call replaces an
        // earlier one. The proxy returns null, so only methods returning void or an object can be
        // invoked.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            // ConcurrentHashMap refuses null values, so no arguments or a null first argument are
            // stored as an empty string. One argument is stored as it is. Several become a list,
            // e.g. onError("3001", msg) stores [3001, msg].
            heard.put(m.getName(), a == null || a[0] == null ? "" : a.length > 1 ? Arrays.asList(a) : a[0]);
            return null;
        }));
    }

    /** Waits until the request is over (onFinish) and returns what the view heard. */
    private static Map<String, Object> done(Map<String, Object> heard) {
        // Relies on onFinish arriving after the outcome callback; Shop.until fails the test after
        // 20 s.
        Shop.until(() -> heard.containsKey("onFinish"));
        return heard;
    }

    private static Map<String, Object> record() {
        Map<String, Object> heard = new ConcurrentHashMap<>();
        OkhttpUtils.LuckRecord(view(LuckRecordBeanP.class, heard), 1, false);
        return done(heard);
    }

    private static Map<String, Object> commands(int level, int page, int cate) {
        Map<String, Object> heard = new ConcurrentHashMap<>();
        OkhttpUtils.LuckCommandList(view(LuckMainCommandBeanP.class, heard), level, page, cate);
        return done(heard);
    }

    /** Job: phone login. The SMS code logs in; the token, stored as the login screen stores it, opens user endpoints. */
    @Test
    public void phoneLoginTokenOpensUserEndpoints() {
        // With no token stored yet, the record list is refused with status 3001 and never reaches
        // onSuccess.
        Map<String, Object> refused = record();
        assertFalse(refused.containsKey("onSuccess"));
        assertEquals("3001", ((List<?>) refused.get("onError")).get(0));

        String phone = "13800138001";
        Map<String, Object> sent = new ConcurrentHashMap<>();
        // Asks the server to send an SMS code; lastSmsCode later reads back the code it generated
        // for this phone.
        new AuthCodePImpl(activity, view(AuthCodeV.class, sent)).onAuthCode(phone);
        assertTrue(done(sent).containsKey("onSuccess"));
        String code = Shop.server().lastSmsCode(phone);
        assertNotNull(code);

        Map<String, Object> login = new ConcurrentHashMap<>();
        new PhoneLoginPImpl(activity, view(PhoneLoginV.class, login)).onPhoneLogin(phone, code);
        // The TOKEN read here is what HeadInterceptor sends as x-auth-token once it is saved under
        // gtt_token.
        String token = ((Login_PhoneBean) done(login).get("onSuccess")).getData().getTOKEN();
        assertFalse(token.isEmpty());
        SpHelperUtils.getInstance().put("gtt_token", token);

        Map<String, Object> info = new ConcurrentHashMap<>();
        new LuckUserPImpl(activity, view(LuckUserV.class, info)).onQueryInfo();
        // A newly registered user reports wheelPopup "new".
        assertEquals("new", ((Luck_UserBean) done(info).get("onSuccess")).getData().getWheelPopup());

        LuckRecordList_Bean mine = (LuckRecordList_Bean) record().get("onSuccess");
        // A fresh user has no records, so the nested data list is empty rather than refused.
        assertTrue(mine.getData().getData().isEmpty());
    }

    /** A wrong SMS code is refused with the server's status and message. */
    @Test
    public void loginRefusals() {
        String phone = "13800138002";
        Map<String, Object> sent = new ConcurrentHashMap<>();
        new AuthCodePImpl(activity, view(AuthCodeV.class, sent)).onAuthCode(phone);
        done(sent);
        // Picks a code sure to differ from the real one: 000000, or 111111 if 000000 was the code
        // sent.
        String wrong = Shop.server().lastSmsCode(phone).equals("000000") ? "111111" : "000000";

        Map<String, Object> login = new ConcurrentHashMap<>();
        new PhoneLoginPImpl(activity, view(PhoneLoginV.class, login)).onPhoneLogin(phone, wrong);
        done(login);
        assertFalse(login.containsKey("onSuccess"));
        // The two onError arguments are recorded as a list: status 400 and the server's message.
        assertEquals(Arrays.asList("400", "验证码错误"), login.get("onError"));
    }

    /** Job: home group-buy list. Page 1 holds the seed's open groups (of a tag when asked); a page past the end is empty. */
    @Test
    public void homeListPagesThroughSeed() {
        // A first argument of 0 asks for every tag, while 1 below picks tag 1; the third argument
        // stays 1 throughout.
        List<LuckCommand_Bean.OuterData.Data> open =
                ((LuckCommand_Bean) commands(0, 1, 1).get("onSuccess")).getData().getData();
        // The seed holds at least three open groups, each still short of its required order count.
        assertTrue(open.size() >= 3);
        for (LuckCommand_Bean.OuterData.Data g : open) {
            assertEquals(1, g.getStatus());
            assertTrue(g.getCurOrderNum() < g.getItemInfo().getReqOrderNum());
            assertFalse(g.getItemInfo().getItem().getName().isEmpty());
        }
        // Tag 1 of the seed holds items 1 and 5.
        List<LuckCommand_Bean.OuterData.Data> digital =
                ((LuckCommand_Bean) commands(1, 1, 1).get("onSuccess")).getData().getData();
        assertFalse(digital.isEmpty());
        for (LuckCommand_Bean.OuterData.Data g : digital) {
            assertTrue(Arrays.asList(1, 5).contains(g.getItemInfo().getItem().getItemId()));
        }
        // Page 2 of the unfiltered list is empty, so all the seed's open groups fit on page 1.
        assertTrue(((LuckCommand_Bean) commands(0, 2, 1).get("onSuccess")).getData().getData().isEmpty());
    }

    /** Job: home page. The top cards are the open groups, fullest first; appMain returns the seed's banners, tags and items. */
    @Test
    public void homeTopAndMainFromSeed() {
        Map<String, Object> top = new ConcurrentHashMap<>();
        OkhttpUtils.LuckMainHome(view(LuckMainBeanP.class, top));
        List<LuckCommand_Bean.OuterData.Data> cards = ((LuckTopInfo_Bean) done(top).get("onSuccess")).getData();
        assertFalse(cards.isEmpty());
        for (int k = 1; k < cards.size(); k++) {
            LuckCommand_Bean.OuterData.Data a = cards.get(k - 1), b = cards.get(k);
            assertEquals(1, b.getStatus());
            // Fullness is compared without division: cur/req of a >= cur/req of b is checked as
            // a.cur*b.req >= b.cur*a.req. For example, 3/5 comes before 2/4 because 3*4=12 >=
            // 2*5=10.
            assertTrue(a.getCurOrderNum() * b.getReqOrderNum() >= b.getCurOrderNum() * a.getReqOrderNum());
        }

        Map<String, Object> main = new ConcurrentHashMap<>();
        new AppMainPImpl(activity, view(AppMainV.class, main)).onAppMain();
        Home_Bean.DataBean home = ((Home_Bean) done(main).get("onSuccess")).getData();
        // The counts and the first names pin the seed data: 4 banners, 4 tags and 5 items.
        assertEquals(4, home.getBannerList().size());
        assertEquals("蓝牙耳机拼团", home.getBannerList().get(0).getName());
        assertEquals(4, home.getTagViewList().size());
        assertEquals(5, home.getItemList().size());
        assertEquals("无线蓝牙耳机", home.getItemList().get(0).getItemName());
    }
}
