/*
 * Presenter for re-opening a red bag by its int redbagId: the id, the BaseImpl lifecycle provider
 * and this presenter go to a RedBagReOpenMImpl model, and every callback is handed on unchanged to
 * the RedBagReOpenV view. Success carries only a plain BaseBean rather than a request-specific
 * bean. onFinish notifies the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.RedBagReOpenM;
import com.wd.gjxbuying.http.api.model.impl.RedBagReOpenMImpl;
import com.wd.gjxbuying.http.api.persenter.RedBagReOpenP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RedBagReOpenV;

public class RedBagReOpenPImpl extends BaseImpl implements RedBagReOpenP {

    private RedBagReOpenV redBagReOpenV;

    private RedBagReOpenM redBagReOpenM = new RedBagReOpenMImpl();

    public RedBagReOpenPImpl(Context context, RedBagReOpenV redBagReOpenV) {
        super(context);
        this.redBagReOpenV = redBagReOpenV;
    }

    @Override
    public void onReOpenRedBag(int redbagId) {
        // redbagId is passed as given, with no range check here, so zero or negative ids reach the
        // model.
        redBagReOpenM.onReOpenRedBag(redbagId,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // The generic BaseBean is forwarded without casting.
        redBagReOpenV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        redBagReOpenV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        redBagReOpenV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        redBagReOpenV.onLoading();
    }

    @Override
    public void onReLogin() {
        redBagReOpenV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        redBagReOpenV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        redBagReOpenV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        redBagReOpenV.onFinish();
        doDestroy();
    }

}
