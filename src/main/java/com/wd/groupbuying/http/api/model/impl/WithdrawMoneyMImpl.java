/*
 * Asks the server how much the account can currently withdraw and hands the answer to a presenter.
 * It follows the same sequence as the other withdrawal calls: a connectivity check, then
 * onLoading, then queryWithdrawMoney on an io thread, with the response handled on the main
 * thread. A "200" status yields onSuccess, other replies yield onError, and exceptions yield
 * onFailure, each followed by onFinish. The subscription ends when the bound activity reaches
 * DESTROY.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.groupbuying.http.api.model.WithdrawMoneyM;
import com.wd.groupbuying.http.api.persenter.WithdrawMoneyP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 查询账户可提现金额
 */
public class WithdrawMoneyMImpl implements WithdrawMoneyM {

    @Override
    public void onQueryWithDrawMoney(LifecycleProvider lifecycleProvider, WithdrawMoneyP withDrawMoneyP) {
        // Offline calls stop here with onNetworkDisable alone, so the presenter sees no loading
        // state.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withDrawMoneyP.onNetworkDisable();
            return;
        }
        withDrawMoneyP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryWithdrawMoney()
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_MoneyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_MoneyBean data) {
                        if (data != null) {
                            // The status is compared as a string, so a numeric-looking "200.0" or
                            // " 200" would be treated as an error.
                            if ("200".equals(data.getStatus())) {
                                withDrawMoneyP.onSuccess(data);
                            } else {
                                withDrawMoneyP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // A null reply counts as an error with "null" for code and message.
                            withDrawMoneyP.onError("null", "null");
                        }
                        withDrawMoneyP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "" before reaching onFailure.
                        withDrawMoneyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withDrawMoneyP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
