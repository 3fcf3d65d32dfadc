package com.wd.gjxbuying.http.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a network connection; init is called once by MyApplication.
 */
public class NetWorkUtils {
    private static NetWorkUtils mInstance;
    private Context mContext;

    private NetWorkUtils() {
    }

    public static synchronized NetWorkUtils getInstance() {
        if (mInstance == null) {
            mInstance = new NetWorkUtils();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * True when the active network is connected.
     */
    public boolean checkNetworkConnect() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
