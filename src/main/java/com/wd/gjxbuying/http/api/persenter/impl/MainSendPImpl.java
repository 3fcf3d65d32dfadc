/*
 * Presenter that requests NewSend_Bean data for a given position through its own NewSendMImpl
 * model and relays the results to a NewSendImgV view. The fields use share-image names, but their
 * types are the NewSendImg model and view. onShareImg passes the lifecycle provider, this object
 * as the callback target, and the position. Each callback that comes back goes to the view
 * unchanged, and onFinish ends the exchange.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.NewSend_Bean;
import com.wd.gjxbuying.http.api.model.NewSendImgM;
import com.wd.gjxbuying.http.api.model.impl.NewSendMImpl;
import com.wd.gjxbuying.http.api.persenter.NewSendImgP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.NewSendImgV;

public class MainSendPImpl extends BaseImpl implements NewSendImgP {

    private NewSendImgM shareImgM;
    private NewSendImgV shareImgV;

    public MainSendPImpl(Context context, NewSendImgV shareImgV) {
        super(context);
        this.shareImgM = new NewSendMImpl();
        this.shareImgV = shareImgV;
    }

    /**
     * The position is forwarded without a range check, and it goes last in the model's argument
     * list, after the provider and callback.
     */
    @Override
    public void onShareImg(int position) {
        shareImgM.onShareImg(getActivityLifecycleProvider(),this,position);
    }

    @Override
    public void onSuccess(NewSend_Bean bean) {
        shareImgV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        shareImgV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        shareImgV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        shareImgV.onLoading();
    }

    @Override
    public void onReLogin() {
        shareImgV.onReLogin();
    }

    @Override
    public void onError(String error_code, String msg) {
        shareImgV.onError(error_code, msg);
    }

    @Override
    public void onFailure(String msg) {
        shareImgV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        shareImgV.onFinish();
        // Runs after the view's onFinish, so the view is notified before the base class's
        // doDestroy runs.
        doDestroy();
    }
}
