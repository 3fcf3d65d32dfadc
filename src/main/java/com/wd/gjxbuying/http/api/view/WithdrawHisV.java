package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Withdraw_HistoryBean;

/**
 * What a screen hears from WithdrawHisPImpl, which loads the withdrawal history.
 */
public interface WithdrawHisV {

    void onSuccess(Withdraw_HistoryBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
