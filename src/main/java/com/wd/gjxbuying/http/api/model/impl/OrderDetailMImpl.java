/*
 * Fetches the detail of one order by its id and reports the result to an OrderDetailP presenter.
 * It calls onLoading straight away, then runs queryDetailOrder on the io scheduler, bound to the
 * activity until onDestroy, with results on the main thread. A delivered body goes to onSuccess
 * when its status is "200" and to onError otherwise. A stream error goes to onFailure, and
 * onFinish follows each outcome.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Order_DetailBean;
import com.wd.gjxbuying.http.api.model.OrderDetailM;
import com.wd.gjxbuying.http.api.persenter.OrderDetailP;
import com.wd.gjxbuying.http.api.service.AllService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailMImpl implements OrderDetailM {

    /**
     * The orderId string is handed to queryDetailOrder directly, without being wrapped in a map.
     */
    @Override
    public void onQueryOrderDetail(String orderId, LifecycleProvider lifecycleProvider, final OrderDetailP orderDetailP) {
        //开始请求
        orderDetailP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryDetailOrder(orderId)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order_DetailBean order_detailBean) {
                        if (order_detailBean != null) {
                            // A null status falls to onError because the "200" literal is compared
                            // first.
                            if ("200".equals(order_detailBean.getStatus())) {
                                orderDetailP.onSuccess(order_detailBean);
                            } else {
                                orderDetailP.onError(order_detailBean.getStatus(), order_detailBean.getMsg());
                            }
                        } else {
                            // The string "null" fills both arguments when no body was delivered.
                            orderDetailP.onError("null", "null");
                        }
                        orderDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure gets "" if the throwable has no message.
                        orderDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        orderDetailP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
