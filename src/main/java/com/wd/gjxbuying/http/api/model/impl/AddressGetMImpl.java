/*
 * Fetches the full address list through the Retrofit service and reports to an AddressGetP. After
 * a connectivity check it calls onLoading, runs the request on the IO scheduler bound to the
 * provider's destroy event, and delivers results on the main thread. Each path ends with onFinish
 * unless the lifecycle disposed the stream first.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Address_ItemBean;
import com.wd.gjxbuying.http.api.model.AddressGetM;
import com.wd.gjxbuying.http.api.persenter.AddressGetP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressGetMImpl implements AddressGetM {

    @Override
    public void onGetAll(LifecycleProvider mLifecycleProvider, AddressGetP addressGetP) {
        //检测网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // No request is made offline; onFinish still follows onNetworkDisable.
            addressGetP.onNetworkDisable();
            addressGetP.onFinish();
            return;
        }
        //请求
        addressGetP.onLoading();
        AllService mAllService = RetrofitWrapper.getInstance().create(AllService.class);
        // The request takes no parameters, and its response is an Address_ItemBean.
        Observable<Address_ItemBean> observable = mAllService.getAddressAll();
        observable.subscribeOn(Schedulers.io())
                .compose(mLifecycleProvider.<Address_ItemBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Address_ItemBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Address_ItemBean bean) {
                        Log.e("ceshi", "getAddressAll: " + bean.toString());
                        if (bean != null) {
                            // Only the status string "200" counts as success; anything else,
                            // including a null status, goes to onError with the status and
                            // message.
                            if ("200".equals(bean.getStatus())) {
                                addressGetP.onSuccess(bean);
                            } else {
                                addressGetP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            addressGetP.onError("null", "null");
                        }
                        addressGetP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message is reported as an empty string.
                        addressGetP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        addressGetP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
