/*
 * Uploads one image file as a multipart form part and reports the server's answer to a presenter.
 * The file is wrapped into a request body and a form part on the calling thread. It is then sent
 * through the service on an IO thread, with results observed on the main thread and the stream
 * bound to the activity's DESTROY event. Replies follow the same status "200" check used by the
 * other model classes here, with onFinish after each reply or failure.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Pic_UploadBean;
import com.wd.gjxbuying.http.api.model.UploadPicM;
import com.wd.gjxbuying.http.api.persenter.UploadPicP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Des 上传照片
 */
public class UploadPicMImpl implements UploadPicM {
    @Override
    public void onUploadPic(File path, LifecycleProvider liveCycle, final UploadPicP uploadPicP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            uploadPicP.onNetworkDisable();
            return;
        }
        uploadPicP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);

        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), path);

        // Sends the part under form field "file" with the file's own name, so a file at
        // /sdcard/pics/a.jpg goes up with filename a.jpg.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", path.getName(), requestFile);

        allService.uploadPic(body)
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Pic_UploadBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pic_UploadBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pic_UploadBean bean) {
                        // Success needs both a bean and status "200". Any other status is passed
                        // on with the server's message, so the presenter can show why the upload
                        // was refused.
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                uploadPicP.onSuccess(bean);
                            } else {
                                uploadPicP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            uploadPicP.onError("null", "null");
                        }
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers transport and parsing failures, including an unreadable file. A
                        // null or empty message becomes "", and onFinish still follows.
                        uploadPicP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
