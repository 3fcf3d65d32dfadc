/*
 * Drives the profile screen against the test server. It logs in and opens the Me tab on the main
 * screen, then follows the avatar tap into the profile activity. There it picks an album photo
 * through the dialog and saves a new nickname. Finally it checks the Me header and the server's
 * stored avatar. The helper reads the activity's private avatar path by reflection, so the test
 * can wait for the upload reply before it taps confirm.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MySelfInfoActivityTest {

    /**
     * From the Me header the profile opens with the nickname; an album photo is compressed and uploaded (the
     * missing storage permission is told, the upload goes on), a new nickname is saved, and Me shows it.
     */
    @Test
    public void savesNicknameAndUploadedAvatar() throws Exception {
        Shop.server();
        Shop.login("13800138021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.menu_myself);
        Shop.until(() -> main.findViewById(R.id.myself_user_name) != null);
        TextView name = main.findViewById(R.id.myself_user_name);
        // The Me header shows the login number with its middle four digits masked: 13800138021
        // becomes 138****8021. The profile's nickname field is expected to start with the same
        // text.
        Shop.until(() -> name.getText().toString().equals("138****8021"));
        Shop.tap(main.findViewById(R.id.myself_user_icon));
        MySelfInfoActivity info = Robolectric.buildActivity(MySelfInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        EditText nickname = info.findViewById(R.id.myself_info_nickname);
        assertEquals("138****8021", nickname.getText().toString());

        Shop.photo();
        Shop.tap(info.findViewById(R.id.myself_info_icon));
        Shop.tap(ShadowDialog.getLatestDialog().findViewById(R.id.photo_album));
        assertEquals("请手动开启相机权限后进行操作", ShadowToast.getTextOfLatestToast());
        // Confirm is tapped only after the reply has arrived, so the avatar read back from the
        // server at the end is the uploaded one.
        Shop.until(() -> uploaded(info));
        nickname.setText("拼团达人");
        Shop.tap(info.findViewById(R.id.myself_info_confirm));
        Shop.until(info::isFinishing);
        assertEquals("已提交，审核通过后自动修改!", ShadowToast.getTextOfLatestToast());
        Shop.until(() -> name.getText().toString().equals("拼团达人"));
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        // The server keeps the uploaded path with the upload/ prefix, the same value the screen
        // held before confirm.
        assertTrue(api.queryInfo().blockingFirst().getData().getUserImg().startsWith("upload/"));
    }

    /** Whether the upload's reply has reached the screen: the avatar path it will save is the server's. */
    private static boolean uploaded(MySelfInfoActivity info) {
        try {
            // The field is private, so it is read by reflection. A missing or renamed field throws
            // NoSuchFieldException, which is rethrown as an AssertionError so the test fails with
            // that cause instead of returning false.
            java.lang.reflect.Field path = MySelfInfoActivity.class.getDeclaredField("mFilePath");
            path.setAccessible(true);
            return ((String) path.get(info)).startsWith("upload/");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
