/*
 * Requests a share image built from a title, content, url and image url through a ChannelMImpl
 * model, then relays the Share_ImgBean and the status callbacks to a ShareImgV. It implements
 * ChannelImgP, while its fields shareImgM and shareImgV keep the share-image naming. onFinish
 * tells the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.model.ChannelImgM;
import com.wd.gjxbuying.http.api.model.impl.ChannelMImpl;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.ShareImgV;

public class ChannelPImpl extends BaseImpl implements ChannelImgP {

    private ChannelImgM shareImgM = new ChannelMImpl();

    private ShareImgV shareImgV;

    public ChannelPImpl(Context context, ShareImgV shareImgV) {
        super(context);
        this.shareImgV = shareImgV;
    }

    @Override
    public void onShareImg(String title, String content, String url, String imageUrl) {
        // The four text arguments follow the lifecycle provider and this presenter in their
        // declared order. They are all Strings, so swapping url and imageUrl here would compile
        // and silently send each value in the other's place.
        shareImgM.onShareImg(getActivityLifecycleProvider(), this,title,content,url,imageUrl);
    }

    @Override
    public void onSuccess(Share_ImgBean bean) {
        shareImgV.onSuccess(bean);
    }

    @Override
    public void onNetworkDisable() {
        shareImgV.onNetworkDisable();
    }

    @Override
    public void onVerification(String message) {
        shareImgV.onVerification(message);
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
    public void onError(String errcode, String errmsg) {
        shareImgV.onError(errcode, errmsg);
    }

    @Override
    public void onFailure(String message) {
        shareImgV.onFailure(message);
    }

    @Override
    public void onFinish() {
        shareImgV.onFinish();
        doDestroy();
    }
}
