/*
 * Declares one call taking a code string, a lifecycle provider and a WxLoginP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.WxLoginP;

public interface WxLoginM {
    void onWxLogin(String mCode, LifecycleProvider mLifecycleProvider, WxLoginP mWxLoginP);
}
