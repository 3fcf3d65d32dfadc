/*
 * Requests an auth code for a phone number through an AuthCodeMImpl model and forwards the outcome
 * to the AuthCodeV given at construction. Success arrives as a plain String rather than a bean,
 * and each BaseP status callback is relayed unchanged. onFinish tells the view and then calls
 * doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.model.AuthCodeM;
import com.wd.gjxbuying.http.api.model.impl.AuthCodeMImpl;
import com.wd.gjxbuying.http.api.persenter.AuthCodeP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.AuthCodeV;

public class AuthCodePImpl extends BaseImpl implements AuthCodeP {

    private AuthCodeM authCodeM = new AuthCodeMImpl();

    private AuthCodeV authCodeV;

    public AuthCodePImpl(Context context, AuthCodeV authCodeV) {
        super(context);
        this.authCodeV = authCodeV;
    }

    @Override
    public void onAuthCode(String phoneNum) {
        // The phone number is passed on exactly as given. No format or empty check happens here,
        // so any checking is left to the model.
        authCodeM.onAuthCode(phoneNum, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onReLogin() {
        authCodeV.onReLogin();
    }

    @Override
    public void onSuccess(String result) {
        authCodeV.onSuccess(result);
    }

    @Override
    public void onNetworkDisable() {
        authCodeV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        authCodeV.onVerification(message);
    }

    @Override
    public void onLoading() {
        authCodeV.onLoading();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        authCodeV.onError(errcode,errmsg);
    }

    @Override
    public void onFailure(String message) {
        authCodeV.onFailure(message);
    }

    @Override
    public void onFinish() {
        authCodeV.onFinish();
        doDestroy();
    }
}
