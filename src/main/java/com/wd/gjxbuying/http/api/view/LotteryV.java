package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;

/**
 * What a screen hears from LotteryPImpl, which draws on the lucky wheel.
 */
public interface LotteryV {

    void onSuccess(Luck_PanLotteryBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
