/*
 * Requests the home data through the Retrofit service and reports to an AppMainP. It checks
 * connectivity, runs the request on the IO scheduler bound to the provider's destroy event, and
 * delivers results on the main thread. There, the "200" status decides between onSuccess and
 * onError.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Home_Bean;
import com.wd.gjxbuying.http.api.model.AppMainM;
import com.wd.gjxbuying.http.api.persenter.AppMainP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AppMainMImpl implements AppMainM {
    @Override
    public void onAppMain(LifecycleProvider mLifecycleProvider, AppMainP appMainP) {
        //检测网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Unlike the address requests, this path returns after onNetworkDisable with no
            // onFinish, and no onLoading is sent before a request.
            appMainP.onNetworkDisable();
            return;
        }
        LogUtils.d("gtt_tag", "onAppMain");
        AllService mAllService = RetrofitWrapper.getInstance().create(AllService.class);
        Observable<Home_Bean> observable = mAllService.appMain();
        observable.subscribeOn(Schedulers.io())
                .compose(mLifecycleProvider.<Home_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Home_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Home_Bean bean) {
                        if (bean != null) {
                            // Status must equal the string "200"; any other or null status goes to
                            // onError with the server's status and message.
                            if ("200".equals(bean.getStatus())) {
                                appMainP.onSuccess(bean);
                            } else {
                                appMainP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            appMainP.onError("null", "null");
                        }
                        // onFinish follows both result branches, and onError below calls it too,
                        // so only the offline path skips it.
                        appMainP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or null exception message is passed on as an empty string.
                        appMainP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        appMainP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}
