package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;

/**
 * What a screen hears from OrderDetailPayPImpl, which loads the pay details of an order.
 */
public interface OrderDetailPayV {

    void onSuccess(Order_DetailPayBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
