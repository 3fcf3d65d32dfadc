/*
 * Requests the sign-in list with no parameters and feeds the result to the given presenter. The
 * call is made only when the network check passes. It runs on an IO thread, is dropped at the
 * activity's DESTROY event and calls back on the main thread. A reply with status "200" reaches
 * onSuccess, other statuses reach onError with the server's code and message, and failures reach
 * onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.http.api.model.SignM;
import com.wd.gjxbuying.http.api.persenter.SignP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SignMImpl implements SignM {

    @Override
    public void onQueryInfo(LifecycleProvider liveCycle, final SignP IndexPagerP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            IndexPagerP.onNetworkDisable();
            return;
        }
        IndexPagerP.onLoading();

        RetrofitWrapper.getInstance().create(AllService.class).signList()
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Sign_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sign_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Sign_Bean bean) {
                        if (bean != null) {
                            // Only the exact string "200" counts as success; a null status or any
                            // other value goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                IndexPagerP.onSuccess(bean);
                            } else {
                                IndexPagerP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            IndexPagerP.onError("null", "null");
                        }
                        // Runs after the success branch, the error branch and the missing-bean
                        // branch alike, so the presenter can clear its loading state whatever the
                        // status.
                        IndexPagerP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        IndexPagerP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        IndexPagerP.onFinish();
                    }

                    // Empty, so when the lifecycle binding ends the stream on DESTROY, no
                    // presenter callback is made, not even onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }

}
