/*
 * Saves a buyer's evaluation of a goods item in an order and reports the result to the presenter.
 * The method checks connectivity and that the content is not empty before sending the order id,
 * goods id, content and buyerappraise value in one Order_EvaluationSaveParam. The request runs on
 * IO, is disposed when the activity is destroyed, and calls back on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.Order_EvaluationSaveParam;
import com.wd.gjxbuying.http.api.model.EvaSaveM;
import com.wd.gjxbuying.http.api.persenter.EvaSaveP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 商品评价的具体业务请求实现类
 */
public class EvaSaveMImpl implements EvaSaveM {
    @Override
    public void onEvaSave(String orderid, String goodsid, String content, int buyerappraise, LifecycleProvider lifecycleProvider, final EvaSaveP evaSaveP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline returns with only onNetworkDisable and sends nothing.
            evaSaveP.onNetworkDisable();
            return;
        }
        //校验评价内容是否为空
        if (TextUtils.isEmpty(content)) {
            // Null or empty content is rejected before any request; only onVerification is called,
            // with no onLoading or onFinish.
            evaSaveP.onVerification("请输入评价信息噢");
            return;
        }
        // Reached only when the network is up and the content is non-empty.
        evaSaveP.onLoading();
        // All four arguments go into a single request body.
        RetrofitWrapper.getInstance().create(AllService.class).evaSave(new Order_EvaluationSaveParam(orderid,goodsid,content,buyerappraise))
                .subscribeOn(Schedulers.io())
                .compose(lifecycleProvider.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                         if (null != bean) {
                             // Status "200" passes the bean to onSuccess; any other status goes to
                             // onError with the server's status and message.
                             if ("200".equals(bean.getStatus())) {
                                evaSaveP.onSuccess(bean);
                            } else {
                                evaSaveP.onError(bean.getStatus(), bean.getMsg());
                             }
                         } else {
                            // A null body is reported with "null" as both code and message.
                            evaSaveP.onError("null", "null");
                         }
                        evaSaveP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null or empty exception message becomes "", and onFinish follows.
                        evaSaveP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        evaSaveP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
