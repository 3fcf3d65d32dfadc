/*
 * Presenter that relays a public-com request and its results to the PublicComV view. Unlike the
 * other presenters around it, it holds no model: onPublicCom hands pageCode, id and phone directly
 * to the view, and the result callbacks are likewise forwarded unchanged. onFinish notifies the
 * view and then calls doDestroy from BaseImpl.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;
import com.wd.gjxbuying.http.api.persenter.PublicComP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.PublicComV;

public class PublicComPImpl extends BaseImpl implements PublicComP {

    private PublicComV publicComV;

    public PublicComPImpl(Context context, PublicComV publicComV) {
        super(context);
        this.publicComV = publicComV;
    }

    @Override
    public void onPublicCom(int pageCode, int id, String phone) {
        // The request goes straight back to the view, so no lifecycle provider or listener is
        // attached here.
        publicComV.onPublicCom(pageCode,id,phone);
    }

    @Override
    public void onSuccess(Shop_PublicBean baseBean) {
        publicComV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        publicComV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        publicComV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        publicComV.onLoading();
    }

    @Override
    public void onReLogin() {
        publicComV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        publicComV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        publicComV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        publicComV.onFinish();
        doDestroy();
    }

}
