package com.wd.gjxbuying.http.api.view;

import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;

/**
 * What a screen hears from ShopRecommendPImpl, which loads recommended shops.
 */
public interface ShopRecommendV {

    void onSuccess(Shop_RecommendBean result);

    void onNetworkDisable();

    void onVerification(String message);

    void onLoading();

    void onReLogin();

    void onError(String errcode, String errmsg);

    void onFailure(String message);

    void onFinish();
}
