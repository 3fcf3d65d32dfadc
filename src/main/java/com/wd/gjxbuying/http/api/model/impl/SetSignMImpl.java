/*
 * Calls SetSign, which takes no parameters, and reports the Luck_ShareBean result to a LuckShareP
 * presenter. onLuckShare checks connectivity, sends onLoading and runs the call on an IO thread,
 * delivering results on the main thread. The subscription is bound to the activity's DESTROY
 * event.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.model.LuckShareM;
import com.wd.gjxbuying.http.api.persenter.LuckShareP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetSignMImpl implements LuckShareM {
    @Override
    public void onLuckShare(LifecycleProvider lifecycleProvider, LuckShareP luckShareP) {

        // Offline: only onNetworkDisable is sent, with no request and no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            luckShareP.onNetworkDisable();
            return;
        }

        // Sent on the caller's thread before the request is subscribed.
        luckShareP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).SetSign()
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Luck_ShareBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Luck_ShareBean bean) {
                        // A null body is reported as onError("null", "null").
                        if (bean != null) {
                            // The status must equal the string "200"; "500" with msg "x" becomes
                            // onError("500", "x").
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                luckShareP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                luckShareP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            luckShareP.onError("null", "null");
                        }
                        // Follows either branch, closing each delivered response once.
                        luckShareP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "", followed by onFinish.
                        luckShareP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        luckShareP.onFinish();
                    }

                    // Empty; a stream ended by DESTROY stops here without onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
