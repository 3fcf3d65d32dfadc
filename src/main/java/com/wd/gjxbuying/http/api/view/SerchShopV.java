package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.SerchShopBean;

/**
 * What a screen hears from SerchShopPImpl, which loads the activity goods list.
 */
public interface SerchShopV {

    void onSuccess(SerchShopBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
