/*
 * Queries the payment details of one order, identified by its order serial, and reports them to an
 * OrderDetailPayP presenter. onQueryOrderDetailPay sends loading immediately, without a
 * connectivity check, and wraps the serial in a map for AllService.queryDetailPay. The call runs
 * on an IO thread. The response is handled on the main thread until the caller's lifecycle reaches
 * DESTROY. A "200" status leads to onSuccess, any other status or a null body leads to onError,
 * and a stream error leads to onFailure. onFinish follows each of these.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Order_DetailPayBean;
import com.wd.groupbuying.http.api.model.OrderDetailPayM;
import com.wd.groupbuying.http.api.persenter.OrderDetailPayP;
import com.wd.groupbuying.http.api.service.AllService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderDetailPayMImpl implements OrderDetailPayM {


    /**
     * Builds a one-entry map under the key "orderSn"; a null serial is stored as a null value.
     */
    private HashMap<String, Object> setHashMap(String orderSn) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderSn", orderSn);
        return hashMap;
    }

    @Override
    public void onQueryOrderDetailPay(String orderSn, LifecycleProvider lifecycleProvider, final OrderDetailPayP orderDetailPayP) {
        //加载
        orderDetailPayP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryDetailPay(setHashMap(orderSn))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Order_DetailPayBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_DetailPayBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order_DetailPayBean order_detailPayBean) {
                        Log.d("ceshi", "Order_DetailPayBean: "+order_detailPayBean.toString());
                        if (order_detailPayBean != null) {
                            // Only the exact string "200" counts as success; the constant-first
                            // equals keeps a null status from throwing.
                            if ("200".equals(order_detailPayBean.getStatus())) {
                                orderDetailPayP.onSuccess(order_detailPayBean);
                            } else {
                                orderDetailPayP.onError(order_detailPayBean.getStatus(), order_detailPayBean.getMsg());
                            }
                        } else {
                            // A null body is reported as status "null" with message "null".
                            orderDetailPayP.onError("null", "null");
                        }
                        //完成
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is replaced by "" before it reaches
                        // onFailure.
                        orderDetailPayP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        orderDetailPayP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
