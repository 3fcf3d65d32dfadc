/*
 * Runs a keyword search with paging. onRequestSub passes the keywords, the page, the inherited
 * lifecycle provider and this presenter to the model, whose callbacks return here and are each
 * forwarded unchanged to the view. Results arrive as Sort_SubItemBean. The view type is the same
 * RequestSortSubV used by RequestSortSubPImpl, so a screen implementing it can receive results
 * from either presenter.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.model.RequestSerchM;
import com.wd.gjxbuying.http.api.model.impl.RequestSerchSubMImpl;
import com.wd.gjxbuying.http.api.persenter.RequestSerchSubP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RequestSortSubV;

public class RequestSerchSubPImpl  extends BaseImpl implements RequestSerchSubP {

    private RequestSerchM sortSubM;

    private RequestSortSubV sortSubV;

    public RequestSerchSubPImpl(Context context, RequestSortSubV sortSubV) {
        super(context);
        this.sortSubM = new RequestSerchSubMImpl();
        this.sortSubV = sortSubV;
    }


    @Override
    public void onSuccess(Sort_SubItemBean data) {
        sortSubV.onSuccess(data);
    }

    @Override
    public void onRequestSub(String keyWords,int page) {
        // Keywords and page are forwarded without checks, so null or empty keywords are left to
        // the model.
        sortSubM.onRequestSortSubList(keyWords,page , getActivityLifecycleProvider(), this);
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
