/*
 * Submits a withdrawal request with an amount, a name and an account number, and reports the
 * outcome to a presenter. Checks run in a fixed order: network first, then a non-empty name, then
 * a non-empty account number. Only when all pass is onLoading sent and the three values wrapped in
 * one parameter object for the service. The call runs on an IO thread, is bound to the activity's
 * DESTROY event and answers on the main thread with the shared status "200" handling.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.Withdraw_Param;
import com.wd.gjxbuying.http.api.model.WithdrawM;
import com.wd.gjxbuying.http.api.persenter.WithdrawP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 提现
 */
public class WithdrawMImpl implements WithdrawM {
    @Override
    public void onWithdraw(double totalPrice, String withdrawName,
                           String withdrawNumber, LifecycleProvider liveCycle, final WithdrawP withdrawP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawP.onNetworkDisable();
            return;
        }
        // Only an empty name is rejected, so a name of spaces passes. A rejection sends
        // onVerification with the prompt text and returns before onLoading, so no onFinish
        // follows.
        if (withdrawName.length()<=0) {
            withdrawP.onVerification("请填写真实姓名");
            return;
        }
        // Checked after the name, so when both are empty only the name prompt is shown.
        if (withdrawNumber.length()<=0) {
            withdrawP.onVerification("请填写提现支付宝账号");
            return;
        }
        withdrawP.onLoading();
        // The three values travel together in one parameter object as the request's only argument.
        // The reply is a plain base bean because only its status and message are read.
        RetrofitWrapper.getInstance().create(AllService.class).withdraw(new Withdraw_Param(totalPrice, withdrawName, withdrawNumber))
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean != null) {
                            // A status of "200" means the withdrawal was accepted. Any other code
                            // goes to onError with the server's message for display.
                            if ("200".equals(bean.getStatus())) {
                                withdrawP.onSuccess(bean);
                            } else {
                                withdrawP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            withdrawP.onError("null", "null");
                        }
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request gives onFailure, with "" when the error has no message,
                        // and then onFinish.
                        withdrawP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        withdrawP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
