/*
 * Sends a publicCommission request built from a shop id, type, content and flag, and reports
 * progress and results to the PublicComV view passed to the constructor. The request is subscribed
 * on the IO scheduler and observed on the main thread with no lifecycle binding, so its callbacks
 * run until a response or error arrives.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.content.Context;
import android.text.TextUtils;

import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;
import com.wd.gjxbuying.http.api.bean.post.Shop_PublicParam;
import com.wd.gjxbuying.http.api.model.PublicComM;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.http.api.view.PublicComV;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PublicComMImpl extends BaseImpl implements PublicComM {

    /**
     * Receives every callback from onPublicCom; it is assigned in the constructor.
     */
    PublicComV editComV;

    public PublicComMImpl(Context context, PublicComV v) {
        // BaseImpl receives the context; this class itself uses only the view.
        super(context);
        this.editComV = v;

    }

    @Override
    public void onPublicCom(int shopId, int type, String content, int isSubtract) {
        //判断网络
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            editComV.onNetworkDisable();
            // No request and no onFinish on this path; the view only gets onNetworkDisable.
            return;
        }
        editComV.onLoading();


        //参数组装
        Shop_PublicParam publicParam = new Shop_PublicParam(
                shopId,
                type,
                content,
                isSubtract
        );
        RetrofitWrapper.getInstance()
                .create(AllService.class)
                .publicCommission(publicParam)
                .subscribeOn(Schedulers.io())//传送线程
                .observeOn(AndroidSchedulers.mainThread())//接收线程
                .subscribe(new Observer<Shop_PublicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Shop_PublicBean shop_publicBean) {
                        if (shop_publicBean != null) {
                            // Status "200" means success; any other value, including null, is
                            // routed to onError with status and message.
                            if ("200".equals(shop_publicBean.getStatus())) {
                                editComV.onSuccess(shop_publicBean);
                            } else {
                                editComV.onError(shop_publicBean.getStatus(), shop_publicBean.getMsg());
                            }
                        } else {
                            editComV.onError("null", "null");
                        }
                        editComV.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onFailure, onFinish is still sent so the view can end its loading
                        // state.
                        editComV.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        editComV.onFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
