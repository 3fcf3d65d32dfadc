package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;

/**
 * What a screen hears from MakeMoneySavePImpl, which saves an order.
 */
public interface MakeMoneySaveV {

    void onSuccess(MakeMoney_SaveBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
