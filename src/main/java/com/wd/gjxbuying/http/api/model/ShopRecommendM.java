/*
 * Declares one call taking a goods id string, a boolean isAliGoods flag, a lifecycle provider and
 * a ShopRecommendP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.ShopRecommendP;

public interface ShopRecommendM {
    void onQueryShopRecommend(String goodsId, boolean isAliGoods, LifecycleProvider mLifecycleProvider, ShopRecommendP mShopRecommendP);
}
