/*
 * Loads the region list and reports it to a RegionSelectP presenter. After a connectivity check it
 * calls onLoading, issues the request on an IO thread, observes on the main thread, and stops at
 * the activity's DESTROY event. Replies are logged, then split by status: "200" to onSuccess,
 * anything else to onError. Exceptions reach onFailure. Here onFinish is sent on every path,
 * including the no-network path, so the presenter can close its loading state there too.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Region_Bean;
import com.wd.groupbuying.http.api.model.RegionSelectM;
import com.wd.groupbuying.http.api.persenter.RegionSelectP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegionSelectMImpl implements RegionSelectM {
    @Override
    public void onRequestRegion(LifecycleProvider provider, final RegionSelectP regionSelectP) {


        // Here a missing connection gets onNetworkDisable and then onFinish, so the presenter sees
        // a finish even though onLoading was never called.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            regionSelectP.onNetworkDisable();
            regionSelectP.onFinish();
            return;
        }
        regionSelectP.onLoading();

        // On the activity's DESTROY event the stream ends; onComplete is empty, so no onFinish
        // arrives in that case.
        RetrofitWrapper
                .getInstance()
                .create(AllService.class)
                .getRegion()
                .subscribeOn(Schedulers.io())//放在下载线程  切换 线程
                .compose(provider.<Region_Bean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())  // 切换 线程
                .subscribe(new Observer<Region_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Region_Bean region_bean) {
                        // Writes the reply's text form to the debug log under the tag shown before
                        // the status check.
                        Log.d("nihao", "onNext: "+region_bean.toString());
                        if (region_bean != null) {
                            // A null status fails this literal-first check and is handled by
                            // onError.
                            if ("200".equals(region_bean.getStatus())) {
                                regionSelectP.onSuccess(region_bean);
                            } else {
                                regionSelectP.onError(region_bean.getStatus(), region_bean.getMsg());
                            }
                        } else {
                            regionSelectP.onError("null", "null");
                        }
                        regionSelectP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null or empty exception messages become "".
                        regionSelectP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        regionSelectP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

}
