/*
 * Presenter that queries through its own LuckUserMImpl model and passes every result to a
 * LuckUserV view. onQueryInfo takes no arguments and gives the model only the lifecycle provider
 * from BaseImpl and this object as the callback target. The loading, success, verification, error,
 * failure and re-login callbacks that come back are each forwarded to the view as they are.
 * onFinish ends the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.model.LuckUserM;
import com.wd.gjxbuying.http.api.model.impl.LuckUserMImpl;
import com.wd.gjxbuying.http.api.persenter.LuckUserP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LuckUserV;

public class LuckUserPImpl extends BaseImpl implements LuckUserP {

    private LuckUserM luckUserM;
    private LuckUserV luckUserV;

    /**
     * The model is constructed here rather than injected, so each presenter gets its own
     * LuckUserMImpl.
     */
    public LuckUserPImpl(Context context,LuckUserV luckUserV) {
        super(context);
        this.luckUserM = new LuckUserMImpl();
        this.luckUserV = luckUserV;
    }

    @Override
    public void onQueryInfo() {
        luckUserM.onQueryInfo(getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Luck_UserBean bean) {
        luckUserV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        luckUserV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        luckUserV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        luckUserV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckUserV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        luckUserV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        luckUserV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        luckUserV.onFinish();
        // Follows the view's onFinish, so the view is told the request ended before the base
        // class's doDestroy runs.
        doDestroy();
    }
}
