package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.My_EvaBean;

/**
 * What a screen hears from MyEvaPImpl, which loads the evaluation of an order.
 */
public interface MyEvaV {

    void onSuccess(My_EvaBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
