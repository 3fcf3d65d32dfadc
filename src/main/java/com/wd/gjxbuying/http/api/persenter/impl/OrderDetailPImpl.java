/*
 * Presenter that fetches one order's details through its own OrderDetailMImpl model and relays
 * them to an OrderDetailV view. onQueryOrderDetail passes the order number, the lifecycle provider
 * from BaseImpl and this object as the callback target. Success, loading, verification, error,
 * failure and re-login signals come back through the overrides below, and each one goes to the
 * view unchanged. onFinish is the final step of a request.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Order_DetailBean;
import com.wd.gjxbuying.http.api.model.OrderDetailM;
import com.wd.gjxbuying.http.api.model.impl.OrderDetailMImpl;
import com.wd.gjxbuying.http.api.persenter.OrderDetailP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.OrderDetailV;

public class OrderDetailPImpl extends BaseImpl implements OrderDetailP {

    private OrderDetailM orderDetailM;
    private OrderDetailV orderDetailV;

    public OrderDetailPImpl(Context context,OrderDetailV orderDetailV) {
        super(context);
        this.orderDetailM = new OrderDetailMImpl();
        this.orderDetailV = orderDetailV;
    }

    /**
     * orderNo is forwarded exactly as received, and this presenter does not check it for null or
     * empty values.
     */
    @Override
    public void onQueryOrderDetail(String orderNo) {
        orderDetailM.onQueryOrderDetail(orderNo,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(Order_DetailBean bean) {
        orderDetailV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        orderDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        orderDetailV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        orderDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        orderDetailV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        orderDetailV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        orderDetailV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        orderDetailV.onFinish();
        // Runs after the view's onFinish, so the view learns the request is over before the base
        // class's doDestroy runs.
        doDestroy();
    }
}
