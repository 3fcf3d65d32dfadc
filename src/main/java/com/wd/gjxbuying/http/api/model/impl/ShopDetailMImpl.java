/*
 * Fetches one item's details for a presenter. After a network check it calls onLoading and packs
 * the five query values into a map for the service. The request runs on an IO thread and its
 * result is observed on the Android main thread. The stream is bound to the activity's DESTROY
 * event. Each reply or transport failure that reaches the presenter after loading, whether success
 * or error, is followed by onFinish, so the presenter can show progress from onLoading until then.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.model.ShopDetailM;
import com.wd.gjxbuying.http.api.persenter.ShopDetailP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @Des 商品详情
 */
public class ShopDetailMImpl implements ShopDetailM {

    /**
     * Puts the arguments under fixed keys for the service call. The ints are boxed to Integer, and
     * a null type or stage is stored as a null value, which HashMap accepts. For example,
     * isHistory 1, itemId 42 and commanderId 7 give a map holding itemId=42, commanderId=7 and
     * isHistory=1, plus the two strings.
     */
    private HashMap<String, Object> setHashMap(int isHistory, int itemId,
                                              int commanderId, String type, String stage) {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("itemId", itemId);
        hashMap.put("commanderId", commanderId);
        hashMap.put("type", type);
        hashMap.put("isHistory",isHistory);
        hashMap.put("stage",stage);

        return hashMap;
    }

    @Override
    public void onQueryShopDetail(int isHistory, int itemId,
                                  int commanderId, String type, final String stage, LifecycleProvider liveCycle,
                                  final ShopDetailP shopDetailP) {
        // Without a connection no request is built and onLoading is never sent, so the presenter
        // gets onNetworkDisable alone and no onFinish.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            shopDetailP.onNetworkDisable();
            return;
        }
        shopDetailP.onLoading();
       // subscribeOn keeps the HTTP call off the main thread. compose cuts the stream at the
       // activity's DESTROY event. observeOn makes the callbacks below run on the main thread,
       // where the presenter can touch views.
       RetrofitWrapper.getInstance().create(AllService.class).queryShopDetail(setHashMap(isHistory, itemId, commanderId, type, stage))
                .subscribeOn(Schedulers.io())
                .compose(liveCycle.<Detail_ShopBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Detail_ShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Detail_ShopBean bean) {
                        if (bean != null) {
                            // The status is compared as text with the literal first, so a null
                            // status does not throw and simply goes to onError with the server's
                            // code and message.
                            if ("200".equals(bean.getStatus())) {
                                shopDetailP.onSuccess(bean);
                            } else {
                                shopDetailP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            shopDetailP.onError("null", "null");
                        }
                        shopDetailP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        shopDetailP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopDetailP.onFinish();
                    }

                    // Left empty, so a stream ended by the DESTROY binding completes here without
                    // the presenter receiving onFinish.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
