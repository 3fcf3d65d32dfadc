/*
 * Presenter for looking up an order by its out_trade_no: the request goes to a QueryOrderMImpl
 * model along with the BaseImpl lifecycle provider and the presenter as listener, and the model's
 * outcomes are passed one for one to the QueryOrderV view. Success carries a QueryOrder_Bean,
 * while failures arrive as onError with code and reason, onFailure with a message, or the network
 * and re-login signals. onFinish ends by calling doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.model.QueryOrderM;
import com.wd.gjxbuying.http.api.model.impl.QueryOrderMImpl;
import com.wd.gjxbuying.http.api.persenter.QueryOrderP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.QueryOrderV;

public class QueryOrderPImpl extends BaseImpl implements QueryOrderP {

    private QueryOrderV queryOrderV;

    private QueryOrderM queryOrderM = new QueryOrderMImpl();

    public QueryOrderPImpl(Context context, QueryOrderV queryOrderV) {
        super(context);
        this.queryOrderV = queryOrderV;
    }

    @Override
    public void onQueryOrder(String out_trade_no) {
        queryOrderM.onQueryOrder(out_trade_no,getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(QueryOrder_Bean baseBean) {
        queryOrderV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        queryOrderV.onNetworkDisable();
    }

    @Override
    public void onVerification(String updateManifestBean) {
        queryOrderV.onVerification(updateManifestBean);
    }

    @Override
    public void onLoading() {
        queryOrderV.onLoading();
    }

    @Override
    public void onReLogin() {
        queryOrderV.onReLogin();
    }

    @Override
    public void onError(String code, String reason) {
        queryOrderV.onError(code, reason);
    }

    @Override
    public void onFailure(String failure) {
        queryOrderV.onFailure(failure);
    }

    @Override
    public void onFinish() {
        queryOrderV.onFinish();
        // doDestroy runs only after the view's onFinish has returned, so the view is told first.
        doDestroy();
    }

}
