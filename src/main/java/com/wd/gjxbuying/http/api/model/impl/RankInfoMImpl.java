/*
 * Fetches rank information for one user id, given as a long, and hands the result to a RankInfoP
 * callback. After a connectivity check and onLoading it calls AllService.queryRankInfonew on the
 * IO scheduler, unsubscribes at the lifecycle's DESTROY event, and delivers on the main thread.
 * The reply is mapped to onSuccess, onError or onFailure, then onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;
import com.wd.gjxbuying.http.api.model.RankInfoM;
import com.wd.gjxbuying.http.api.persenter.RankInfoP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankInfoMImpl implements RankInfoM {

    @Override
    public void onQueryRankInfo(long dealUserInt, LifecycleProvider lifecycleProvider, RankInfoP rankInfoP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankInfoP.onNetworkDisable();
            // Offline calls stop here, before onLoading, so the caller receives no onFinish.
            return;
        }
        rankInfoP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRankInfonew(dealUserInt)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Rank_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Rank_InfoBean rank_infoBean) {
                        if (rank_infoBean != null) {
                            // Only the exact string "200" counts as success; a status of "0"
                            // reaches onError with its message.
                            if ("200".equals(rank_infoBean.getStatus())) {
                                rankInfoP.onSuccess(rank_infoBean);
                            } else {
                                rankInfoP.onError(rank_infoBean.getStatus(), rank_infoBean.getMsg());
                            }
                        } else {
                            rankInfoP.onError("null", "null");
                        }
                        rankInfoP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception whose message is null or empty is reported as the empty
                        // string.
                        rankInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankInfoP.onFinish();
                    }

                    // Nothing runs on completion, including the completion caused by the DESTROY
                    // binding.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
