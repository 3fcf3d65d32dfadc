package com.wd.gjxbuying.http.api.view;

/**
 * What a screen hears from AuthCodePImpl, which asks for an SMS auth code.
 */
public interface AuthCodeV {

    void onSuccess(String result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
