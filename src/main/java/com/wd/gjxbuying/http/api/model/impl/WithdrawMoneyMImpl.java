/*
 * Fetches the withdrawable amount through a parameterless service call and passes it to a
 * presenter. A missing connection stops at onNetworkDisable. Otherwise onLoading precedes a
 * request on an IO thread whose callbacks run on the main thread until the activity's DESTROY
 * event. Status "200" leads to onSuccess, other statuses to onError, and failures to onFailure,
 * and onFinish follows each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.http.api.model.WithdrawMoneyM;
import com.wd.gjxbuying.http.api.persenter.WithdrawMoneyP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 提现金额
 */
public class WithdrawMoneyMImpl implements WithdrawMoneyM {
    @Override
    public void onQueryWithDrawMoney(LifecycleProvider liveCycle, final WithdrawMoneyP withDrawMoneyP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withDrawMoneyP.onNetworkDisable();
            return;
        }
        withDrawMoneyP.onLoading();
        // The amount query takes no arguments; what it returns is decided by the server.
        RetrofitWrapper.getInstance().create(AllService.class).queryWithdrawMoney()
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Withdraw_MoneyBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_MoneyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_MoneyBean bean) {
                        if (bean != null) {
                            // Only the literal status "200" counts as success; the amount bean is
                            // not inspected further here.
                            if ("200".equals(bean.getStatus())) {
                                withDrawMoneyP.onSuccess(bean);
                            } else {
                                withDrawMoneyP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // With no bean present, the text "null" fills both error fields.
                            withDrawMoneyP.onError("null", "null");
                        }
                        withDrawMoneyP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception with a null or empty message is reported as "", never as
                        // null.
                        withDrawMoneyP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withDrawMoneyP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
