/*
 * Stand-in for Umeng Push's PushAgent (the served 6.0.1 lacks setup and UPushRegisterCallback).
 * No push service runs here: register() succeeds with a device token made from this device's id,
 * and the notification click handler the app installs is kept, so that a delivered notification
 * can reach it (getNotificationClickHandler().dealWithCustomAction(...)).
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Context context;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** Keeps nothing: app key and secret name the real service, which is not reached here. */
    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void setResourcePackageName(String packageName) {
    }

    /** Answers on the main thread, as the service's callback would, with this device's token. */
    public void register(final UPushRegisterCallback callback) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String token = UUID.nameUUIDFromBytes((context.getPackageName() + androidId).getBytes()).toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token));
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void onAppStart() {
    }
}
