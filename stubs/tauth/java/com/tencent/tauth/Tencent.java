// Stands in for the QQ SDK (com.tencent.tauth.Tencent), which no registry serves. QQ login and
// share are not available here: a share to QQ reports an error to its listener at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Entry to QQ for one app id.
 */
public class Tencent {

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    /**
     * No QQ app takes the share here, so {@code listener} hears onError.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available here"));
    }

    /**
     * Hands an activity result from QQ to {@code listener}. QQ is never started here, so no result
     * is one of its own: returns false and tells nobody.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
