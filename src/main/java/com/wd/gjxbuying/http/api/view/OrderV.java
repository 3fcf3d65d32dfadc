package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Order_Bean;

/**
 * What a screen hears from OrderPImpl, which loads a page of orders of one status.
 */
public interface OrderV {

    void onSuccess(Order_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
