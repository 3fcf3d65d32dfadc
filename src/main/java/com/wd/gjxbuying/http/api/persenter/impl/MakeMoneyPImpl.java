/*
 * Presenter that queries orders through its own MakeMoneyMImpl model and relays each outcome to a
 * MakeMoneyV view. onQueryOrder forwards the order number, page and type to the model, followed by
 * the lifecycle provider from BaseImpl and this object as the callback target. Results come back
 * through the overrides below and are passed to the view unchanged. onFinish closes the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.model.MakeMoneyM;
import com.wd.gjxbuying.http.api.model.impl.MakeMoneyMImpl;
import com.wd.gjxbuying.http.api.persenter.MakeMoneyP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.MakeMoneyV;

public class MakeMoneyPImpl extends BaseImpl implements MakeMoneyP {

    private MakeMoneyM makeMoneyM;
    private MakeMoneyV makeMoneyV;

    public MakeMoneyPImpl(Context context,MakeMoneyV makeMoneyV) {
        super(context);
        this.makeMoneyM = new MakeMoneyMImpl();
        this.makeMoneyV = makeMoneyV;
    }

    /**
     * The query values go first and the provider and callback go last, which is the reverse of
     * some sibling presenters. Page and type reach the model without a range check.
     */
    @Override
    public void onQueryOrder(String order_no, int page, int type) {
        makeMoneyM.onQueryOrder(order_no,page,type,getActivityLifecycleProvider(),this);
    }

    @Override
    public void onSuccess(MakeMoney_OrderBean bean) {
        makeMoneyV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        makeMoneyV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        makeMoneyV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        makeMoneyV.onLoading();
    }

    @Override
    public void onReLogin() {
        makeMoneyV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        makeMoneyV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        makeMoneyV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        makeMoneyV.onFinish();
        // Called after the view's onFinish, so the view learns the request ended before the base
        // class's doDestroy runs.
        doDestroy();
    }
}
