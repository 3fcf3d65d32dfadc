/*
 * Presenter for an edit request that takes an id, a commodity id and a color string. onEditCom
 * passes these, the lifecycle provider from BaseImpl and this presenter to an EditComMImpl model.
 * The remaining methods are callbacks that relay each outcome straight to the EditComV view, with
 * a plain BaseBean on success.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.EditComM;
import com.wd.gjxbuying.http.api.model.impl.EditComMImpl;
import com.wd.gjxbuying.http.api.persenter.EditComP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.EditComV;

public class EditComPImpl extends BaseImpl implements EditComP {

    private EditComV editComV;
    private EditComM editComM;

    public EditComPImpl(Context context, EditComV editComV) {
        super(context);
        editComM = new EditComMImpl();
        this.editComV = editComV;
    }

    @Override
    public void onEditCom(String id, int commodityId, String color) {
        editComM.onEditCom(id, commodityId, color, getActivityLifecycleProvider(), this);

    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        editComV.onSuccess(baseBean);
    }

    @Override
    public void onNetworkDisable() {
        editComV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        editComV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        editComV.onLoading();
    }

    @Override
    public void onReLogin() {
        editComV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        editComV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        editComV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        // The view hears about completion first. doDestroy from BaseImpl runs afterwards, so in
        // this method the presenter's own teardown follows the view's finish handling.
        editComV.onFinish();
        doDestroy();
    }


}
