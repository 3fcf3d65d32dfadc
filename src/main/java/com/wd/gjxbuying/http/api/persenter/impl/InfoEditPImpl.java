/*
 * Presenter for editing user info. onEditInfo passes a custom number and a signature, together
 * with the lifecycle provider and itself, to an InfoEditMImpl model. All other methods are
 * callbacks that forward their arguments unchanged to the InfoEditV view. On success only a
 * BaseBean comes back, and onFinish calls doDestroy after notifying the view.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.InfoEditM;
import com.wd.gjxbuying.http.api.model.impl.InfoEditMImpl;
import com.wd.gjxbuying.http.api.persenter.InfoEditP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.InfoEditV;

/**
 * @function 作用: 编辑信息
 */
public class InfoEditPImpl extends BaseImpl implements InfoEditP {

    private InfoEditM infoEditM;
    private InfoEditV infoEditV;

    public InfoEditPImpl(Context context, InfoEditV infoEditV) {
        super(context);
        infoEditM = new InfoEditMImpl();
        this.infoEditV = infoEditV;
    }

    /**
     * Both strings go to the model as given. This presenter does no checking, so empty or null
     * values reach the model untouched.
     */
    @Override
    public void onEditInfo(String customNumber, String signature) {
        infoEditM.onEditInfo(customNumber, signature, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        infoEditV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        infoEditV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        infoEditV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        infoEditV.onLoading();
    }

    @Override
    public void onReLogin() {
        infoEditV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        infoEditV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        infoEditV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        infoEditV.onFinish();
        doDestroy();
    }


}
