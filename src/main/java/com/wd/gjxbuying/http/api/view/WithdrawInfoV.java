package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;

/**
 * What a screen hears from WithdrawInfoPImpl, which loads withdrawal info of a type.
 */
public interface WithdrawInfoV {

    void onSuccess(Withdraw_InfoBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
