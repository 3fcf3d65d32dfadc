/*
 * Presenter that fetches payment details for one order through its own OrderDetailPayMImpl model
 * and relays them to an OrderDetailPayV view. onQueryOrderDetailPay passes the order number, the
 * lifecycle provider from BaseImpl and this object as the callback target. Every callback that
 * returns is forwarded to the view without change. onFinish closes the exchange by notifying the
 * view and then tearing down through the base class.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.model.OrderDetailPayM;
import com.wd.gjxbuying.http.api.model.impl.OrderDetailPayMImpl;
import com.wd.gjxbuying.http.api.persenter.OrderDetailPayP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.OrderDetailPayV;

public class OrderDetailPayPImpl extends BaseImpl implements OrderDetailPayP {

    private OrderDetailPayM orderDetailPayM;
    private OrderDetailPayV orderDetailPayV;

    public OrderDetailPayPImpl(Context context,OrderDetailPayV orderDetailPayV) {
        super(context);
        this.orderDetailPayM = new OrderDetailPayMImpl();
        this.orderDetailPayV = orderDetailPayV;
    }

    /**
     * The order number goes through unvalidated, so an empty or null value reaches the model as it
     * is.
     */
    @Override
    public void onQueryOrderDetailPay(String orderNo) {
        orderDetailPayM.onQueryOrderDetailPay(orderNo,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Order_DetailPayBean bean) {
        orderDetailPayV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        orderDetailPayV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        orderDetailPayV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        orderDetailPayV.onLoading();
    }

    @Override
    public void onReLogin() {
        orderDetailPayV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        orderDetailPayV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        orderDetailPayV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        orderDetailPayV.onFinish();
        // Placed after the view's onFinish, so the view is notified before the base class's
        // doDestroy runs.
        doDestroy();
    }
}
