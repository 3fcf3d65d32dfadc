package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;

/**
 * What a screen hears from WithdrawMoneyPImpl, which loads the withdrawable money.
 */
public interface WithdrawMoneyV {

    void onSuccess(Withdraw_MoneyBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
