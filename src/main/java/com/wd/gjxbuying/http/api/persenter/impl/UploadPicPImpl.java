/*
 * Uploads a picture file. onUploadPic hands the File, the inherited lifecycle provider and this
 * presenter to the model. Every callback the model makes is relayed unchanged to the view, with
 * success data as Pic_UploadBean. onFinish notifies the view and then calls the inherited
 * doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;
import com.wd.gjxbuying.http.api.model.UploadPicM;
import com.wd.gjxbuying.http.api.model.impl.UploadPicMImpl;
import com.wd.gjxbuying.http.api.persenter.UploadPicP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.UploadPicV;

import java.io.File;

public class UploadPicPImpl extends BaseImpl implements UploadPicP {

    private UploadPicM uploadPicM;

    private UploadPicV uploadPicV;

    public UploadPicPImpl(Context context, UploadPicV uploadPicV) {
        super(context);
        this.uploadPicM = new UploadPicMImpl();
        this.uploadPicV = uploadPicV;
    }




    @Override
    public void onUploadPic(File file) {
        // The File is not checked here for null, existence or size, so any such handling is left
        // to the model.
        uploadPicM.onUploadPic(file , getActivityLifecycleProvider(), this);
    }


    @Override
    public void onSuccess(Pic_UploadBean data) {
        uploadPicV.onSuccess(data);
    }



    @Override
    public void onNetworkDisable() {
        uploadPicV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        uploadPicV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        uploadPicV.onLoading();
    }

    @Override
    public void onReLogin() {
        uploadPicV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        uploadPicV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        uploadPicV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        uploadPicV.onFinish();

        // This runs after the view's onFinish, so the view sees completion before doDestroy.
        doDestroy();
    }


}
