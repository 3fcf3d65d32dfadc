package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Login_PhoneBean;

/**
 * What a screen hears from PhoneLoginPImpl, which logs in with phone and auth code.
 */
public interface PhoneLoginV {

    void onSuccess(Login_PhoneBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
