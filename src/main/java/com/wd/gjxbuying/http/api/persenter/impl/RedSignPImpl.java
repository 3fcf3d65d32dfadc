/*
 * Presenter that, like RedInfoPImpl, implements RedInfoP and forwards every callback to another
 * RedInfoP, but its request goes to a RedSignMImpl model and carries a red-bag id fixed at
 * construction. onOpenRedBag passes the lifecycle provider, this presenter and redBagId, and
 * results come back through the overrides. onFinish notifies the wrapped receiver and then calls
 * doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.model.impl.RedSignMImpl;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;

public class RedSignPImpl extends BaseImpl implements RedInfoP {

    private RedInfoP mRedInfoP;

    private RedSignMImpl redBagOpenM = new RedSignMImpl();

    /**
     * Set once in the constructor and reused for every onOpenRedBag call, so a different id needs
     * a new presenter.
     */
    private int redBagId;

    public RedSignPImpl(Context context, RedInfoP mRedInfoP,int redBagId) {
        super(context);
        this.mRedInfoP = mRedInfoP;
        this.redBagId=redBagId;
    }

    @Override
    public void onOpenRedBag() {
        redBagOpenM.onOpenRedBag( getActivityLifecycleProvider(), this,redBagId);
    }

    @Override
    public void onSuccess(RedBag_InfoBean baseBean) {
        mRedInfoP.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        mRedInfoP.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        mRedInfoP.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        mRedInfoP.onLoading();
    }

    @Override
    public void onReLogin() {
        mRedInfoP.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        mRedInfoP.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        mRedInfoP.onFailure(failure);
    }

    @Override
    public void onFinish() {
        mRedInfoP.onFinish();
        doDestroy();
    }

}
