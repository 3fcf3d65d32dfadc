/*
 * Requests a paged sub-list filtered by several criteria. onRequestSub forwards the goods class
 * code, page, user code, name and type, together with the inherited lifecycle provider and this
 * presenter, to the model. The model reports back through this presenter, and each callback is
 * relayed unchanged to the view, with success data as Sort_SubItemBean. onFinish relays to the
 * view only and does not call doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.model.RequestSortSubM;
import com.wd.gjxbuying.http.api.model.impl.RequestSortSubMImpl;
import com.wd.gjxbuying.http.api.persenter.RequestSortSubP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RequestSortSubV;

public class RequestSortSubPImpl extends BaseImpl implements RequestSortSubP {

    private RequestSortSubM sortSubM;

    private RequestSortSubV sortSubV;

    public RequestSortSubPImpl(Context context, RequestSortSubV sortSubV) {
        super(context);
        this.sortSubM = new RequestSortSubMImpl();
        this.sortSubV = sortSubV;
    }


    @Override
    public void onSuccess(Sort_SubItemBean data) {
        sortSubV.onSuccess(data);
    }

    @Override
    public void onRequestSub(int goodsClassCode, int page, int userCode,String name,int type) {
        // Arguments keep the caller's order. The model takes them by position, so swapping two of
        // the int values would still compile and would send the wrong values.
        sortSubM.onRequestSortSubList(goodsClassCode, page, userCode,name,type ,getActivityLifecycleProvider(), this);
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
