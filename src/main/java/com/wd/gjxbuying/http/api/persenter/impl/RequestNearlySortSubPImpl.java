/*
 * Connects a paged list request to its screen. onRequestSub hands the page number, the inherited
 * lifecycle provider and this presenter to the model, and the model reports back through this
 * presenter. Each callback it receives is forwarded unchanged to the view, with success data
 * arriving as a CommanderHistoryBean. onFinish only notifies the view and does not call doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.model.RequestNearSortSubM;
import com.wd.gjxbuying.http.api.model.impl.RequestNearlySortSubMImpl;
import com.wd.gjxbuying.http.api.persenter.RequestNearSortSubP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RequestNearSortSubV;

public  class RequestNearlySortSubPImpl  extends BaseImpl implements RequestNearSortSubP {

    private RequestNearSortSubM sortSubM;

    private RequestNearSortSubV sortSubV;

    public RequestNearlySortSubPImpl(Context context, RequestNearSortSubV sortSubV) {
        super(context);
        // The model is created here, one per presenter. The view comes from the caller and must
        // not be null, because every callback calls it directly.
        this.sortSubM = new RequestNearlySortSubMImpl();
        this.sortSubV = sortSubV;
    }


    @Override
    public void onSuccess(CommanderHistoryBean data) {
        sortSubV.onSuccess(data);
    }

    @Override
    public void onRequestSub(int page) {
        // The page value goes to the model as is. This presenter keeps no page counter, so the
        // caller has to track paging.
        sortSubM.onRequestSortSubList(page, getActivityLifecycleProvider(), this);
    }


    @Override
    public void onNetworkDisable() {
        sortSubV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        sortSubV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        sortSubV.onLoading();
    }

    @Override
    public void onReLogin() {
        sortSubV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        sortSubV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        sortSubV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        sortSubV.onFinish();
    }


}
