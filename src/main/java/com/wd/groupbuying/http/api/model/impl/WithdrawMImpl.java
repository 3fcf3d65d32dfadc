/*
 * Submits a withdrawal request for an amount to a named Alipay account. The call checks the
 * network first and then validates the two text fields, reporting a problem through onVerification
 * before any loading state is shown. It then sends a Withdraw_Param through AllService.withdraw on
 * an io thread. The reply is a plain BaseBean judged only by its status, handled on the main
 * thread and bound to the activity's DESTROY event.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.base.BaseBean;
import com.wd.groupbuying.http.api.bean.post.Withdraw_Param;
import com.wd.groupbuying.http.api.model.WithdrawM;
import com.wd.groupbuying.http.api.persenter.WithdrawP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请提现实现层
 */
public class WithdrawMImpl implements WithdrawM {

    @Override
    public void onWithdraw(double money, String real_name, String account, LifecycleProvider lifecycleProvider, WithdrawP withdrawP) {
        // Connectivity is checked before the fields, so an offline user sees the network message
        // even when both fields are empty.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawP.onNetworkDisable();
            return;
        }
        //判断真实姓名
        if (real_name.length() <= 0) {
            withdrawP.onVerification("请填写真实姓名");
            return;
        }
        //判断提现支付宝账号
        if (account.length() <= 0) {
            withdrawP.onVerification("请填写提现支付宝账号");
            return;
        }
        // Reached only after both checks pass, so a validation failure never triggers onLoading or
        // onFinish.
        withdrawP.onLoading();
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .withdraw(new Withdraw_Param(money, real_name, account))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean data) {
                        if (data != null) {
                            // Success needs the exact status "200"; any other status, including
                            // null, is shown through onError with the server's message.
                            if ("200".equals(data.getStatus())) {
                                withdrawP.onSuccess(data);
                            } else {
                                withdrawP.onError(data.getStatus(), data.getMsg());
                            }
                        } else {
                            // An absent reply is reported with "null" as both status and message.
                            withdrawP.onError("null", "null");
                        }
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures thrown by the request reach onFailure, with a null or empty
                        // message sent as "".
                        withdrawP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
