/*
 * Fetches withdrawal information for one user id and reports it to a presenter. The id goes
 * straight into the service call once the network check passes and onLoading is sent. The call
 * runs on an IO thread, is bound to the activity's DESTROY event and calls back on the main
 * thread. Status "200" yields onSuccess, other statuses yield onError, and failures yield
 * onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.gjxbuying.http.api.model.WithdrawInfoM;
import com.wd.gjxbuying.http.api.persenter.WithdrawInfoP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 获取提现信息
 */
public class WithdrawInfoMImpl implements WithdrawInfoM {
    @Override
    public void onQueryWithdrawInfo(int userId, LifecycleProvider liveCycle, final WithdrawInfoP withdrawInfoP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            withdrawInfoP.onNetworkDisable();
            return;
        }
        withdrawInfoP.onLoading();
        // The id is the only request argument. The reply type decides the bean handed to
        // onSuccess.
        RetrofitWrapper.getInstance().create(AllService.class).queryWithdrawInfo(userId)
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Withdraw_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Withdraw_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Withdraw_InfoBean bean) {
                        if (bean != null) {
                            // Comparing with the literal first tolerates a null status, which then
                            // falls to onError along with every code other than "200".
                            if ("200".equals(bean.getStatus())) {
                                withdrawInfoP.onSuccess(bean);
                            } else {
                                withdrawInfoP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // Passes the text "null" for both values so the presenter's onError
                            // never receives null arguments from this branch.
                            withdrawInfoP.onError("null", "null");
                        }
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        withdrawInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // Sent after onFailure so the loading state started by onLoading is always
                        // cleared on this path.
                        withdrawInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
