/*
 * Fetches sign data with the parameterless signList call and reports it to a SignP presenter.
 * After a connectivity check the request runs on an IO thread, stops at the activity's DESTROY
 * event, and is observed on the main thread. The presenter sees onLoading before the request and
 * onFinish after its response or failure.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Sign_Bean;
import com.wd.groupbuying.http.api.model.SignM;
import com.wd.groupbuying.http.api.persenter.SignP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignMImpl implements SignM {
    @Override
    public void onQueryInfo(LifecycleProvider lifecycle, final SignP infoP) {
        // Offline, onNetworkDisable is the only callback and the method returns.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            infoP.onNetworkDisable();
            return;
        }
        infoP.onLoading();
        // subscribeOn moves the network work to an IO thread. bindUntilEvent stops the stream at
        // DESTROY, and observeOn returns the callbacks to the main thread.
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .signList()
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign_Bean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Sign_Bean bean) {
                        if (bean != null) {
                            // Only a status exactly equal to "200" counts as success. Other
                            // values, including null, go to onError.
                            if ("200".equals(bean.getStatus())) {
                                infoP.onSuccess(bean);
                            } else {
                                infoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported as onError("null", "null").
                            infoP.onError("null", "null");
                        }
                        // onFinish runs after either branch, once per response.
                        infoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is replaced by "" before onFailure,
                        // and onFinish follows.
                        infoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        infoP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
