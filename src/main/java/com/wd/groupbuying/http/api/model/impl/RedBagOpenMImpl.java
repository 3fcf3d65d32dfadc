/*
 * Sends the request that opens a red bag and reports the reply to a RedBagOpenP presenter. Once
 * the connectivity check passes, the presenter gets onLoading; the request then runs on an IO
 * thread with results observed on the main thread, and stops at the activity's DESTROY event. A
 * "200" status maps to onSuccess, other statuses and a null body to onError, thrown errors to
 * onFailure, and onFinish ends each of those.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.RedBag_OpenBean;
import com.wd.groupbuying.http.api.model.RedBagOpenM;
import com.wd.groupbuying.http.api.persenter.RedBagOpenP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RedBagOpenMImpl implements RedBagOpenM {
    @Override
    public void onOpenRedBag(LifecycleProvider provider, RedBagOpenP redBagOpenP) {
        // On a missing connection the presenter receives onNetworkDisable and nothing after it,
        // including no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            redBagOpenP.onNetworkDisable();
            return;
        }
        redBagOpenP.onLoading();
        // A request cut off by the activity's DESTROY event ends silently, since onComplete below
        // does nothing.
        RetrofitWrapper.getInstance().create(AllService.class)
                .openRedBag()
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<RedBag_OpenBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<RedBag_OpenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RedBag_OpenBean redBag_openBean) {
                        if (redBag_openBean != null) {
                            // Written with the literal first so a null status is simply treated as
                            // not "200" and handled by onError.
                            if ("200".equals(redBag_openBean.getStatus())) {
                                redBagOpenP.onSuccess(redBag_openBean);
                            } else {
                                redBagOpenP.onError(redBag_openBean.getStatus(), redBag_openBean.getMsg());
                            }
                        } else {
                            redBagOpenP.onError("null", "null");
                        }
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null or empty messages become "" before reaching the presenter.
                        redBagOpenP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        redBagOpenP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
