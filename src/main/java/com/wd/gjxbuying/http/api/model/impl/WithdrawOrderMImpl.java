/*
 * Loads withdrawal orders filtered by a status key, mapping each known key to its own service
 * endpoint, and reports the reply to a presenter. After the network check and onLoading, the
 * chosen observable runs on an IO thread, is bound to the activity's DESTROY event and calls back
 * on the main thread. Replies go to onSuccess on status "200", otherwise to onError. Failures go
 * to onFailure, and onFinish follows each outcome.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.gjxbuying.http.api.model.WithdrawOrderM;
import com.wd.gjxbuying.http.api.persenter.WithdrawOrderP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 提现订单
 */
public class WithdrawOrderMImpl implements WithdrawOrderM {
    @Override
    public void onQueryWithdrawOrder(String status, LifecycleProvider liveCycle, final WithdrawOrderP withdrawOrderP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawOrderP.onNetworkDisable();
            return;
        }
        withdrawOrderP.onLoading();
        Observable<Withdraw_OrderBean> observable;
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // Keys match exactly and case-sensitively. "on_the_way", "with_drawable", "with_drawing"
        // and "completed" each pick their own endpoint. Anything else, such as "all", "" or
        // "Completed", falls to the all-orders query.
        switch (status) {
            case "on_the_way":
                observable = allService.queryWithdrawWayOrder();
                break;
            case "with_drawable":
                observable = allService.queryWithdrawOrder();
                break;
            case "with_drawing":
                observable = allService.queryWithdrawingOrder();
                break;
            case "completed":
                observable = allService.queryWithdrawCompletedOrder();
                break;
            // The default branch also guarantees that observable is assigned before use, whatever
            // the key.
            default:
                observable = allService.queryWithdrawAllOrder();
                break;
        }
        // The subscription chain is shared by all five endpoints, since each returns the same
        // order bean type.
        observable
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Withdraw_OrderBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_OrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_OrderBean bean) {
                        // The whole reply is logged under a fixed tag before its status is
                        // checked, so failed statuses are logged too.
                        LogUtils.d("gtt_tag",bean.toString());
                        if (bean != null) {
                            // The exact string "200" is success; a null or different status is
                            // passed to onError with the server's message.
                            if ("200".equals(bean.getStatus())) {
                                withdrawOrderP.onSuccess(bean);
                            } else {
                                withdrawOrderP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawOrderP.onError("null", "null");
                        }
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors bypass the status check and go straight to
                        // onFailure, with "" for a missing message, then onFinish.
                        withdrawOrderP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawOrderP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
