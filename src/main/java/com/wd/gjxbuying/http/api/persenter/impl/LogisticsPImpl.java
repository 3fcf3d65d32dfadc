/*
 * Presenter for a shipment-tracking lookup. onQueryLogistics passes a single name string, with the
 * lifecycle provider and itself, to a LogisticsMImpl model. The outcome arrives through the
 * callback methods, which forward it unchanged to the LogisticsV view, a Logistics_Bean on
 * success. onFinish notifies the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Logistics_Bean;
import com.wd.gjxbuying.http.api.model.LogisticsM;
import com.wd.gjxbuying.http.api.model.impl.LogisticsMImpl;
import com.wd.gjxbuying.http.api.persenter.LogisticsP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LogisticsV;

/**
 * @function 作用: 物流查询
 */
public class LogisticsPImpl extends BaseImpl implements LogisticsP {

    private LogisticsM logisticsM;
    private LogisticsV logisticsV;

    public LogisticsPImpl(Context context, LogisticsV logisticsV) {
        super(context);
        logisticsM = new LogisticsMImpl();
        this.logisticsV = logisticsV;
    }

    @Override
    public void onQueryLogistics(String name) {
        // The name is the only query input and goes through untouched. An empty or null name is
        // not screened here and reaches the model as given.
        logisticsM.onQueryLogistics(name, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Logistics_Bean logistics_bean) {
        logisticsV.onSuccess(logistics_bean);
    }

    @Override
    public void onNetworkDisable() {
        logisticsV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        logisticsV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        logisticsV.onLoading();
    }

    @Override
    public void onReLogin() {
        logisticsV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        logisticsV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        logisticsV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        logisticsV.onFinish();
        doDestroy();
    }


}
