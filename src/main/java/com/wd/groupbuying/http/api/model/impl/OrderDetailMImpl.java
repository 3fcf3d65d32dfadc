/*
 * Fetches the details of one order and reports them to an OrderDetailP presenter.
 * onQueryOrderDetail signals loading straight away, with no connectivity check, and passes the
 * order id directly to AllService.queryDetailOrder rather than in a map. The request runs on an IO
 * thread, and its result arrives on the main thread until the caller's lifecycle reaches DESTROY.
 * A "200" status string goes to onSuccess; other statuses and a null body go to onError. Stream
 * errors go to onFailure, followed by onFinish.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Order_DetailBean;
import com.wd.groupbuying.http.api.model.OrderDetailM;
import com.wd.groupbuying.http.api.persenter.OrderDetailP;
import com.wd.groupbuying.http.api.service.AllService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailMImpl implements OrderDetailM {
    
    @Override
    public void onQueryOrderDetail(String orderId, LifecycleProvider lifecycleProvider, final OrderDetailP orderDetailP) {
        //加载
        orderDetailP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryDetailOrder(orderId)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Order_DetailBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order_DetailBean order_detailBean) {
                        if (order_detailBean != null) {
                            // Success requires the status to equal the string "200"; a null status
                            // falls to onError.
                            if ("200".equals(order_detailBean.getStatus())) {
                                orderDetailP.onSuccess(order_detailBean);
                            } else {
                                orderDetailP.onError(order_detailBean.getStatus(), order_detailBean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both status and message.
                            orderDetailP.onError("null", "null");
                        }
                        //完成
                        orderDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors reach onFailure with an empty string when
                        // the exception has no message.
                        orderDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        orderDetailP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    
    
}
