package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;

/**
 * What a screen hears from WithdrawOrderPImpl, which loads a withdrawal order.
 */
public interface WithdrawOrderV {

    void onSuccess(Withdraw_OrderBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
