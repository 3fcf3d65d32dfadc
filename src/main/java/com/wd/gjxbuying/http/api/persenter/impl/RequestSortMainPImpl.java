/*
 * Fetches a top-level list that takes no parameters. onRequest calls the model with the inherited
 * lifecycle provider and this presenter as its callback. Every callback that comes back is relayed
 * unchanged to the view, and success carries a Sort_MainBean. The model is built in the
 * constructor, so each presenter owns its own model instance. onFinish only relays to the view and
 * does not call doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Sort_MainBean;
import com.wd.gjxbuying.http.api.model.RequestSortMainM;
import com.wd.gjxbuying.http.api.model.impl.RequestSortMainMImpl;
import com.wd.gjxbuying.http.api.persenter.RequestSortMainP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RequestSortMainV;

public class RequestSortMainPImpl extends BaseImpl implements RequestSortMainP {

    private RequestSortMainM sortMainM;

    private RequestSortMainV sortMainV;

    /**
     * The view must not be null, since every callback calls it directly.
     */
    public RequestSortMainPImpl(Context context, RequestSortMainV sortMainV) {
        super(context);
        this.sortMainM = new RequestSortMainMImpl();
        this.sortMainV = sortMainV;
    }


    @Override
    public void onRequest() {
        sortMainM.onRequestSortList(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Sort_MainBean data) {
        sortMainV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        sortMainV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        sortMainV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        sortMainV.onLoading();
    }

    @Override
    public void onReLogin() {
        sortMainV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        sortMainV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        sortMainV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        sortMainV.onFinish();
    }


}
