/*
 * Presenter that loads a page of orders through its own OrderMImpl model and passes the result to
 * an OrderV view. onQueryOrder forwards the page number and count, followed by the lifecycle
 * provider from BaseImpl and this object as the callback target. The callbacks that return are
 * each forwarded to the view unchanged, and onFinish ends the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.model.OrderM;
import com.wd.gjxbuying.http.api.model.impl.OrderMImpl;
import com.wd.gjxbuying.http.api.persenter.OrderP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.OrderV;

public class OrderPImpl extends BaseImpl implements OrderP {

    private OrderM orderM;
    private OrderV orderV;

    public OrderPImpl(Context context,OrderV orderV) {
        super(context);
        this.orderM = new OrderMImpl();
        this.orderV = orderV;
    }

    /**
     * page is an int but count is a String, and both reach the model exactly as given, with no
     * range or format check.
     */
    @Override
    public void onQueryOrder(int page, String count) {
        orderM.onQueryOrder(page,count,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Order_Bean bean) {
        orderV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        orderV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        orderV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        orderV.onLoading();
    }

    @Override
    public void onReLogin() {
        orderV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        orderV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        orderV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        orderV.onFinish();
        // Runs after the view's onFinish, so the view is told before the base class's doDestroy
        // runs.
        doDestroy();
    }
}
