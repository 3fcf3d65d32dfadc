/*
 * OkHttp interceptor that rebuilds each outgoing request with version, device, device-id,
 * user-agent, push-token and content-type headers before passing it down the chain. It reads the
 * login token from the preferences singleton on every call, so a token that is saved or cleared
 * takes effect on the next request. Two independent checks, whether a token is present and whether
 * the channel code is non-null, pick one of four header sets. The version header comes from
 * PackageUtils applied to the static mContext.
 */
package com.wd.gjxbuying.http.api.interceptor;

import android.content.Context;
import android.text.TextUtils;

import com.wd.gjxbuying.MyApplication;
import com.wd.gjxbuying.utils.log.LogUtils;
import com.wd.gjxbuying.utils.packag.PackageUtils;
import com.wd.gjxbuying.utils.sp.SpHelperUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头拦截
 */
public class HeadInterceptor implements Interceptor {
    /**
     * Static and public, shared by every instance; it is assigned outside this class and read on
     * every intercept to build the version header.
     */
    public static Context mContext;
    /**
     * Fixed value sent as the device header in all four branches.
     */
    private static String DEVICE = "android";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The default makes a device with no stored token come back empty, so it takes the
        // not-logged-in branches below.
        String gtt_token = (String) SpHelperUtils.getInstance().get("gtt_token", "");
        Request request = chain.request();
        // Logs the URL, the system http.agent value and the channel code for every request,
        // whichever branch follows.
        LogUtils.d("请求头信息", "request: " + request.url() + " user-agent: " + System.getProperty("http.agent")+"   Coder:" + MyApplication.Code_Inner);
        // Only the token decides whether x-auth-token is sent; the channel header depends solely
        // on Code_Inner.
        if (TextUtils.isEmpty(gtt_token)) {//未登录
            // Only null counts as no channel, so an empty Code_Inner still produces a channel
            // header with an empty value.
            if (MyApplication.Code_Inner == null) {//未登录 + 没渠道
                request = request.newBuilder().addHeader("version", PackageUtils.getInstance().packageName(mContext))
                        .addHeader("device", DEVICE)
                        .addHeader("OAID", MyApplication.IMEI)
                        .addHeader("ANDROIDID", MyApplication.ANDROIDID)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("UA", System.getProperty("http.agent"))//添加ua
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))
                        .addHeader("deviceNumber", MyApplication.DEVICE_NUMBER)  //设备信息
                        .build();
            } else {//未登录+有渠道
                // addHeader appends rather than replaces, so a request that already carries any of
                // these names ends up with both values.
                request = request.newBuilder().addHeader("version", PackageUtils.getInstance().packageName(mContext))
                        .addHeader("device", DEVICE)
                        .addHeader("channel", MyApplication.Code_Inner)
                        .addHeader("OAID", MyApplication.IMEI)
                        .addHeader("ANDROIDID", MyApplication.ANDROIDID)
                        .addHeader("Content-Type", "application/json")
                        .addHeader("UA", System.getProperty("http.agent"))//添加ua
                        .addHeader("deviceNumber", MyApplication.DEVICE_NUMBER)  //设备信息
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))
                        .build();
            }
        } else {
            // When logged in, the stored token is sent as x-auth-token exactly as saved; nothing
            // here checks whether it has expired.
            if (MyApplication.Code_Inner == null) {// 登录 + token + 没有渠道
                Request.Builder builder = request.newBuilder().addHeader("version", PackageUtils.getInstance().packageName(mContext))
                        .addHeader("device", DEVICE)
                        .addHeader("x-auth-token", gtt_token)
                        .addHeader("OAID", MyApplication.IMEI)
                        .addHeader("ANDROIDID", MyApplication.ANDROIDID)
                        .addHeader("deviceNumber", MyApplication.DEVICE_NUMBER)  //设备信息
                        .addHeader("UA", System.getProperty("http.agent"))//添加ua
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))
                        .addHeader("Content-Type", "application/json");
                // The rebuilt request replaces the original one, so the headers reach
                // chain.proceed below.
                request = builder.build();
            } else {//登录 + token + 有渠道
                Request.Builder builder = request.newBuilder().addHeader("version", PackageUtils.getInstance().packageName(mContext))
                        .addHeader("device", DEVICE)
                        .addHeader("channel", MyApplication.Code_Inner)
                        .addHeader("x-auth-token", gtt_token)
                        .addHeader("OAID", MyApplication.IMEI)
                        .addHeader("ANDROIDID", MyApplication.ANDROIDID)
                        .addHeader("UA", System.getProperty("http.agent"))//添加ua
                        .addHeader("deviceNumber", MyApplication.DEVICE_NUMBER)  //设备信息
                        .addHeader("deviceToken", (String) SpHelperUtils.getInstance().get("PushToken", ""))
                        .addHeader("Content-Type", "application/json");
                request = builder.build();
            }
        }
        // Hands the rewritten request to the rest of the chain and returns its response unchanged.
        return chain.proceed(request);
    }
}
