/*
 * Requests the rank list for an int id and forwards the result to a RankP presenter. The call path
 * is connectivity check, onLoading, then an IO-thread request whose callbacks run on the main
 * thread until the activity's DESTROY event. Status "200" means success; every other reply and
 * every exception becomes an error callback, and onFinish closes both the reply path and the
 * exception path.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Rank_Bean;
import com.wd.groupbuying.http.api.model.RankM;
import com.wd.groupbuying.http.api.persenter.RankP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankMImpl implements RankM {
    @Override
    public void onQueryRank(int id,LifecycleProvider provider, RankP rankP) {
        // With no connection, only onNetworkDisable runs; no onFinish is sent, so the caller must
        // not wait for one.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankP.onNetworkDisable();
            return;
        }
        rankP.onLoading();
        // Binding to DESTROY ends the stream when the activity is destroyed, and the empty
        // onComplete then sends no further callback.
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryRankList_new(id)
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<Rank_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<Rank_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Rank_Bean rank_bean) {
                        if (rank_bean != null) {
                            // For example, status "500" goes to onError with "500" and the server
                            // message; a null status also lands there.
                            if ("200".equals(rank_bean.getStatus())) {
                               rankP.onSuccess(rank_bean);
                            } else {
                                rankP.onError(rank_bean.getStatus(), rank_bean.getMsg());
                            }
                        } else {
                            rankP.onError("null", "null");
                        }
                        // Runs for both the success branch and the error branch.
                        rankP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exception messages that are null or empty reach onFailure as "".
                        rankP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
