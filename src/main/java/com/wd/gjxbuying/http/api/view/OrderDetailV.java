package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Order_DetailBean;

/**
 * What a screen hears from OrderDetailPImpl, which loads the details of an order.
 */
public interface OrderDetailV {

    void onSuccess(Order_DetailBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
