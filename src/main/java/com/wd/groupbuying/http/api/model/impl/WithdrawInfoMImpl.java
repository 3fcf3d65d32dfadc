/*
 * Loads the details of a single withdrawal, selected by id, and reports them to a presenter. After
 * a connectivity check and onLoading, queryWithdrawInfo runs on an io thread, and its result is
 * handled on the main thread. A response whose status is "200" reaches onSuccess, any other
 * response reaches onError, and a thrown failure reaches onFailure; each of these paths ends with
 * onFinish. Binding to the activity's DESTROY event stops delivery once that screen is destroyed.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.groupbuying.http.api.model.WithdrawInfoM;
import com.wd.groupbuying.http.api.persenter.WithdrawInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取提现的详情数据实现层
 */
public class WithdrawInfoMImpl implements WithdrawInfoM {

    @Override
    public void onQueryWithdrawInfo(int id, LifecycleProvider lifecycleProvider, WithdrawInfoP withdrawInfoP) {
        // When offline, only onNetworkDisable fires; neither onLoading nor onFinish is called.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawInfoP.onNetworkDisable();
            return;
        }
        withdrawInfoP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryWithdrawInfo(id)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_InfoBean data) {
                        if (data != null) {
                            // The comparison is written with the literal first so a null status
                            // falls to onError instead of throwing.
                            if ("200".equals(data.getStatus())) {
                                withdrawInfoP.onSuccess(data);
                            } else {
                                withdrawInfoP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // A null body is still an error path, reported with "null" for both
                            // status and message.
                            withdrawInfoP.onError("null", "null");
                        }
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or missing exception message is passed on as "", so onFailure
                        // never receives null from here.
                        withdrawInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
