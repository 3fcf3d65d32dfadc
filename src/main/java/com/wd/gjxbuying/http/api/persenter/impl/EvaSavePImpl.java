/*
 * Presenter that submits a product review. onEvaSave forwards the content, the degree string, the
 * item id and the user id, plus the lifecycle provider and itself, to an EvaSaveMImpl. Results
 * come back through the callback methods, each of which passes its arguments unchanged to the
 * EvaSaveV view. onFinish then also calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.impl.EvaSaveMImpl;
import com.wd.gjxbuying.http.api.persenter.EvaSaveP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.EvaSaveV;

/**
 * @function 作用: 商品评论
 */
public class EvaSavePImpl extends BaseImpl implements EvaSaveP {

    /**
     * Typed as the concrete EvaSaveMImpl rather than a model interface, so onEvaSave depends
     * directly on that class's method signature.
     */
    private EvaSaveMImpl evaSaveM;
    private EvaSaveV evaSaveV;

    /**
     * The model is created here, not injected, so it cannot be replaced from outside.
     */
    public EvaSavePImpl(Context context, EvaSaveV evaSaveV) {
        super(context);
        evaSaveM = new EvaSaveMImpl();
        this.evaSaveV = evaSaveV;
    }

    @Override
    public void onEvaSave(String evaluateContent, String evaluateDegree, String itemId, int userId) {
        evaSaveM.onEvaSave(evaluateContent, evaluateDegree, itemId, userId, getActivityLifecycleProvider(), this);

    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        evaSaveV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        evaSaveV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        evaSaveV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        evaSaveV.onLoading();
    }

    @Override
    public void onReLogin() {
        evaSaveV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        evaSaveV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        evaSaveV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        evaSaveV.onFinish();
        doDestroy();
    }


}
