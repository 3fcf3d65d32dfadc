/*
 * Queries an order by its number and reports the result to a QueryOrderP callback. The order
 * number is passed straight to AllService.queryOrder without a parameter object. The request runs
 * on the IO scheduler, ends at the lifecycle's DESTROY event, and calls back on the main thread.
 * Status "200" leads to onSuccess, other responses to onError and transport errors to onFailure,
 * each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.model.QueryOrderM;
import com.wd.gjxbuying.http.api.persenter.QueryOrderP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QueryOrderMImpl implements QueryOrderM {

    @Override
    public void onQueryOrder(String orderNoStr, LifecycleProvider lifecycleProvider, QueryOrderP queryOrderP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            queryOrderP.onNetworkDisable();
            // Returns without onLoading or onFinish, so only onNetworkDisable reaches the caller.
            return;
        }
        queryOrderP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryOrder(orderNoStr)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryOrder_Bean>() {
                    // The Disposable is dropped; cancellation comes only from the DESTROY binding.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QueryOrder_Bean order_bean) {
                        if (order_bean != null) {
                            if ("200".equals(order_bean.getStatus())) {
                                queryOrderP.onSuccess(order_bean);
                            } else {
                                queryOrderP.onError(order_bean.getStatus(), order_bean.getMsg());
                            }
                        } else {
                            // A null body is reported with the literal text "null" for both status
                            // and message.
                            queryOrderP.onError("null", "null");
                        }
                        queryOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        queryOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        queryOrderP.onFinish();
                    }

                    // Completion after a normal response adds nothing, since onNext already sent
                    // onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
