package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;

/**
 * What a screen hears from ShopDetailPImpl, which loads the details of a shop item.
 */
public interface ShopDetailV {

    void onSuccess(Detail_ShopBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
