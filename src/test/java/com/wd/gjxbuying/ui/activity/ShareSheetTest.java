/*
 * Tests the invite share sheet on the group page. It installs a fake WeChat app, makes https
 * thumbnail requests answer from memory, and opens a group as its opener. It then taps the invite
 * button once for each share target. After each pass, the request the app sent is read back into
 * SendMessageToWX.Req, and its scene, mini-program path and title are checked. imageHost is called
 * before the group page is opened.
 */
package com.wd.gjxbuying.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.wd.gjxbuying.R;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.ui.dialog.ShareDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    /** The image host of share thumbnails (img.example), played with one picture; other https hosts stay unreachable, as on this device. */
    private static void imageHost() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 120×120 bitmap is encoded as PNG; PNG is lossless, so the quality argument of
        // 100 has no effect.
        Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] picture = png.toByteArray();
        // setURLStreamHandlerFactory can be installed only once per JVM, so a later call keeps the
        // first factory and the bytes it captured.
        try {
            // The factory returns null for any protocol other than https, so the default handlers
            // keep serving those protocols.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    // Any other host throws UnknownHostException, as a failed lookup would.
                    if (!"img.example".equals(u.getHost())) throw new UnknownHostException(u.getHost());
                    // connect does nothing, and getInputStream returns a new stream over the same
                    // bytes on every call, so repeated fetches all get the picture.
                    return new URLConnection(u) {
                        @Override
                        public void connect() {
                        }

                        @Override
                        public InputStream getInputStream() {
                            return new ByteArrayInputStream(picture);
                        }
                    };
                }
            });
        } catch (Error alreadyPlayed) {
            // once per JVM; an earlier test set it up
        }
    }

    /** The opener invites from the group page; the share sheet sends WeChat the group's mini-program card, to a chat or to Moments. */
    @Test
    public void invitesToTheGroupByWeChatCard() throws Exception {
        Shop.server();
        WeChatApp.install();
        imageHost();
        AllService api = RetrofitWrapper.getInstance().create(AllService.class);
        int groupId = LuckShopDetailsActivityTest.openedGroup(api, "13800131401");
        ActivityController<LuckShopDetailsActivity> screen = LuckShopDetailsActivityTest.group(groupId);
        TextView invite = screen.get().findViewById(R.id.bottom_tool_join);
        // The label is awaited because it is set only after the group page has loaded.
        Shop.until(() -> "邀请好友".equals(invite.getText().toString()));

        // The arrays are paired: index k gives the button to tap and the scene expected for it.
        int[] buttons = {R.id.share_dialog_wx, R.id.share_dialog_wx_moments};
        int[] scenes = {SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        for (int k = 0; k < 2; k++) {
            // The sheet is opened again on each pass, and the latest dialog is taken as that
            // sheet.
            Shop.tap(invite);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof ShareDialog);
            Shop.tap(sheet.findViewById(buttons[k]));
            // The one-element array lets the lambda store the intent it captured, since locals
            // used in a lambda must be effectively final.
            Intent[] ask = new Intent[1];
            Shop.until(() -> (ask[0] = WeChatApp.request()) != null);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // fromBundle decodes the intent's extras into the request's fields.
            req.fromBundle(ask[0].getExtras());
            assertEquals(scenes[k], req.scene);
            // Only the prefix is fixed; the userHash value after it is not checked.
            assertTrue(((WXMiniProgramObject) req.message.mediaObject).path.startsWith("packageB/pages/earnDetail/earnDetail.html?groupId=" + groupId + "&userHash="));
            assertEquals("有钱一起赚！拼团获得红包！秒提秒到！", req.message.title);
        }
        // Destroys the group page at the end of the test.
        screen.destroy();
    }
}
