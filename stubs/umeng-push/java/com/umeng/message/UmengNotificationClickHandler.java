/*
 * Stand-in for Umeng Push's notification click handler: the app overrides dealWithCustomAction;
 * the default does nothing here (the real SDK's default opens nothing for a custom action either).
 */
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
