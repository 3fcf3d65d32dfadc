/*
 * Presenter that wraps another RedInfoP: onOpenRedBag starts a RedInfoMImpl model with the
 * BaseImpl lifecycle provider and this wrapper as listener. Each callback, a RedBag_InfoBean on
 * success or the error and status signals, is forwarded to the wrapped mRedInfoP. onFinish
 * forwards to it and then calls doDestroy on this wrapper.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.model.impl.RedInfoMImpl;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;

public class RedInfoPImpl extends BaseImpl implements RedInfoP {

    /**
     * Typed as RedInfoP, the same interface this class implements, so the target can be another
     * presenter or any receiver of these callbacks.
     */
    private RedInfoP mRedInfoP;

    private RedInfoMImpl redBagOpenM = new RedInfoMImpl();

    public RedInfoPImpl(Context context, RedInfoP mRedInfoP) {
        super(context);
        this.mRedInfoP = mRedInfoP;
    }

    @Override
    public void onOpenRedBag() {
        redBagOpenM.onOpenRedBag( getActivityLifecycleProvider(), this);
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
