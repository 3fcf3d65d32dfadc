/*
 * Loads one page of the user's orders filtered by an order-state name and reports them to an
 * OrderP presenter. onQueryOrder checks connectivity and signals loading. It then maps the state
 * name to a code and picks one of five AllService list endpoints with that code, passing the page
 * in a map. The chosen call runs on an IO thread and is handled on the main thread until the
 * caller's lifecycle reaches DESTROY. A "200" status is success, and onFinish follows both a
 * response and a stream error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Order_Bean;
import com.wd.groupbuying.http.api.model.OrderM;
import com.wd.groupbuying.http.api.persenter.OrderP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderMImpl implements OrderM {


    /**
     * Wraps the page number under "page"; each endpoint below receives a freshly built map.
     */
    private HashMap<String, Object> setHashMap(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        return hashMap;
    }

    @Override
    public void onQueryOrder(final int page, final String orderStatus, LifecycleProvider lifecycleProvider, final OrderP orderP) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline callers get only onNetworkDisable and no onFinish.
            orderP.onNetworkDisable();
            return;
        }
        //加载
        orderP.onLoading();
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // -1 marks an unrecognised state name; orderStatus must not be null, because a switch on a
        // null String throws NullPointerException.
        int statu = -1;
        switch (orderStatus) {
            case "joinder":
                statu = 0;
                break;
            case "delivered":
                statu = 1;
                break;
            case "received":
                statu = 2;
                break;
            case "completed":
                statu = 3;
                break;
            case "evaluation":
                statu = 4;
                break;
        }
        // Only the selected branch of the nested conditional runs, so exactly one endpoint is
        // called. For example, "received" gives 2 and calls queryNoReceivedOrder, while
        // "delivered" gives 1 and calls queryNoDeliveredOrder. An unknown name gives -1 and also
        // falls through to queryNoDeliveredOrder.
        Observable<Order_Bean> observable = ((statu == 0) ? allService.queryJoinedList(setHashMap(page)) :
                ((statu == 1) ? allService.queryNoDeliveredOrder(setHashMap(page)) :
                        ((statu == 2) ? allService.queryNoReceivedOrder(setHashMap(page)) :
                                ((statu == 3) ? allService.queryCompletedOrder(setHashMap(page)) :
                                        ((statu == 4) ? allService.queryEvaluationOrder(setHashMap(page)) : allService.queryNoDeliveredOrder(setHashMap(page))
                                        )))));
        observable.subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<Order_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Order_Bean order_bean) {
                        LogUtils.d("gtt_tag",orderStatus+"onNext: "+order_bean.toString());
                        if (order_bean != null) {
                            // A status string other than "200", including null, goes to onError
                            // with the server's status and message.
                            if ("200".equals(order_bean.getStatus())) {
                                orderP.onSuccess(order_bean);
                            } else {
                                orderP.onError(order_bean.getStatus(), order_bean.getMsg());
                            }
                        } else {
                            // A null body is reported as the literal pair "null", "null".
                            orderP.onError("null", "null");
                        }
                        //完成
                        orderP.onFinish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Stream failures go to onFailure, with "" in place of a null or empty
                        // message.
                        orderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        orderP.onFinish();
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }


}
