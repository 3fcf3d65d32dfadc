// Stands in for the UnifyPay SDK (com.chinaums.pppay.unify.UnifyPayPlugin), which no registry
// serves. Payment through it is not available here: every request is answered unpaid.
package com.chinaums.pppay.unify;

import android.content.Context;

/**
 * Sends pay requests to the WeChat or Alipay channel and tells the listener the result.
 */
public class UnifyPayPlugin {

    /** Result code of a request that was not paid (the success code is "0000"). */
    private static final String UNPAID = "1000";

    private static UnifyPayPlugin sInstance;

    private UnifyPayListener mListener;

    private UnifyPayPlugin() {
    }

    public static UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void initialize(String wxAppId) {
    }

    /**
     * One listener for the plugin; a new one replaces the last.
     */
    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    /**
     * No pay channel is reachable here, so the listener, if one is set, hears at once that the
     * request was not paid.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        if (mListener != null) {
            mListener.onResult(UNPAID, "UnifyPay is not available here, not paid");
        }
    }
}
