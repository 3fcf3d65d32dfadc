/*
 * Fetches the region list with getRegion and forwards the outcome to a RegionSelectP presenter.
 * The request runs on an IO thread, is bound to the activity's DESTROY event and reports back on
 * the main thread, so presenter callbacks may touch views. The offline, success, error and failure
 * paths each close with onFinish, so the presenter can end its loading state in one place.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Region_Bean;
import com.wd.gjxbuying.http.api.model.RegionSelectM;
import com.wd.gjxbuying.http.api.persenter.RegionSelectP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegionSelectMImpl implements RegionSelectM {
    @Override
    public void onRequestRegion(LifecycleProvider lifecycleProvider, RegionSelectP regionSelectP) {

        // Offline: onNetworkDisable then onFinish, with no onLoading, so the presenter may receive
        // onFinish without a preceding onLoading.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            regionSelectP.onNetworkDisable();
            regionSelectP.onFinish();
            return;
        }

        // Sent on the calling thread before the request is subscribed.
        regionSelectP.onLoading();
        RetrofitWrapper.getInstance().create(AllService.class).getRegion()
                .subscribeOn(Schedulers.io()).compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Region_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Region_Bean bean) {
                        // Writes the whole response to the debug log under the tag "nihao".
                        Log.d("nihao", "onNext: "+bean.toString());
                        // A null body is reported as onError("null", "null"), so the presenter
                        // always receives a code and a message.
                        if (bean != null) {
                            // Only the string "200" counts as success; "401" with its msg, for
                            // example, goes to onError carrying the server's own code and message.
                            if ("200".equals(bean.getStatus())) {
                                //成功 写个bean类接收
                                regionSelectP.onSuccess(bean);
                            } else {
                                //数据加载失败 处理
                                regionSelectP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            //数据加载失败 处理
                            regionSelectP.onError("null", "null");
                        }
                        // Sits after both branches so every delivered response ends the loading
                        // state once.
                        regionSelectP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "" before reaching onFailure.
                        regionSelectP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        regionSelectP.onFinish();
                    }

                    // Empty so success does not trigger a second onFinish.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
