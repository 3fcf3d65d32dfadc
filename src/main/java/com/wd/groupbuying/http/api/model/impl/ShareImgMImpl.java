/*
 * Fetches share-image data with the parameterless shareImg call and reports it to a ShareImgP
 * presenter. Connectivity is checked first. The call then runs on an IO thread, is tied to the
 * activity's DESTROY event, and its outcome reaches the presenter on the main thread, with
 * onLoading before it and onFinish after it.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Share_ImgBean;
import com.wd.groupbuying.http.api.model.ShareImgM;
import com.wd.groupbuying.http.api.persenter.ShareImgP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareImgMImpl implements ShareImgM {
    @Override
    public void onShareImg(LifecycleProvider lifecycle, final ShareImgP shareImgP) {
        // Without a connection the method returns after onNetworkDisable alone.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shareImgP.onNetworkDisable();
            return;
        }
        shareImgP.onLoading();
        // subscribeOn keeps the network call off the main thread. bindUntilEvent ends the stream
        // on DESTROY, and observeOn moves the callbacks back to the main thread.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .shareImg()
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Share_ImgBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Share_ImgBean bean) {
                        if (bean != null) {
                            // Only a status exactly equal to "200" is a success. Other values,
                            // null included, go to onError.
                            if ("200".equals(bean.getStatus())) {
                                shareImgP.onSuccess(bean);
                            } else {
                                shareImgP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean becomes onError with "null" for both code and message.
                            shareImgP.onError("null", "null");
                        }
                        // onFinish runs after every response, whichever branch was taken.
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception with a null or empty message is reported as onFailure(""),
                        // then onFinish follows.
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
