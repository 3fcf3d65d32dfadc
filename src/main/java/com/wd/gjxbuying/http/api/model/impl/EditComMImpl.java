/*
 * Sends an id, a comrebate value and a setdraw string to the editCommission endpoint and reports
 * the result to the presenter. The three values go together in one EditCom_Param body. The call
 * runs on IO, is disposed when the activity is destroyed, and calls back on the main thread.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.EditCom_Param;
import com.wd.gjxbuying.http.api.model.EditComM;
import com.wd.gjxbuying.http.api.persenter.EditComP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 返利设置的具体业务请求实现类
 */
public class EditComMImpl implements EditComM {
    @Override
    public void onEditCom(final String id, int comrebate, String setdraw, LifecycleProvider lifecycleProvider, final EditComP editComP) {
        //网络监听
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            // Offline reports only onNetworkDisable; onLoading and onFinish are skipped.
            editComP.onNetworkDisable();
            return;
        }
        editComP.onLoading();
        // The id, comrebate and setdraw arguments are passed to EditCom_Param in the order they
        // were received.
        RetrofitWrapper.getInstance().create(AllService.class).editCommission(new EditCom_Param(id,comrebate,setdraw))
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
                            // Only status "200" reaches onSuccess; any other status, including
                            // null, goes to onError.
                            if ("200".equals(bean.getStatus())) {
                                editComP.onSuccess(bean);
                            } else {
                                editComP.onError(bean.getStatus(), bean.getMsg());
                            }
                        } else {
                            // A null body becomes onError with "null" for both fields.
                            editComP.onError("null", "null");
                        }
                        // Ends the loading state after either branch.
                        editComP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse errors are reported with "" in place of a missing
                        // message, then onFinish.
                        editComP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        editComP.onFinish();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
