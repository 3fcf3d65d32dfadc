/*
 * Loads red bag detail data, which takes no parameters, and reports the outcome to a RedBagDetailP
 * presenter. A connectivity check comes first, then onLoading, then a request that runs on an IO
 * thread and calls back on the main thread, unsubscribed at the activity's DESTROY event. Replies
 * are split by their status string: "200" reaches onSuccess, anything else onError with the
 * server's status and message. Exceptions reach onFailure, and onFinish closes each reply or
 * exception.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.RedBag_DetailBean;
import com.wd.groupbuying.http.api.model.RedBagDetailM;
import com.wd.groupbuying.http.api.persenter.RedBagDetailP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagDetailMImpl implements RedBagDetailM {
    @Override
    public void onQueryRedBagDetail(LifecycleProvider provider, RedBagDetailP redBagDetailP) {
        // With no connection this returns after onNetworkDisable alone; onLoading and onFinish are
        // skipped.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagDetailP.onNetworkDisable();
            return;
        }
        redBagDetailP.onLoading();
        // Once the activity is destroyed the subscription ends; onComplete is empty, so no
        // onFinish is produced then.
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryRedBagDetail()
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<RedBag_DetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<RedBag_DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RedBag_DetailBean redBag_detailBean) {
                        // The response is written to the debug log under the tag shown, before the
                        // status check below.
                        LogUtils.d("gtt_tag",redBag_detailBean.toString());
                        if (redBag_detailBean != null) {
                            // Literal-first comparison: a null status fails the test and is
                            // reported through onError.
                            if ("200".equals(redBag_detailBean.getStatus())) {
                                redBagDetailP.onSuccess(redBag_detailBean);
                            } else {
                                redBagDetailP.onError(redBag_detailBean.getStatus(), redBag_detailBean.getMsg());
                            }
                        } else {
                            redBagDetailP.onError("null", "null");
                        }
                        redBagDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A missing or empty exception message is replaced by "".
                        redBagDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagDetailP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
