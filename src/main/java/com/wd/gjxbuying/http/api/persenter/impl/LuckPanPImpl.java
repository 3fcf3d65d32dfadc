/*
 * Presenter that starts one request through its own LuckPanMImpl model and relays each outcome to
 * a LuckPanV view. onLuckPanShop hands the model the lifecycle provider from BaseImpl and this
 * object as the callback target. The model's loading, success, error, failure, verification and
 * re-login signals then return through the overrides below, and each one is forwarded to the view
 * unchanged. onFinish ends the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Luck_PanBean;
import com.wd.gjxbuying.http.api.model.LuckPanM;
import com.wd.gjxbuying.http.api.model.impl.LuckPanMImpl;
import com.wd.gjxbuying.http.api.persenter.LuckPanP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LuckPanV;

public class LuckPanPImpl extends BaseImpl implements LuckPanP {

    private LuckPanM luckPanM;
    private LuckPanV luckPanV;

    /**
     * The model is built here rather than passed in, so every presenter instance starts with a
     * fresh LuckPanMImpl.
     */
    public LuckPanPImpl(Context context,LuckPanV luckPanV) {
        super(context);
        this.luckPanM = new LuckPanMImpl();
        this.luckPanV = luckPanV;
    }

    @Override
    public void onLuckPanShop() {
        luckPanM.onLuckPanShop(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Luck_PanBean bean) {
        luckPanV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        luckPanV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        luckPanV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        luckPanV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckPanV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        luckPanV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        luckPanV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        luckPanV.onFinish();
        // Runs after the view's onFinish, so the view hears that the request finished before the
        // base class's doDestroy runs.
        doDestroy();
    }
}
