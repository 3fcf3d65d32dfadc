/*
 * Queries a single order by its id and reports the result to a QueryOrderP presenter. onQueryOrder
 * checks connectivity, signals loading and passes the order id directly to AllService.queryOrder,
 * without wrapping it in a map. The request runs on an IO thread, and its result is handled on the
 * main thread until the caller's lifecycle reaches DESTROY. A "200" status string leads to
 * onSuccess. Other statuses and a null body lead to onError, and stream errors lead to onFailure.
 * onFinish follows both a response and a stream error.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.QueryOrder_Bean;
import com.wd.groupbuying.http.api.model.QueryOrderM;
import com.wd.groupbuying.http.api.persenter.QueryOrderP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QueryOrderMImpl implements QueryOrderM {
    
    @Override
    public void onQueryOrder(String orderId, LifecycleProvider lifecycleProvider, final QueryOrderP queryOrderP) {
        //网络状态
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline callers receive onNetworkDisable alone, with no onLoading or onFinish.
            queryOrderP.onNetworkDisable();
            return;
        }
        //加载
        queryOrderP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryOrder(orderId)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<QueryOrder_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryOrder_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryOrder_Bean queryOrder_bean) {
                        if (queryOrder_bean != null) {
                            // The constant-first comparison treats a null status as a failure
                            // instead of throwing.
                            if ("200".equals(queryOrder_bean.getStatus())) {
                                queryOrderP.onSuccess(queryOrder_bean);
                            } else {
                                queryOrderP.onError(queryOrder_bean.getStatus(), queryOrder_bean.getMsg());
                            }
                        } else {
                            // A null body is reported as the literal pair "null", "null".
                            queryOrderP.onError("null", "null");
                        }
                        //完成
                        queryOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing errors go to onFailure, with "" used when the
                        // exception message is null or empty.
                        queryOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        //完成
                        queryOrderP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
