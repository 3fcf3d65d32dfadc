package com.wd.gjxbuying;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wd.gjxbuying.shopserver.ShopServer;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the shop server stand-in at the app's base URL, and a bounded wait for replies. */
public final class Shop {
    private Shop() {
    }

    public static ShopServer server() {
        return ShopServer.ensureStarted(RuntimeEnvironment.getApplication().getString(R.string.base_url));
    }

    /** Runs the main looper (replies arrive from io threads) until the condition holds, 10 s at most. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
