/*
 * Loads one page of records for a commander id and item id from one of three server endpoints,
 * chosen by flag, and reports the result to the presenter. All three endpoints take the same
 * commanderId/itemId/page map and return a CenterEnertyBean, so a single observer handles
 * whichever endpoint was picked. The stream runs on IO, ends when the activity reaches DESTROY,
 * and calls back on the main thread. The presenter sees onLoading, then a result callback, then
 * onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.model.CenterEnertyM;
import com.wd.gjxbuying.http.api.persenter.CenterEnertyP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CenterEnertyMImpl implements CenterEnertyM {

    /**
     * 设置HashMap参数
     * @param commanderId 军师id
     * @return HashMap
     */
    private HashMap<String,Integer> setHashMap(int commanderId,int itemId,int page){
        // Each argument goes in under its own key, and the same map shape is sent to every
        // endpoint in the switch below.
        HashMap<String,Integer> hashMap = new HashMap<>();
        hashMap.put("commanderId",commanderId);
        hashMap.put("itemId",itemId);
        hashMap.put("page",page);
        return hashMap;
    }

    @Override
    public void onQueryShopRecommend(int commanderId, int itemId, int page, LifecycleProvider lifecycleProvider, final CenterEnertyP shopRecommendP, int flag) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline reports only onNetworkDisable and returns; onLoading and onFinish are not
            // called on this path.
            shopRecommendP.onNetworkDisable();
            return;
        }
        shopRecommendP.onLoading();
        Observable<CenterEnertyBean> enertyBeanObservable;
        // One service proxy is created per call and used by whichever branch the switch takes.
        AllService allService = RetrofitWrapper.getInstance().create(AllService.class);
        // flag picks the endpoint: 1 goes to queryDetailsEnerty, 2 to querymyEnerty and 3 to
        // queryEnertyList. Any other value, for example 0 or 4, falls to the default and behaves
        // the same as 1.
        switch (flag){
            case 1:
                enertyBeanObservable = allService.queryDetailsEnerty(setHashMap(commanderId,itemId,page));
                break;
            case 2:
                enertyBeanObservable = allService.querymyEnerty(setHashMap(commanderId,itemId,page));
                break;
            case 3:
                enertyBeanObservable = allService.queryEnertyList(setHashMap(commanderId,itemId,page));
                break;
            default:
                enertyBeanObservable = allService.queryDetailsEnerty(setHashMap(commanderId,itemId,page));
        }
        // The chosen Observable does nothing until it is subscribed here; the threading and
        // lifecycle steps apply to every branch alike.
        enertyBeanObservable.subscribeOn(Schedulers.io())
                        .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<CenterEnertyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CenterEnertyBean shopBean) {
                        LogUtils.d("gtt_tag",shopBean.toString());
                        if (shopBean != null) {
                            // Status "200" passes the whole bean to onSuccess; any other status
                            // goes to onError with the server's status and message.
                            if ("200".equals(shopBean.getStatus())) {
                                shopRecommendP.onSuccess(shopBean);
                            } else {
                                shopRecommendP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            // A null body is reported with "null" as both code and message.
                            shopRecommendP.onError("null", "null");
                        }
                        // onFinish follows either branch once a body arrives.
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is forwarded as "", and onFinish
                        // follows.
                        shopRecommendP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shopRecommendP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
