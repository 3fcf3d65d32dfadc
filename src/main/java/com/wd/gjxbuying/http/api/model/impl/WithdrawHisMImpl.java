/*
 * Calls the service's withdrawal-history query, which takes no arguments, and routes the result to
 * the presenter. A missing connection yields onNetworkDisable and nothing else. Otherwise
 * onLoading is sent, the request runs on an IO thread, and callbacks run on the main thread until
 * the activity's DESTROY event ends the stream. Replies are split on status "200" into onSuccess
 * or onError, failures go to onFailure, and onFinish closes each path.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.gjxbuying.http.api.model.WithdrawHisM;
import com.wd.gjxbuying.http.api.persenter.WithdrawHisP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 提现历史
 */
public class WithdrawHisMImpl implements WithdrawHisM {
    @Override
    public void onQueryHistoryWithdraw(LifecycleProvider liveCycle, final WithdrawHisP withdrawHisP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawHisP.onNetworkDisable();
            return;
        }
        withdrawHisP.onLoading();
        // The order matters. The subscribeOn scheduler governs where the call runs, while
        // observeOn placed after compose moves the following callbacks, including those below, to
        // the main thread.
        RetrofitWrapper.getInstance().create(AllService.class).queryHistoryWithdraw()
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Withdraw_HistoryBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_HistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_HistoryBean bean) {
                        if (bean != null) {
                            // The status is checked before onSuccess so the presenter only gets a
                            // bean whose status is "200". A reply with another status still
                            // reaches the presenter, through onError.
                            if ("200".equals(bean.getStatus())) {
                                withdrawHisP.onSuccess(bean);
                            } else {
                                withdrawHisP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A missing bean is reported with the text "null" as code and message
                            // rather than skipped, so the presenter always hears about the reply.
                            withdrawHisP.onError("null", "null");
                        }
                        withdrawHisP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use onFailure, kept apart from onError, which carries a
                        // server status. An empty or null message is sent as "".
                        withdrawHisP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawHisP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
