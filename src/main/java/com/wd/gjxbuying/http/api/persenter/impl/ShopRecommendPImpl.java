/*
 * Queries recommended goods. onQueryShopRecommend forwards a String key and a boolean flag,
 * together with the inherited lifecycle provider and this presenter, to the model. Each callback
 * the model makes is relayed unchanged to the view, with success carrying a Shop_RecommendBean.
 * onFinish notifies the view and then calls the inherited doDestroy, so every completed request
 * ends in that call.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.model.ShopRecommendM;
import com.wd.gjxbuying.http.api.model.impl.ShopRecommendMImpl;
import com.wd.gjxbuying.http.api.persenter.ShopRecommendP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.ShopRecommendV;

public class ShopRecommendPImpl extends BaseImpl implements ShopRecommendP {

    private ShopRecommendM shopRecommendM;

    private ShopRecommendV shopRecommendV;

    public ShopRecommendPImpl(Context context, ShopRecommendV shopRecommendV) {
        super(context);
        this.shopRecommendM = new ShopRecommendMImpl();
        this.shopRecommendV = shopRecommendV;
    }



    @Override
    public void onQueryShopRecommend(String key , boolean isQuery) {
        // The key and the isQuery flag are passed through as given. Whatever isQuery changes is
        // decided by the model, not here.
        shopRecommendM.onQueryShopRecommend(key,isQuery,  getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Shop_RecommendBean data) {
        shopRecommendV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        shopRecommendV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        shopRecommendV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        shopRecommendV.onLoading();
    }

    @Override
    public void onReLogin() {
        shopRecommendV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        shopRecommendV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        shopRecommendV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        shopRecommendV.onFinish();

        // This follows the view's onFinish, so the view is told of completion first.
        doDestroy();
    }


}
