/*
 * Fetches rank info for one id and reports the outcome to a RankInfoP presenter through a fixed
 * callback sequence. After a connectivity check it calls onLoading, runs the request on an IO
 * thread, delivers results on the main thread, and ties the subscription to the activity's
 * lifecycle. A body with status "200" goes to onSuccess; any other status, or a null body, goes to
 * onError; a transport or parsing failure goes to onFailure. onFinish follows each of these three
 * outcomes.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Rank_InfoBean;
import com.wd.groupbuying.http.api.model.RankInfoM;
import com.wd.groupbuying.http.api.persenter.RankInfoP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RankInfoMImpl implements RankInfoM {
    @Override
    public void onQueryRankInfo(long id, LifecycleProvider provider, RankInfoP rankInfoP) {
        // When the connectivity check fails the method returns right after onNetworkDisable, so on
        // this path neither onLoading nor onFinish is called.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            rankInfoP.onNetworkDisable();
            return;
        }
        rankInfoP.onLoading();
        // The stream stops at the activity's DESTROY event; because onComplete is empty, a request
        // cut short this way ends with no onFinish.
        RetrofitWrapper.getInstance().create(AllService.class)
                .queryRankInfonew(id)
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<Rank_InfoBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<Rank_InfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Rank_InfoBean rank_infoBean) {
                        if (rank_infoBean != null) {
                            // Putting the literal first keeps the check null-safe: a null status
                            // is not equal to "200" and goes to onError.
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
                        // A null or empty exception message is passed as "", so the presenter
                        // never gets null here.
                        rankInfoP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        rankInfoP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
