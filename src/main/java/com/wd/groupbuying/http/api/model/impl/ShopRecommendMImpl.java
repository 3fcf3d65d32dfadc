/*
 * Loads recommended shops for a ShopRecommendP presenter from one of two endpoints.
 * onQueryShopRecommend checks connectivity and picks the call from isOther. It runs the chosen
 * call on an IO thread bound to the activity lifecycle and delivers one Shop_RecommendBean result
 * on the main thread, with onLoading before and onFinish after.
 */
package com.wd.groupbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.groupbuying.http.RetrofitWrapper;
import com.wd.groupbuying.http.api.bean.Shop_RecommendBean;
import com.wd.groupbuying.http.api.model.ShopRecommendM;
import com.wd.groupbuying.http.api.persenter.ShopRecommendP;
import com.wd.groupbuying.http.api.service.AllService;
import com.wd.groupbuying.http.api.utils.NetWorkUtils;
import com.wd.groupbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopRecommendMImpl implements ShopRecommendM {


    @Override
    public void onQueryShopRecommend(String grade, boolean isOther, LifecycleProvider lifecycle, final ShopRecommendP shopRecommendP) {
        // Without a connection only onNetworkDisable is called and nothing is sent.
        if (!NetWorkUtils.getInstance().checkNetworkConnect())

        {
            shopRecommendP.onNetworkDisable();
            return;
        }
        shopRecommendP.onLoading();
        // The service proxy is created before the choice below, because both branches call it.
        AllService allService = RetrofitWrapper.getInstance()
                .create(AllService.class);
        // The raw Observable is handed to an Observer<Shop_RecommendBean>, so whichever call is
        // chosen must emit that type.
        Observable mObservable;
        // When isOther is false, queryShopRecommend(grade) is used. When it is true,
        // queryOtherShopRecommend() is used and grade is not sent.
        if (!isOther) {
            mObservable = allService.queryShopRecommend(grade);
        } else {
            mObservable = allService.queryOtherShopRecommend();
        }
        // The chosen stream runs on the IO scheduler, ends at the activity's DESTROY event, and is
        // observed on the main thread.
        mObservable
                .subscribeOn(Schedulers.io())
                .compose(lifecycle.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shop_RecommendBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shop_RecommendBean bean) {
                        // Logs the bean's text under "gtt_tag" before the status check.
                        LogUtils.d("gtt_tag", bean.toString());
                        if (bean != null) {
                            // Success needs the status to equal "200" exactly. Any other status,
                            // null included, goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                shopRecommendP.onSuccess(bean);
                            } else {
                                shopRecommendP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null bean is reported with "null" as both code and message.
                            shopRecommendP.onError("null", "null");
                        }
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "" for onFailure, and onFinish
                        // closes the request.
                        shopRecommendP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
