/*
 * Presenter for opening a red bag: onOpenRedBag gives a RedBagOpenMImpl model the BaseImpl
 * lifecycle provider and this presenter, with no other arguments, and the model's results are
 * relayed one for one to the RedBagOpenV view. Success delivers a RedBag_OpenBean, errors come as
 * a code and reason, and failures as one message. onFinish calls the view's onFinish and then
 * doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;
import com.wd.gjxbuying.http.api.model.RedBagOpenM;
import com.wd.gjxbuying.http.api.model.impl.RedBagOpenMImpl;
import com.wd.gjxbuying.http.api.persenter.RedBagOpenP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.RedBagOpenV;

public class RedBagOpenPImpl extends BaseImpl implements RedBagOpenP {

    private RedBagOpenV redBagOpenV;

    private RedBagOpenM redBagOpenM = new RedBagOpenMImpl();

    public RedBagOpenPImpl(Context context, RedBagOpenV redBagOpenV) {
        super(context);
        this.redBagOpenV = redBagOpenV;
    }

    @Override
    public void onOpenRedBag() {
        // Each call hands the same presenter to the model, so results from repeated calls all
        // arrive at the one view.
        redBagOpenM.onOpenRedBag(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(RedBag_OpenBean baseBean) {
        redBagOpenV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        redBagOpenV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        redBagOpenV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        redBagOpenV.onLoading();
    }

    @Override
    public void onReLogin() {
        redBagOpenV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        redBagOpenV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        redBagOpenV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        redBagOpenV.onFinish();
        doDestroy();
    }

}
