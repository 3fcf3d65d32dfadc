package com.wd.gjxbuying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.post.Address_AddParam;
import com.wd.gjxbuying.http.api.bean.post.Login_AuthCodeParam;
import com.wd.gjxbuying.http.api.bean.post.Login_PhoneParam;
import com.wd.gjxbuying.http.api.bean.post.MakeMoney_SaveParam;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.shopserver.ShopServer;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Test helpers (the launcher uses them too): the device as a phone has it and the shop server stand-in at the
 * app's base URL, and a bounded wait for replies.
 */
public final class Shop {
    private Shop() {
    }

    /**
     * Starts the shop server once, after giving the device what a phone has and Robolectric leaves empty: the
     * runtime's http.agent and an ANDROID_ID (the request headers carry both, and OkHttp refuses null ones).
     * Frames then run as the clock moves (see until), so that the home marquee, which restarts itself forever,
     * does not keep the looper busy.
     */
    public static ShopServer server() {
        ShadowChoreographer.setPaused(true);
        Context app = RuntimeEnvironment.getApplication();
        if (app != lastApp) { // a new test: the screens of earlier tests are gone, and what they left behind too
            lastApp = app;
            forgetEarlierTests();
        }
        if (System.getProperty("http.agent") == null) {
            System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        }
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9d8e7b6a10");
        }
        return ShopServer.ensureStarted(app.getString(R.string.base_url));
    }

    private static Context lastApp;

    /**
     * Unregisters every subscriber EventBus still holds and drops its sticky events; ButterKnife takes clicks again
     * (a tap whose re-enabling post an earlier test's end dropped would leave every later tap dead).
     */
    private static void forgetEarlierTests() {
        EventBus bus = EventBus.getDefault();
        try {
            Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
            subscribers.setAccessible(true);
            for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(bus)).keySet())) bus.unregister(s);
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        bus.removeAllStickyEvents();
    }

    /**
     * Taps the view and lets a frame pass: ButterKnife takes clicks again only after its post runs, and a test
     * that ended before it would leave the next test's taps dead (so the frame passes even if the click throws).
     */
    public static void tap(View view) {
        try {
            view.performClick();
        } finally {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Runs the main looper, its clock moving on as on a device, until the condition holds (replies arrive from io
     * threads), 20 s at most.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in with the phone number and the SMS code the server sent, keeping the token where the app's requests read it. */
    public static String login(String phone) {
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        api.getAuthCode(new Login_AuthCodeParam(phone)).blockingFirst();
        String token = api.loginPhone(new Login_PhoneParam(phone, server().lastSmsCode(phone))).blockingFirst().getData().getTOKEN();
        SpHelperUtils.getInstance().put("gtt_token", token);
        return token;
    }

    /** The logged-in user's order of one of the item, to an address in 广东省 广州市 天河区, paid from the balance. */
    public static String paidOrder(int itemId) {
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int addressId = api.addressAdd(new Address_AddParam(440000, 440100, 440106, "天河路1号", "张三", "13800138000"))
                .blockingFirst().getData().getAddressId();
        String sn = api.makeMoneySaveOrder(new MakeMoney_SaveParam(0, 0, itemId, 1, 0, 0)).blockingFirst().getData().getOrderSn();
        api.payOrder(new Pay_Param(sn, 1, addressId, "", true)).blockingFirst();
        return sn;
    }

    /** Puts a small photo into the device's MediaStore as its newest image, where the photo album finds it. */
    public static void photo() throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        File file;
        try (Cursor c = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            file = new File(c.moveToFirst() ? c.getString(0) : "");
        }
        file.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }
}
