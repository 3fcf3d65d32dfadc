/*
 * Presenter that starts one request through its own LuckShareMImpl model and relays each outcome
 * to a LuckShareV view. onLuckShare passes the model the lifecycle provider from BaseImpl and this
 * object as the callback target. The model's results then come back through the overrides below,
 * and each one goes to the view without being changed or filtered. onFinish closes the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.model.LuckShareM;
import com.wd.gjxbuying.http.api.model.impl.LuckShareMImpl;
import com.wd.gjxbuying.http.api.persenter.LuckShareP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LuckShareV;

public class LuckSharePImpl extends BaseImpl implements LuckShareP {

    private LuckShareM luckShareM;
    private LuckShareV luckShareV;

    /**
     * A new LuckShareMImpl is created for each presenter, so model state is not shared between
     * screens that build their own presenter.
     */
    public LuckSharePImpl(Context context,LuckShareV luckShareV) {
        super(context);
        this.luckShareM = new LuckShareMImpl();
        this.luckShareV = luckShareV;
    }

    @Override
    public void onLuckShare() {
        luckShareM.onLuckShare(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Luck_ShareBean bean) {
        luckShareV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        luckShareV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        luckShareV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        luckShareV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckShareV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        luckShareV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        luckShareV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        luckShareV.onFinish();
        // Called only after the view's onFinish, so the view is notified before the base class's
        // doDestroy runs.
        doDestroy();
    }
}
