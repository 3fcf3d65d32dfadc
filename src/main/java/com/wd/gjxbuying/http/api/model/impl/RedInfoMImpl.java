/*
 * Fetches red-bag information with no arguments and reports it to a RedInfoP callback, through the
 * RedInfoOpenM interface. After the connectivity check and onLoading, AllService.RedInfo runs on
 * the IO scheduler, stops at the lifecycle's DESTROY event, and calls back on the main thread. The
 * reply is mapped to onSuccess, onError or onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.model.RedInfoOpenM;
import com.wd.gjxbuying.http.api.persenter.RedInfoP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedInfoMImpl implements RedInfoOpenM {

    @Override
    public void onOpenRedBag(LifecycleProvider lifecycleProvider, RedInfoP redBagOpenP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            // When offline only onNetworkDisable is sent; there is no onLoading, request or
            // onFinish.
            return;
        }
        redBagOpenP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .RedInfo()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RedBag_InfoBean>() {
                    // The Disposable is not stored, so only the DESTROY binding can end this
                    // request early.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RedBag_InfoBean openBean) {
                        if (openBean != null) {
                            // Only the exact string "200" is success; a null status reaches
                            // onError as null.
                            if ("200".equals(openBean.getStatus())) {
                                redBagOpenP.onSuccess(openBean);
                            } else {
                                redBagOpenP.onError(openBean.getStatus(), openBean.getMsg());
                            }
                        } else {
                            // The text "null" is sent for both fields when the body itself is
                            // null.
                            redBagOpenP.onError("null", "null");
                        }
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with no message yields onFailure with the empty string, then
                        // onFinish.
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
