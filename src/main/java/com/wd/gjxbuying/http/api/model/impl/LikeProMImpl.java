/*
 * Fetches LikePro_Bean data for an item, a qualificationId and a commanderId, and reports it to a
 * LikeProGetP presenter. onGetAll takes the lifecycle and the presenter before the three ids, then
 * builds the request map with setHashMap. It runs the call on the IO scheduler and delivers
 * results on the main thread until DESTROY. Status "200" goes to onSuccess, other statuses to
 * onError and exceptions to onFailure, each followed by onFinish. onFinish is also sent when the
 * device is offline.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.LikePro_Bean;
import com.wd.gjxbuying.http.api.model.LikeProGetM;
import com.wd.gjxbuying.http.api.persenter.impl.LikeProGetP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LikeProMImpl implements LikeProGetM {
    /**
     * The three ids go straight into setHashMap in the order itemId, qualificationId, commanderId,
     * and no range check is made on them.
     */
    @Override
    public void onGetAll(LifecycleProvider lifecycleProvider, final LikeProGetP likeProGetP, int itemId, int qualificationId,int commanderId) {

        // Here the offline path sends onFinish right after onNetworkDisable. A presenter that ends
        // its loading state in onFinish therefore gets that signal even though onLoading was never
        // called.
        if (!NetWorkUtils.getInstance().checkNetworkConnect()) {
            likeProGetP.onNetworkDisable();
            likeProGetP.onFinish();
            return;
        }

        likeProGetP.onLoading();

        RetrofitWrapper.getInstance()
                .create( AllService.class)
                .queryLikePro(setHashMap(itemId,qualificationId,commanderId))
                .subscribeOn(Schedulers.io( ))
                .compose(lifecycleProvider.<LikePro_Bean>bindUntilEvent(ActivityEvent.DESTROY) )
                .observeOn(AndroidSchedulers.mainThread( ))
                .subscribe(new Observer<LikePro_Bean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull LikePro_Bean likePro_bean) {
                        // Null and non-null beans both end in one presenter callback before
                        // onFinish: onSuccess, onError with the server status, or onError("null",
                        // "null").
                        if (likePro_bean != null ) {

                            if ("200".equals(likePro_bean.getStatus())) {
                                //正常请求
                                likeProGetP.onSuccess(likePro_bean);
                            } else {
                                //请求错误，返回错误码
                                likeProGetP.onError(likePro_bean.getStatus(), likePro_bean.getMsg());
                            }
                        } else {
                            //Bean为空
                            likeProGetP.onError("null", "null");
                        }
                        // Runs for success and error alike, so onFinish follows every onNext.
                        likeProGetP.onFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // TextUtils.isEmpty treats null and "" alike, so onFailure gets "" in both
                        // cases.
                        likeProGetP.onFailure(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                        // 获取数据完毕
                        likeProGetP.onFinish();

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds a new map per call; e.g. (3, 7, 11) gives itemId=3, qualificationId=7 and
     * commanderId=11.
     */
    private HashMap<String, Object> setHashMap(int itemId,int qualificationId,int commanderId) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("qualificationId", qualificationId);
        params.put("commanderId", commanderId);

        return params;
    }
}
