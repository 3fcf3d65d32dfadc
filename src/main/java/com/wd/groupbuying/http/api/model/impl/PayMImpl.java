/*
 * Submits a payment for one order and reports the result to a PayP presenter. onPay checks
 * connectivity and signals loading. It then packs the order serial, coupon id, source, transaction
 * id and balance flag into a Pay_Param body for AllService.payOrder. The call runs on an IO
 * thread, and its result is handled on the main thread until the caller's lifecycle reaches
 * DESTROY. A "200" status string goes to onSuccess, and onFinish follows both a response and a
 * stream error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Pay_Bean;
import com.wd.groupbuying.http.api.bean.post.Pay_Param;
import com.wd.groupbuying.http.api.model.PayM;
import com.wd.groupbuying.http.api.persenter.PayP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PayMImpl implements PayM {

    @Override
    public void onPay(String orderSn, int couponId, int source, String transactionId, boolean balance, LifecycleProvider lifecycleProvider, final PayP payP) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // With no connection only onNetworkDisable is sent; no payment request leaves the
            // device and onFinish is not called.
            payP.onNetworkDisable();
            return;
        }
        //加载
        payP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .payOrder(new Pay_Param(orderSn,couponId,source,transactionId,balance))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Pay_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean pay_bean) {
                        if (pay_bean != null) {
                            // Success is decided solely by the status string "200"; any other
                            // value, or null, goes to onError.
                            if ("200".equals(pay_bean.getStatus())) {
                                payP.onSuccess(pay_bean);
                            } else {
                                payP.onError(pay_bean.getStatus(), pay_bean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both status and message.
                            payP.onError("null", "null");
                        }
                        //完成
                        payP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An empty or missing exception message is passed to onFailure as "".
                        payP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        payP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
