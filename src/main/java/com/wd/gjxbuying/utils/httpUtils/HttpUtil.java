/*
 * Holds two static helpers that share no state. Channel sends a tracking ("埋点") event through
 * ChannelPImpl and only logs how it ended. getMacAddress reads the wlan0 hardware address by
 * running cat on its sysfs file.
 */
package com.wd.gjxbuying.utils.httpUtils;

import android.content.Context;
import android.util.Log;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.persenter.impl.ChannelPImpl;
import com.wd.gjxbuying.http.api.view.ShareImgV;

import java.io.InputStreamReader;
import java.io.LineNumberReader;

public class HttpUtil {

    //埋点
    public static void Channel(Context context, String type, String channel_id, String s_id,String imei) {

        // Only the success, error and failure callbacks log anything. The others are empty, so
        // this call never shows loading UI or starts a re-login.
        ChannelPImpl channelP = new ChannelPImpl(context, new ShareImgV() {
            @Override
            public void onSuccess(Share_ImgBean result) {
                try {
                    Log.e("埋点成功","埋点");
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(String code, String error) {
                Log.e("埋点失败","埋点");
            }

            @Override
            public void onFailure(String error) {
                Log.e("埋点失败","埋点");
            }

            @Override
            public void onReLogin() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onLoading() {
            }

            @Override
            public void onNetworkDisable() {

            }

            @Override
            public void onVerification(String error) {
            }
        });

        // The request is sent once the listener is attached, and its outcome reaches the callbacks
        // above.
        channelP.onShareImg(type, channel_id, s_id,imei);
    }

    public static String getMacAddress() {

        String mac = null;
        LineNumberReader lineNumberReader = null;
        InputStreamReader reader = null;
        Process process = null;
        try {
            // cat prints the address as one line. If the interface or the file is missing, no line
            // is read, and if exec throws, the catch runs; either way mac stays null.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");

            reader = new InputStreamReader(process.getInputStream());
            lineNumberReader = new LineNumberReader(reader);
            String line = "";
            // 只取第一行
            while (line != null) {
                // The loop ends on the first non-null line. If the stream ends at once, readLine
                // returns null and the loop exits with mac still null.
                line = lineNumberReader.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the LineNumberReader also closes the InputStreamReader it wraps. The
                // reader is closed on its own only when the wrapper was never created.
                if (lineNumberReader != null) {
                    lineNumberReader.close();
                } else if (reader != null) {
                    reader.close();
                }
            } catch (Exception ignored) {
            }
            if (process != null) {
                // Ends the shell process whether or not reading succeeded.
                process.destroy();
            }
        }
        return mac;
    }
}
