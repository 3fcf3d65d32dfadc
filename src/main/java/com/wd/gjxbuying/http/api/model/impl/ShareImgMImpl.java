/*
 * Fetches share-image data with shareImg and passes the Share_ImgBean result to a ShareImgP
 * presenter. onShareImg checks connectivity, sends onLoading, runs the request on an IO thread and
 * delivers results on the main thread. The subscription is bound to the activity's DESTROY event.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.model.ShareImgM;
import com.wd.gjxbuying.http.api.persenter.ShareImgP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShareImgMImpl implements ShareImgM {
    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider, ShareImgP shareImgP) {

        // Offline: only onNetworkDisable, with no request and no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shareImgP.onNetworkDisable();
            return;
        }

        // Fires before subscription, on the caller's thread.
        shareImgP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).shareImg()
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Share_ImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Share_ImgBean bean) {
                        // A null body yields onError("null", "null").
                        if (bean != null) {
                            // Only status "200" reaches onSuccess; other codes go to onError with
                            // the server's message.
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                shareImgP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                shareImgP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            shareImgP.onError("null", "null");
                        }
                        // Runs after either branch, once per delivered response.
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure receives "" when the exception message is null or empty.
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    // Empty, so onFinish is not sent twice.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
