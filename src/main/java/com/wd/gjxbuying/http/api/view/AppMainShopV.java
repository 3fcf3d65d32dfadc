package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Home_ShopBean;

/**
 * What a screen hears from AppMainShopPImpl, which loads one page of home items.
 */
public interface AppMainShopV {

    void onSuccess(Home_ShopBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
