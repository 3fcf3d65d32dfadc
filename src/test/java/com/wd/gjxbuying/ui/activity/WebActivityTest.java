/*
 * Checks that WebActivity and MakeMoneyActivity load the right pages when reached from
 * MainActivity's privacy dialog and home banner. next skips started intents that have no component
 * and builds the first real screen. loaded reads the last URL given to that screen's WebView. The
 * privacy link and the dialog's confirm button are both tapped on the same consent dialog, one
 * after the other.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.ui.dialog.PrivateDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    /** Starts the screen the given one asked for (permission requests aside), checking its class. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i;
        // Intents without a component, such as permission requests, are skipped until one that
        // names a screen comes up.
        do i = shadowOf(from).getNextStartedActivity(); while (i.getComponent() == null);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /** The privacy dialog's link opens WebActivity on its page and title; a campaign banner opens its H5 page. */
    @Test
    public void agreementAndCampaignPagesLoad() {
        Shop.server();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.until(() -> ShadowDialog.getLatestDialog() instanceof PrivateDialog);
        Dialog consent = ShadowDialog.getLatestDialog();
        Shop.tap(consent.findViewById(R.id.txt_pri));
        WebActivity web = next(home, WebActivity.class);
        assertEquals("https://h5.portal.example/#/privacy?app=xypp", loaded(web));
        assertEquals(web.getString(R.string.about_us_privacy), ((TextView) web.findViewById(R.id.title_text)).getText().toString());

        Shop.tap(consent.findViewById(R.id.hint_confirm));
        ViewPager banner = (ViewPager) ((XBanner) home.findViewById(R.id.home_banner)).getChildAt(0);
        // The wait ends only when the banner's adapter holds all four pages.
        Shop.until(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        // Jumping without animation makes the scroll offset final at once.
        banner.setCurrentItem(1, false); // the seed's second banner: jump 2, the rules page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // a frame lays the pages out
        for (int c = 0; c < banner.getChildCount(); c++) {
            // Only the page whose left edge equals the scroll offset is on screen, so only it is
            // tapped; with pages w pixels wide, item 1 puts scrollX at w and the child laid out at
            // w gets the tap.
            if (banner.getChildAt(c).getLeft() == banner.getScrollX()) Shop.tap(banner.getChildAt(c));
        }
        assertEquals("https://h5.shop.example/rules", loaded(next(home, MakeMoneyActivity.class)));
    }
}
