package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Logistics_Bean;

/**
 * What a screen hears from LogisticsPImpl, which loads the logistics of an order.
 */
public interface LogisticsV {

    void onSuccess(Logistics_Bean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
