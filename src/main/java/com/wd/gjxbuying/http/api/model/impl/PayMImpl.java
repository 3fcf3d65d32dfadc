/*
 * Submits a payment for an order and reports the result to the given PayP callback. After a
 * connectivity check and onLoading, the five arguments are packed into a Pay_Param and posted
 * through AllService. The call runs on the IO scheduler, stops at the lifecycle's DESTROY event,
 * and delivers its callbacks on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Pay_Bean;
import com.wd.gjxbuying.http.api.bean.post.Pay_Param;
import com.wd.gjxbuying.http.api.model.PayM;
import com.wd.gjxbuying.http.api.persenter.PayP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PayMImpl implements PayM {

    @Override
    public void onPay(String orderNoStr, int paySourceInt, int payIdInt, String platformStr, boolean isAppBoolean, LifecycleProvider lifecycleProvider, PayP pay) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Returning before onLoading means no request is made and onFinish is not called on
            // this path.
            pay.onNetworkDisable();
            return;
        }
        pay.onLoading();

        //参数组装
        Pay_Param pay_param = new Pay_Param(
                orderNoStr,//订单编号
                paySourceInt,//订单来源
                payIdInt,//支付编号
                platformStr,//平台
                isAppBoolean//是否app支付
        );

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .payOrder(pay_param)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Pay_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Pay_Bean pay_bean) {
                        if (pay_bean != null) {
                            // The literal comes first, so a null status reaches onError instead of
                            // throwing; status "500" with msg "x" gives onError("500", "x").
                            if ("200".equals(pay_bean.getStatus())) {
                                pay.onSuccess(pay_bean);
                            } else {
                                pay.onError(pay_bean.getStatus(), pay_bean.getMsg());
                            }
                        } else {
                            pay.onError("null", "null");
                        }
                        // Reached after success or server error alike, so the loading state is
                        // cleared once per response.
                        pay.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable with a null or empty message is passed on as the empty
                        // string.
                        pay.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        pay.onFinish();
                    }

                    // Empty, so when the DESTROY binding ends the stream no onFinish reaches the
                    // caller.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
