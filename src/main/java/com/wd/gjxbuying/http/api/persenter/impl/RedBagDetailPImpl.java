/*
 * Presenter for fetching red-bag detail: onQueryRedBagDetail takes no arguments and gives a
 * RedBagDetailMImpl model only the BaseImpl lifecycle provider and this presenter, so this class
 * adds no request parameters. Results come back through the overrides and go to the RedBagDetailV
 * view unchanged, with a RedBag_DetailBean on success. onFinish notifies the view, then calls
 * doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.model.RedBagDetailM;
import com.wd.gjxbuying.http.api.model.impl.RedBagDetailMImpl;
import com.wd.gjxbuying.http.api.persenter.RedBagDetailP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RedBagDetailV;

public class RedBagDetailPImpl extends BaseImpl implements RedBagDetailP {

    private RedBagDetailV redBagDetailV;

    private RedBagDetailM redBagDetailM = new RedBagDetailMImpl();

    public RedBagDetailPImpl(Context context, RedBagDetailV redBagDetailV) {
        super(context);
        this.redBagDetailV = redBagDetailV;
    }

    @Override
    public void onQueryRedBagDetail() {
        redBagDetailM.onQueryRedBagDetail(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(RedBag_DetailBean redBag_detailBean) {
        // The bean reaches the view as received, and no null check is made, so a null from the
        // model is passed on as null.
        redBagDetailV.onSuccess(redBag_detailBean);
    }

    @Override
    public void onNetworkDisable() {
        redBagDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        redBagDetailV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        redBagDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        redBagDetailV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        redBagDetailV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        redBagDetailV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        redBagDetailV.onFinish();
        doDestroy();
    }

}
