package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Pay_Bean;

/**
 * What a screen hears from PayPImpl, which creates a payment for an order.
 */
public interface PayV {

    void onSuccess(Pay_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
