/*
 * Fetches one page of the user's orders, with the orderStatus string choosing the server call, and
 * reports the result to an OrderP presenter. Two setHashMap overloads build the request map: one
 * holds the page only, and the other also adds a numeric type. After the connectivity check and
 * onLoading, the chosen call runs on the io scheduler, bound to the activity until onDestroy, with
 * results on the main thread. The result goes to onSuccess, onError or onFailure, and onFinish
 * follows each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Order_Bean;
import com.wd.gjxbuying.http.api.model.OrderM;
import com.wd.gjxbuying.http.api.persenter.OrderP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class OrderMImpl implements OrderM {

    /**
     * Gives a map holding only "page", used by every status except the two back-order ones.
     */
    private HashMap<String, Object> setHashMap(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        return hashMap;
    }

    /**
     * Adds a "type" entry next to "page", which lets one back-order endpoint serve two lists.
     */
    private HashMap<String, Object> setHashMap(int page, int i) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", page);
        hashMap.put("type", i);
        return hashMap;
    }

    /**
     * If offline, only onNetworkDisable is called and the request is skipped.
     */
    @Override
    public void onQueryOrder(final int page, final String orderStatus, LifecycleProvider lifecycleProvider, final OrderP orderP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) { //网络无连接
            orderP.onNetworkDisable();//网络无连接
            return;
        }
        //开始请求
        orderP.onLoading();
        AllService service = RetrofitWrapper.getInstance().create(AllService.class);
        Observable<Order_Bean> observable;
        // orderStatus must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (orderStatus) {
            case "joinder":
                observable = service.queryJoinedList(setHashMap(page));
                break;
            case "delivered":
                observable = service.queryNoDeliveredOrder(setHashMap(page));
                break;
            case "received":
                observable = service.queryNoReceivedOrder(setHashMap(page));
                break;
            case "completed":
                observable = service.queryCompletedOrder(setHashMap(page));
                break;
            case "evaluation":
                observable = service.queryEvaluationOrder(setHashMap(page));
                break;
            case "pause":
                observable = service.queryPauseOrder(setHashMap(page));
                break;
            // "back" and "luckbacked" both call queryBackOrder and differ only by type: for page
            // 3, "back" sends {page=3, type=1} and "luckbacked" sends {page=3, type=2}.
            case "back":
                observable = service.queryBackOrder(setHashMap(page, 1));
                break;
            case "luckbacked":
                observable = service.queryBackOrder(setHashMap(page, 2));
                break;
            // Any unrecognised status, such as "" or "other", gets the same list as "delivered".
            default:
                observable = service.queryNoDeliveredOrder(setHashMap(page));
                break;
        }
        observable
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Order_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Order_Bean order_bean) {
                        // The log line is prefixed with the orderStatus so lines for different
                        // lists can be told apart.
                        LogUtils.d("gtt_tag", orderStatus + "onNext: "+order_bean.toString());
                        if (order_bean != null) {
                            // A status of "200" is success; any other status is passed on as an
                            // error code with the server's message.
                            if ("200".equals(order_bean.getStatus())) {
                                orderP.onSuccess(order_bean);
                            } else {
                                orderP.onError(order_bean.getStatus(), order_bean.getMsg());
                            }
                        } else {
                            // "null" is passed as both code and message when the body is absent.
                            orderP.onError("null", "null");
                        }
                        orderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onFailure gets "" when the exception has no message, and onFinish always
                        // follows it.
                        orderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        orderP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
