/*
 * Loads one page of the home shop list through an AppMainShopMImpl model and relays the
 * Home_ShopBean and every status callback to the AppMainShopV given at construction. The page
 * number, the BaseImpl lifecycle provider and this presenter go to the model together. onFinish
 * notifies the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Home_ShopBean;
import com.wd.gjxbuying.http.api.model.AppMainShopM;
import com.wd.gjxbuying.http.api.model.impl.AppMainShopMImpl;
import com.wd.gjxbuying.http.api.persenter.AppMainShopP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.AppMainShopV;

public class AppMainShopPImpl extends BaseImpl implements AppMainShopP {

    private AppMainShopM appMainShopM = new AppMainShopMImpl();

    private AppMainShopV appMainShopV;


    public AppMainShopPImpl(Context context, AppMainShopV appMainShopV) {
        super(context);
        this.appMainShopV = appMainShopV;
    }

    @Override
    public void onQueryShopList(int nextPage) {
        // nextPage goes first here, ahead of the lifecycle provider and the callback. The
        // presenter keeps no page counter, so the caller must supply the page for each load, for
        // example 1, then 2, and so on.
        appMainShopM.onQueryShopList(nextPage, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Home_ShopBean bean) {
        appMainShopV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        appMainShopV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        appMainShopV.onVerification(message);
    }

    @Override
    public void onLoading() {
        appMainShopV.onLoading();
    }

    @Override
    public void onReLogin() {
        appMainShopV.onReLogin();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        appMainShopV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        appMainShopV.onFailure(message);
    }

    @Override
    public void onFinish() {
        appMainShopV.onFinish();
        // The view hears onFinish before doDestroy runs, keeping that order for every page
        // request.
        doDestroy();
    }
}
