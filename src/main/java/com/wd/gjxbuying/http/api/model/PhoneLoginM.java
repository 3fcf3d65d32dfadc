/*
 * Declares one call taking phone and code strings, a lifecycle provider and a PhoneLoginP
 * receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.PhoneLoginP;

public interface PhoneLoginM {
    void onPhoneLogin(String mPhone , String mCode , LifecycleProvider mLifecycleProvider, PhoneLoginP mPhoneLoginP);
}
