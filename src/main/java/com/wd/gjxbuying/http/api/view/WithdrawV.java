package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * What a screen hears from WithdrawPImpl, which withdraws money.
 */
public interface WithdrawV {

    void onSuccess(BaseBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
