/*
 * Loads the recommended-items list, choosing between two service endpoints by a flag the caller
 * passes. After the network check and onLoading, the chosen observable runs on an IO thread, is
 * bound to the activity's DESTROY event and reports on the main thread. A status of "200" goes to
 * onSuccess, any other status to onError, and transport failures to onFailure. onFinish follows
 * each of these outcomes.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.model.ShopRecommendM;
import com.wd.gjxbuying.http.api.persenter.ShopRecommendP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Des 商品推荐列表
 */
public class ShopRecommendMImpl implements ShopRecommendM {
    @Override
    public void onQueryShopRecommend(String stage, boolean isStageEmpty,
                                     LifecycleProvider liveCycle, final ShopRecommendP shopRecommendP) {
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shopRecommendP.onNetworkDisable();
            return;
        }
        shopRecommendP.onLoading();
        // Declared without a value because exactly one branch below assigns it before the shared
        // subscription chain.
        Observable<Shop_RecommendBean> observable;
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // Only the flag decides the endpoint; it is not derived from stage. false sends stage to
        // queryShopRecommend. true calls queryOtherShopRecommend and ignores stage, so a non-empty
        // stage passed with true still yields the other list.
        if (!isStageEmpty)
            observable = allService.queryShopRecommend(stage);
        else
            observable = allService.queryOtherShopRecommend();
        observable
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Shop_RecommendBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Shop_RecommendBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shop_RecommendBean bean) {
                        // Logs the whole reply under a fixed tag before the status check, so error
                        // replies are logged as well.
                        LogUtils.d("gtt_tag",bean.toString());
                        if (bean != null) {
                            if ("200".equals(bean.getStatus())) {
                                shopRecommendP.onSuccess(bean);
                            } else {
                                shopRecommendP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // The literal text "null" is passed as both code and message when no
                            // bean is present, so the presenter receives strings rather than null.
                            shopRecommendP.onError("null", "null");
                        }
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A throwable whose message is null or empty is reported as an empty
                        // string, so onFailure always gets a non-null text.
                        shopRecommendP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
