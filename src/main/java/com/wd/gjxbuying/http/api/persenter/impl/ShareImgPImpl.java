/*
 * Fetches share-image data. onShareImg hands the inherited lifecycle provider and this presenter
 * to the model, and each model callback is forwarded unchanged to the view, with success data as
 * Share_ImgBean. onFinish notifies the view and then calls the inherited doDestroy, so every
 * completed request cycle ends with that call.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.model.ShareImgM;
import com.wd.gjxbuying.http.api.model.impl.ShareImgMImpl;
import com.wd.gjxbuying.http.api.persenter.ShareImgP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.ShareImgV;

public class ShareImgPImpl extends BaseImpl implements ShareImgP {

    private ShareImgM shareImgM;

    private ShareImgV shareImgV;

    public ShareImgPImpl(Context context, ShareImgV shareImgV) {
        super(context);
        this.shareImgM = new ShareImgMImpl();
        this.shareImgV = shareImgV;
    }


    @Override
    public void onShareImg() {
        shareImgM.onShareImg(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Share_ImgBean data) {
        shareImgV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        shareImgV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        shareImgV.onVerification(sign);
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
    public void onError(String code, String message) {
        shareImgV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        shareImgV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        shareImgV.onFinish();

        // The view receives onFinish before doDestroy runs, so it sees completion first.
        doDestroy();
    }


}
