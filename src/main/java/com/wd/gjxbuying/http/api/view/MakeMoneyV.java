package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;

/**
 * What a screen hears from MakeMoneyPImpl, which loads a page of make-money orders.
 */
public interface MakeMoneyV {

    void onSuccess(MakeMoney_OrderBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
