/*
 * Sends one id, wrapped in a RedSignP object, to the sign request and reports the RedBag_InfoBean
 * reply to a RedInfoP presenter. The order of steps is connectivity check, onLoading, an IO-thread
 * request, then main-thread callbacks that stop at the activity's DESTROY event. A status of "200"
 * means success; other statuses and a null body go to onError, thrown errors go to onFailure, and
 * onFinish follows each of them. Unlike the other calls here, the id comes last in the parameter
 * list.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.RedBag_InfoBean;
import com.wd.groupbuying.http.api.bean.post.RedSignP;
import com.wd.groupbuying.http.api.model.RedSignOpenM;
import com.wd.groupbuying.http.api.persenter.RedInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedSignMImpl implements RedSignOpenM {
    @Override
    public void onOpenRedBag(LifecycleProvider provider, RedInfoP redBagOpenP,int id) {
        // When there is no connection the method returns after onNetworkDisable, with no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            return;
        }
        redBagOpenP.onLoading();
        // Destroying the activity ends the subscription early; onComplete is empty, so no callback
        // follows.
        RetrofitWrapper.getInstance().create(AllService.class)
                .isRedSign(new RedSignP(id))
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
                            // Because the literal comes first, a null status counts as a failure
                            // and goes to onError.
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
                        // A null or empty exception message is sent on as "".
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
