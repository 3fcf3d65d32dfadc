/*
 * Exchanges a login code for a WeChat login result and reports it to a presenter. After confirming
 * the network is up and calling onLoading, it sends the code through AllService.loginWx on an io
 * thread and handles the reply on the main thread. A status of "200" produces onSuccess, any other
 * reply produces onError and a thrown failure produces onFailure, with onFinish after each. The
 * request is bound to the activity's DESTROY event.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Login_WxBean;
import com.wd.groupbuying.http.api.model.WxLoginM;
import com.wd.groupbuying.http.api.persenter.WxLoginP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信登录实现层
 */
public class WxLoginMImpl implements WxLoginM {

    @Override
    public void onWxLogin(String code, LifecycleProvider lifecycleProvider, WxLoginP wxLoginP) {
        // Without a connection, the presenter gets onNetworkDisable and nothing else, not even
        // onLoading.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            wxLoginP.onNetworkDisable();
            return;
        }
        wxLoginP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .loginWx(code)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Login_WxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Login_WxBean data) {
                        LogUtils.d("gtt_tag", data.toString());
                        if (data != null) {
                            // Writing the literal first keeps a null status from throwing; such a
                            // reply is treated as an error.
                            if ("200".equals(data.getStatus())) {
                                wxLoginP.onSuccess(data);
                            } else {
                                wxLoginP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // An empty reply is surfaced as an error whose code and message are
                            // both "null".
                            wxLoginP.onError("null", "null");
                        }
                        wxLoginP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions become onFailure calls, with a null or empty message sent as
                        // "".
                        wxLoginP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        wxLoginP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
