/*
 * Fetches red bag info with no parameters and passes the reply to a RedInfoP presenter. The flow
 * is a connectivity check, onLoading, then a request on an IO thread whose callbacks are delivered
 * on the main thread and cut off at the activity's DESTROY event. A body with status "200" reaches
 * onSuccess; a body with another status or a null body reaches onError; an exception reaches
 * onFailure; each outcome then calls onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.model.RedInfoOpenM;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedInfoMImpl implements RedInfoOpenM {
    @Override
    public void onOpenRedBag(LifecycleProvider provider, RedInfoP redBagOpenP) {
        // With no connection, onNetworkDisable is the only callback; onLoading and onFinish do not
        // follow.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            return;
        }
        redBagOpenP.onLoading();
        // If the activity is destroyed first, the stream ends and the empty onComplete gives the
        // presenter no onFinish.
        RetrofitWrapper.getInstance().create(AllService.class)
                .RedInfo()
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<RedBag_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<RedBag_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RedBag_InfoBean redBag_infoBean) {
                        if (redBag_infoBean != null) {
                            // "200" is compared first, so a null status cannot throw and falls to
                            // onError instead.
                            if ("200".equals(redBag_infoBean.getStatus())) {
                                redBagOpenP.onSuccess(redBag_infoBean);
                            } else {
                                redBagOpenP.onError(redBag_infoBean.getStatus(), redBag_infoBean.getMsg());
                            }
                        } else {
                            redBagOpenP.onError("null", "null");
                        }
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null or empty exception messages are replaced with "".
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
