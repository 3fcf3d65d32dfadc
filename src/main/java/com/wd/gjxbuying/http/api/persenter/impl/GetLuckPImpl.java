/*
 * Presenter for a request that takes no parameters. onGetLuck hands only the lifecycle provider
 * and this presenter to a GetLuckMImpl model. Each callback relays its outcome to the GetLuckV
 * view unchanged, a BaseBean on success. onFinish also calls doDestroy from BaseImpl once the view
 * has been notified.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.GetLuckM;
import com.wd.gjxbuying.http.api.model.impl.GetLuckMImpl;
import com.wd.gjxbuying.http.api.persenter.GetLuckP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.GetLuckV;

public class GetLuckPImpl extends BaseImpl implements GetLuckP {

    private GetLuckM getLuckM;
    private GetLuckV getLuckV;

    public GetLuckPImpl(Context context, GetLuckV getLuckV) {
        super(context);
        getLuckM = new GetLuckMImpl();
        this.getLuckV = getLuckV;
    }

    /**
     * No input from the view reaches the model here. The call carries only the lifecycle provider
     * and the callback target.
     */
    @Override
    public void onGetLuck() {
        getLuckM.onGetLuck(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        getLuckV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        getLuckV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        getLuckV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        getLuckV.onLoading();
    }

    @Override
    public void onReLogin() {
        getLuckV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        getLuckV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        getLuckV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        getLuckV.onFinish();
        doDestroy();
    }


}
