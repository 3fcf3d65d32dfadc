package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;

/**
 * What a screen hears from QueryOrderPImpl, which asks for the status of an order.
 */
public interface QueryOrderV {

    void onSuccess(QueryOrder_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
