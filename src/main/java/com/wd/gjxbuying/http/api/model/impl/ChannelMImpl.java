/*
 * Sends a server IP, channel, service type and item id to the Channel endpoint and hands the
 * returned Share_ImgBean to the presenter. The four values travel as one map. The call runs on IO,
 * is disposed when the activity is destroyed, and delivers its callbacks on the main thread. When
 * offline, only onNetworkDisable is reported.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Share_ImgBean;
import com.wd.gjxbuying.http.api.model.ChannelImgM;
import com.wd.gjxbuying.http.api.persenter.impl.ChannelImgP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChannelMImpl implements ChannelImgM {


    /**
     * 设置HashMap参数
     * @param itemId 商品id
     * @return HashMap
     */
    private HashMap<String,Object> setHashMap(String serviceIp,String channel,String serviceType,String itemId){
        // An Object-valued map keeps all four String arguments unchanged under their own keys; a
        // null argument is stored as a null value, which HashMap allows.
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("serviceIp",serviceIp);
        hashMap.put("channel",channel);
        hashMap.put("serviceType",serviceType);
        hashMap.put("itemId",itemId);
        return hashMap;
    }

    @Override
    public void onShareImg(LifecycleProvider lifecycleProvider, final ChannelImgP shareImgP, String serviceIp,String channel,String serviceType,String itemId) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline returns without onLoading or onFinish, and no request is made.
            shareImgP.onNetworkDisable();
            return;
        }
        // Signalled before the request; the matching onFinish comes from onNext or onError.
        shareImgP.onLoading();
        // The map is built here from the method arguments in the same order as the parameters of
        // setHashMap.
        RetrofitWrapper.getInstance().create(AllService.class).Channel(setHashMap(serviceIp, channel, serviceType, itemId))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Share_ImgBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Share_ImgBean bean) {
                        if (bean != null) {
                            // Only status "200" hands the whole bean to onSuccess; any other
                            // status, including null, goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                shareImgP.onSuccess(bean);
                            } else {
                                shareImgP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body is reported as onError with "null" for both code and
                            // message.
                            shareImgP.onError("null", "null");
                        }
                        // Closes the loading state after either branch.
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures are forwarded with "" in place of a null or
                        // empty message, then onFinish.
                        shareImgP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        shareImgP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
