/*
 * Presenter that submits six integer settings through its own MakeMoneySaveMImpl model and reports
 * the outcome to a MakeMoneySaveV view. onMakeMoneySave passes the six values in the order they
 * were received, followed by the lifecycle provider from BaseImpl and this object as the callback
 * target. The success, loading, error, failure, verification and re-login callbacks that return
 * are each forwarded to the view as they are.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.model.MakeMoneySaveM;
import com.wd.gjxbuying.http.api.model.impl.MakeMoneySaveMImpl;
import com.wd.gjxbuying.http.api.persenter.MakeMoneySaveP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneySaveV;

public class MakeMoneySavePImpl extends BaseImpl implements MakeMoneySaveP {

    private MakeMoneySaveM makeMoneySaveM;
    private MakeMoneySaveV makeMoneySaveV;

    public MakeMoneySavePImpl(Context context,MakeMoneySaveV makeMoneySaveV) {
        super(context);
        this.makeMoneySaveM = new MakeMoneySaveMImpl();
        this.makeMoneySaveV = makeMoneySaveV;
    }

    /**
     * The six ints pass through unchecked and unchanged, so a caller that swaps two of them sends
     * them swapped to the model. The order of the parameters must match the model's signature.
     */
    @Override
    public void onMakeMoneySave(int taobao, int sales, int pdd, int bankCard, int aliPay, int card) {
        makeMoneySaveM.onMakeMoneySave(taobao,sales,pdd,bankCard,aliPay,card
                ,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(MakeMoney_SaveBean bean) {
        makeMoneySaveV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        makeMoneySaveV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        makeMoneySaveV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        makeMoneySaveV.onLoading();
    }

    @Override
    public void onReLogin() {
        makeMoneySaveV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        makeMoneySaveV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        makeMoneySaveV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        makeMoneySaveV.onFinish();
        // Runs after the view's onFinish, so the view is told before the base class's doDestroy
        // runs.
        doDestroy();
    }
}
