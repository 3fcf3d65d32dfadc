/*
 * Fetches the user's withdrawal history for a presenter. It checks connectivity, signals loading,
 * and then runs the AllService queryHistoryWithdraw call on an io thread, delivering the result on
 * the main thread. When offline, the presenter hears only onNetworkDisable. Otherwise onLoading
 * comes first, and each response or failure then produces one of onSuccess, onError or onFailure,
 * followed by onFinish. The request is bound to the activity's DESTROY event, so no callback runs
 * once that activity is gone.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.groupbuying.http.api.model.WithdrawHisM;
import com.wd.groupbuying.http.api.persenter.WithdrawHisP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 查询提现历史记录数据实现层
 */
public class WithdrawHisMImpl implements WithdrawHisM {

    @Override
    public void onQueryHistoryWithdraw(LifecycleProvider lifecycleProvider, WithdrawHisP withdrawHisP) {
        // Returns before onLoading, so an offline call never gets a matching onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawHisP.onNetworkDisable();
            return;
        }
        withdrawHisP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryHistoryWithdraw()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_HistoryBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_HistoryBean data) {
                        if (data != null) {
                            // Only the exact string "200" counts as success; a null or any other
                            // status goes to onError with the server's own status and message.
                            if ("200".equals(data.getStatus())) {
                                withdrawHisP.onSuccess(data);
                            } else {
                                withdrawHisP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // A missing body is reported with the literal text "null" as both code
                            // and message.
                            withdrawHisP.onError("null", "null");
                        }
                        withdrawHisP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures go to onFailure, with a null or empty
                        // exception message replaced by "".
                        withdrawHisP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawHisP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
