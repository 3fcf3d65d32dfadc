package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Login_WxBean;

/**
 * What a screen hears from WxLoginPImpl, which logs in with a WeChat code.
 */
public interface WxLoginV {

    void onSuccess(Login_WxBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
