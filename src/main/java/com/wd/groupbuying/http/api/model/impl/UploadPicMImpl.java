/*
 * Uploads one image file as a multipart form part and reports the server's Pic_UploadBean reply to
 * an UploadPicP presenter. onUploadPic checks connectivity, wraps the file in a request body, and
 * sends uploadPic on an IO thread bound to the activity lifecycle. It delivers the outcome on the
 * main thread, with onLoading before and onFinish after.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Pic_UploadBean;
import com.wd.groupbuying.http.api.model.UploadPicM;
import com.wd.groupbuying.http.api.persenter.UploadPicP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicMImpl implements UploadPicM {
    @Override
    public void onUploadPic(File file, LifecycleProvider lifecycle, final UploadPicP uploadPicP) {
        // Without a connection only onNetworkDisable is called; the file is not touched and
        // nothing is sent.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            uploadPicP.onNetworkDisable();
            return;
        }
        uploadPicP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The part uses the form field name "file" and the file's own name as the filename; for a
        // file at /a/b/pic.jpg the filename sent is pic.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

        // The upload runs on the IO scheduler, is cut off at the activity's DESTROY event, and is
        // observed on the main thread.
        allService.uploadPic(body)
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pic_UploadBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pic_UploadBean bean) {
                        if (bean != null) {
                            // Success needs the status to equal "200" exactly. Any other status,
                            // null included, goes to onError with the message.
                            if ("200".equals(bean.getStatus())) {
                                uploadPicP.onSuccess(bean);
                            } else {
                                uploadPicP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with "null" as both code and message.
                            uploadPicP.onError("null", "null");
                        }
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures during the upload arrive here. A null or empty message becomes
                        // "", then onFinish runs.
                        uploadPicP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        uploadPicP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
