/*
 * Tests AuthCodePImpl's phone check by recording, in order, the view callbacks it makes for empty,
 * malformed and valid numbers. Requests go to Shop.server, and Shop.until pumps the main looper
 * until finish is recorded.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import static org.junit.Assert.assertEquals;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.api.view.AuthCodeV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthCodePImplTest {

    /** A screen to host the presenter's lifecycle binding. */
    public static class Host extends RxAppCompatActivity {
    }

    /** Records the calls a screen hears from the presenter. */
    private static final class Log implements AuthCodeV {
        final List<String> calls = new ArrayList<>();

        public void onSuccess(String result) { calls.add("success"); }
        public void onNetworkDisable() { calls.add("network"); }
        /**
         * The message is recorded as it is, so rejections show up as the exact text the presenter
         * passes.
         */
        public void onVerification(String message) { calls.add(message); }
        public void onLoading() { calls.add("loading"); }
        public void onReLogin() { calls.add("relogin"); }
        public void onError(String errcode, String errmsg) { calls.add("error " + errmsg); }
        public void onFailure(String message) { calls.add("failure " + message); }
        public void onFinish() { calls.add("finish"); }
    }

    private static List<String> request(Host activity, String phone) {
        Log log = new Log();
        new AuthCodePImpl(activity, log).onAuthCode(phone);
        // Waits for finish because a valid number's reply arrives from another thread; the list is
        // read only after that wait.
        Shop.until(() -> log.calls.contains("finish"));
        return log.calls;
    }

    /** Phone rule: an empty or malformed number is refused before any request; a good one is sent. */
    @Test
    public void refusesBadNumbersAndSendsGoodOne() {
        Shop.server();
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        // An empty number yields only the verification message and finish, with no loading, so no
        // request is made.
        assertEquals(List.of("手机号不能为空", "finish"), request(activity, ""));
        // Malformed cases: 10 and 12 digits, numbers starting 12 and 2, and one with a letter. For
        // example, 12800138000 has 11 digits but is refused for its second digit.
        for (String bad : new String[]{"1380013800", "138001380001", "12800138000", "23800138000", "1380013800a"}) {
            assertEquals(bad, List.of("手机号不合法", "finish"), request(activity, bad));
        }
        // A valid number's first callback is loading, which shows the request started; the
        // callbacks after it depend on the server.
        assertEquals("loading", request(activity, "19912345678").get(0));
    }
}
