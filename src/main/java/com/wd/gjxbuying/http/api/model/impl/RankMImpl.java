/*
 * Loads a rank list for a user id and reports the result to a RankP callback. The int id goes
 * directly to AllService.queryRankList_new. The request runs on the IO scheduler, is bound to end
 * at the lifecycle's DESTROY event, and its callbacks arrive on the main thread. Responses end
 * with onFinish after onSuccess or onError, and transport errors end with onFinish after
 * onFailure.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.model.RankM;
import com.wd.gjxbuying.http.api.persenter.RankP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankMImpl implements RankM {

    @Override
    public void onQueryRank(int userIdInt, LifecycleProvider lifecycleProvider, RankP rankP) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            // Returns before onLoading, so no request starts and no onFinish is sent.
            return;
        }
        rankP.onLoading();

        //请求操作//
        //请注意要与页面的生命周期绑定,不绑定或绑定不当很容易导致内存泄露等问题,如果需要后台运行执行的回调的话...请在service中调用
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .queryRankList_new(userIdInt)
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.<ActivityEvent>bindUntilEvent(ActivityEvent.DESTROY))//与页面的生命周期绑定
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Rank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Rank_Bean rank_bean) {
                        if (rank_bean != null) {
                            if ("200".equals(rank_bean.getStatus())) {
                                rankP.onSuccess(rank_bean);
                            } else {
                                rankP.onError(rank_bean.getStatus(), rank_bean.getMsg());
                            }
                        } else {
                            // A null body is still reported as an error, using the text "null" for
                            // both fields.
                            rankP.onError("null", "null");
                        }
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // onFinish follows onFailure, so loading ends whether the request succeeds
                        // or fails.
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
