/*
 * Queries a paged list through a CenterEnertyMImpl model and relays the CenterEnertyBean and every
 * status callback to the CenterEnertyV given at construction. The fields are named shopRecommendM
 * and shopRecommendV, yet they hold this CenterEnerty model and view. onFinish notifies the view
 * and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.model.CenterEnertyM;
import com.wd.gjxbuying.http.api.model.impl.CenterEnertyMImpl;
import com.wd.gjxbuying.http.api.persenter.CenterEnertyP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.CenterEnertyV;

public class CenterEnertyPImpl extends BaseImpl implements CenterEnertyP {

    private CenterEnertyM shopRecommendM = new CenterEnertyMImpl();

    private CenterEnertyV shopRecommendV;

    public CenterEnertyPImpl(Context context, CenterEnertyV shopRecommendV) {
        super(context);
        this.shopRecommendV = shopRecommendV;
    }

    @Override
    public void onQueryShopRecommend(int nextPage, int countNum, int status, int yue) {
        // The argument order changes on the way to the model: yue moves to the end, after the
        // lifecycle provider and this presenter, while nextPage, countNum and status keep their
        // places. For example, onQueryShopRecommend(2, 10, 1, 3) calls the model with (2, 10, 1,
        // provider, this, 3).
        shopRecommendM.onQueryShopRecommend(nextPage, countNum,status,getActivityLifecycleProvider(), this, yue);
    }



    @Override
    public void onSuccess(CenterEnertyBean bean) {
        shopRecommendV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        shopRecommendV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        shopRecommendV.onVerification(message);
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
    public void onError(String errcode, String errmsg) {
        shopRecommendV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        shopRecommendV.onFailure(message);
    }

    @Override
    public void onFinish() {
        shopRecommendV.onFinish();
        doDestroy();
    }
}
