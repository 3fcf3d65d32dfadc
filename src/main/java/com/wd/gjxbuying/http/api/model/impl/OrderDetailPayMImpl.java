/*
 * Fetches payment details for an order serial and reports the result to an OrderDetailPayP
 * presenter. The serial is wrapped in a one-entry map by setHashMap before queryDetailPay is
 * called. onLoading runs first, then the request runs on the io scheduler, bound to the activity
 * until onDestroy, with results on the main thread. Each result ends in onSuccess, onError or
 * onFailure, and onFinish follows each one.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.model.OrderDetailPayM;
import com.wd.gjxbuying.http.api.persenter.OrderDetailPayP;
import com.wd.gjxbuying.http.api.service.AllService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailPayMImpl implements OrderDetailPayM {

    /**
     * Builds a new map with the single key "orderSn" holding the caller's serial.
     */
    private HashMap<String, Object> setHashMap(String orderSn) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        return hashMap;
    }

    /**
     * The presenter receives onLoading as soon as this is called.
     */
    @Override
    public void onQueryOrderDetailPay(String orderSn, LifecycleProvider lifecycleProvider, final OrderDetailPayP orderDetailPayP) {
        //开始请求
        orderDetailPayP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryDetailPay(setHashMap(orderSn))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_DetailPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order_DetailPayBean order_detailPayBean) {
                        // Each delivered body is logged with the platform Log class under the tag
                        // ceshi.
                        Log.d("ceshi", "Order_DetailPayBean: "+order_detailPayBean.toString());
                        if (order_detailPayBean != null) {
                            // Only status "200" reaches onSuccess; any other status passes the
                            // server's status and msg to onError.
                            if ("200".equals(order_detailPayBean.getStatus())) {
                                orderDetailPayP.onSuccess(order_detailPayBean);
                            } else {
                                orderDetailPayP.onError(order_detailPayBean.getStatus(), order_detailPayBean.getMsg());
                            }
                        } else {
                            // Literal "null" strings mark an absent body.
                            orderDetailPayP.onError("null", "null");
                        }
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty message becomes "" before it reaches the presenter.
                        orderDetailPayP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
