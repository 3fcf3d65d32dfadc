package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;

/**
 * What a screen hears from CenterEnertyPImpl, which loads energy records of an item.
 */
public interface CenterEnertyV {

    void onSuccess(CenterEnertyBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
