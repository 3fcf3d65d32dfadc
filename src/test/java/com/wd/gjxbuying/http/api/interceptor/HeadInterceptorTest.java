/*
 * Checks the headers HeadInterceptor adds by sending real requests through an OkHttp client to a
 * local MockWebServer and reading what arrived. The test walks all four combinations of an empty
 * or set token and a null or set channel code. It resets both shared values afterwards, so later
 * tests start logged out with no channel.
 */
package com.wd.gjxbuying.http.api.interceptor;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.Shop;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeadInterceptorTest {

    /**
     * Sends one request per call. A response is queued first so the call completes, and
     * takeRequest returns the recorded requests in arrival order.
     */
    private static RecordedRequest send(MockWebServer server) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeadInterceptor()).build();
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(new Request.Builder().url(server.url("/app/init")).build()).execute().close();
        return server.takeRequest();
    }

    /** Every request: version and device always; x-auth-token only when logged in; channel only with a channel code. */
    @Test
    public void headersFollowTokenAndChannel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        // Pins the version name, so the version header is compared against a known value.
        assertEquals("1.0.0", versionName);
        Shop.server(); // the device: http.agent and ANDROID_ID, as a phone has them
        try (MockWebServer server = new MockWebServer()) {
            for (String token : new String[]{"", "t0k3n"}) {
                for (String channel : new String[]{null, "ch7"}) {
                    SpHelperUtils.getInstance().put("gtt_token", token);
                    // Code_Inner is a static field, so it is set directly and restored in the
                    // finally block.
                    MyApplication.Code_Inner = channel;
                    RecordedRequest sent = send(server);
                    assertEquals(versionName, sent.getHeader("version"));
                    assertEquals("android", sent.getHeader("device"));
                    // An empty stored token counts as logged out, so no x-auth-token header is
                    // sent at all.
                    assertEquals(token.isEmpty() ? null : token, sent.getHeader("x-auth-token"));
                    assertEquals(channel, sent.getHeader("channel"));
                }
            }
        } finally {
            MyApplication.Code_Inner = null;
            SpHelperUtils.getInstance().put("gtt_token", "");
        }
    }
}
