/*
 * Presenter that queries evaluation data for one mid value through its own MyEvaMImpl model and
 * sends the results to a MyEvaV view. onQueryMyEva passes the mid, the lifecycle provider from
 * BaseImpl and this object as the callback target. Each callback that comes back is forwarded to
 * the view unchanged, and onFinish ends the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.My_EvaBean;
import com.wd.gjxbuying.http.api.model.MyEvaM;
import com.wd.gjxbuying.http.api.model.impl.MyEvaMImpl;
import com.wd.gjxbuying.http.api.persenter.MyEvaP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.MyEvaV;

public class MyEvaPImpl extends BaseImpl implements MyEvaP {

    private MyEvaM myEvaM;
    private MyEvaV myEvaV;

    public MyEvaPImpl(Context context,MyEvaV myEvaV) {
        super(context);
        this.myEvaM = new MyEvaMImpl();
        this.myEvaV = myEvaV;
    }

    /**
     * The mid string is forwarded as given, with no null or empty check at this level.
     */
    @Override
    public void onQueryMyEva(String mid) {
        myEvaM.onQueryMyEva(mid,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(My_EvaBean bean) {
        myEvaV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        myEvaV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        myEvaV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        myEvaV.onLoading();
    }

    @Override
    public void onReLogin() {
        myEvaV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        myEvaV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        myEvaV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        myEvaV.onFinish();
        // Follows the view's onFinish, so the view is notified before the base class's doDestroy
        // runs.
        doDestroy();
    }
}
