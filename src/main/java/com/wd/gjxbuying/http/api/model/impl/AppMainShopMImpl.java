/*
 * Fetches one page of the home shop list from the server and reports the outcome to the presenter
 * that is passed in. When offline, the presenter gets only onNetworkDisable. Otherwise it gets
 * onLoading, then one result callback, then onFinish. The request runs on the IO scheduler, is
 * disposed once the bound activity reaches DESTROY, and delivers its callbacks on the Android main
 * thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Home_ShopBean;
import com.wd.gjxbuying.http.api.model.AppMainShopM;
import com.wd.gjxbuying.http.api.persenter.AppMainShopP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AppMainShopMImpl implements AppMainShopM {

    /**
     * 设置HashMap参数
     * @param page 页数ID
     * @return HashMap
     */
    private HashMap<String,Integer> setHashMap(int page){
        // A new map is built on each call with the single key "page", so requests never share
        // parameters.
        HashMap<String,Integer> hashMap = new HashMap<>();
        hashMap.put("page",page);
        return hashMap;
    }

    @Override
    public void onQueryShopList(int page, LifecycleProvider lifecycleProvider, final AppMainShopP appMainShopP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline returns before onLoading, so no request is made and onFinish is not called
            // on this path.
            appMainShopP.onNetworkDisable();
            return;
        }
        // This is signalled before the request starts; the matching onFinish comes from onNext or
        // onError.
        appMainShopP.onLoading();
        // bindUntilEvent sits between subscribeOn and observeOn, so the call is cut off when the
        // activity is destroyed, and the presenter callbacks run on the main thread.
        RetrofitWrapper.getInstance().create(AllService.class).appMainShop(setHashMap(page))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Home_ShopBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Home_ShopBean shopBean) {
                        if (shopBean != null) {
                            LogUtils.d("gtt_tag",shopBean.toString());
                            // Success is decided by the status string in the body, not by the HTTP
                            // code. "200" goes to onSuccess; any other status, including null,
                            // goes to onError with the server's status and message.
                            if ("200".equals(shopBean.getStatus())) {
                                appMainShopP.onSuccess(shopBean);
                            } else {
                                appMainShopP.onError(shopBean.getStatus(), shopBean.getMsg());
                            }
                        } else {
                            // A null body is reported as onError with the literal string "null" as
                            // both code and message.
                            appMainShopP.onError("null", "null");
                        }
                        // Runs after either branch, so any body that arrives ends the loading
                        // state.
                        appMainShopP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures land here; a null or empty message is
                        // passed as "" so the presenter never receives null.
                        appMainShopP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        appMainShopP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
