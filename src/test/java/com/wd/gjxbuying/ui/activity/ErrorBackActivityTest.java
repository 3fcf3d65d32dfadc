/*
 * Checks the feedback form of ErrorBackActivity: the live character counter, and the photo path
 * from the album pick through upload. The private field mFilePath is read by reflection, because
 * the uploaded path is kept only there.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorBackActivityTest {

    /** The feedback text is counted against 200, and an album photo is compressed and uploaded; the form keeps the server's path. */
    @Test
    public void countsTheTextAndUploadsAPhoto() throws Exception {
        Shop.server();
        Shop.login("13800184301");
        ActivityController<ErrorBackActivity> screen = Robolectric.buildActivity(ErrorBackActivity.class).setup();
        ErrorBackActivity a = screen.get();
        ((EditText) a.findViewById(R.id.error_content)).setText("下单失败");
        // 下单失败 is four characters, so the counter reads 4 out of 200.
        assertEquals("4/200", ((TextView) a.findViewById(R.id.error_hint_count)).getText().toString());

        // Shop.photo is called before the album pick, so that the pick has a photo to return.
        Shop.photo();
        Shop.tap(a.findViewById(R.id.error_img));
        // The photo source is chosen in a dialog; the album button leads to compression and
        // upload.
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo_album));
        java.lang.reflect.Field path = ErrorBackActivity.class.getDeclaredField("mFilePath");
        path.setAccessible(true);
        // The lambda cannot throw a checked exception, so IllegalAccessException is rethrown as
        // AssertionError. The wait ends once the field holds a path under upload/.
        Shop.until(() -> {
            try {
                return path.get(a) != null && ((String) path.get(a)).startsWith("upload/");
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // Destroying the activity ends its lifecycle before the next test.
        screen.destroy();
    }
}
