/*
 * Sends the given code to the loginWx endpoint and reports each stage of the request to a WxLoginP
 * callback. When there is no network it calls onNetworkDisable and stops. Otherwise it calls
 * onLoading, runs the request on the IO scheduler, binds it to the activity's DESTROY event and
 * delivers results on the main thread. A Login_WxBean with status "200" goes to onSuccess, any
 * other status goes to onError, and a transport error goes to onFailure; onFinish follows both
 * onNext and onError.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Login_WxBean;
import com.wd.gjxbuying.http.api.model.WxLoginM;
import com.wd.gjxbuying.http.api.persenter.WxLoginP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WxLoginMImpl implements WxLoginM {

    @Override
    public void onWxLogin(String code, LifecycleProvider lifecycleProvider, final WxLoginP wxLoginP) {
        // When offline, only onNetworkDisable is called: no request is made and neither onLoading
        // nor onFinish follows.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            wxLoginP.onNetworkDisable();
            return;
        }
        wxLoginP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .loginWx(code)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Login_WxBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Login_WxBean wxBean) {
                        LogUtils.d("gtt_tag", wxBean.toString());
                        if (wxBean != null) {
                            // The status is compared as a string: "200" leads to onSuccess, while
                            // e.g. "500" leads to onError("500", msg).
                            if ("200".equals(wxBean.getStatus())) {
                                wxLoginP.onSuccess(wxBean);
                            } else {
                                wxLoginP.onError(wxBean.getStatus(),wxBean.getMsg());
                            }
                        }else {
                                wxLoginP.onError("null","null");
                        }
                        wxLoginP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "", so onFailure never
                        // receives null.
                        wxLoginP.onFailure(TextUtils.isEmpty(e.getMessage())?"":e.getMessage());
                        wxLoginP.onFinish();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
