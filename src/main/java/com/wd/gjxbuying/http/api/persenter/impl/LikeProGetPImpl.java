/*
 * Presenter for the recommendation list. The constructor fixes an item id, a qualification id and
 * a commander id. onGetAddress sends them, with the lifecycle provider and itself, to a
 * LikeProMImpl through onGetAll. Callbacks relay each outcome unchanged to the LikeProV view.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.LikePro_Bean;
import com.wd.gjxbuying.http.api.model.impl.LikeProMImpl;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LikeProV;

/**
 * @function 作用:  猜您喜欢
 */
public class LikeProGetPImpl extends BaseImpl implements LikeProGetP {

    private LikeProV mLikeProV;
    private LikeProMImpl mLikeProGetM;
    /**
     * These ids are set once in the constructor and never changed, so every onGetAddress call
     * requests the same ids. Different ids need a new presenter.
     */
    private int itemId;
    private int qualificationId;
    private int commanderId;

    public LikeProGetPImpl(Context context, LikeProV mLikeProV, int itemId, int qualificationId, int commanderId) {
        super(context);
        this.mLikeProV = mLikeProV;
        this.itemId = itemId;
        this.qualificationId = qualificationId;
        this.commanderId = commanderId;
        mLikeProGetM = new LikeProMImpl();
    }

    @Override
    public void onSuccess(LikePro_Bean likePro_bean) {
        mLikeProV.onSuccess(likePro_bean);
    }

    @Override
    public void onGetAddress() {
        // Unlike the other presenters shown, the lifecycle provider and callback come first here,
        // followed by the three ids.
        mLikeProGetM.onGetAll(getActivityLifecycleProvider(), this, itemId, qualificationId, commanderId);
    }

    @Override
    public void onNetworkDisable() {
        mLikeProV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        mLikeProV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        mLikeProV.onLoading();
    }

    @Override
    public void onReLogin() {
        mLikeProV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        mLikeProV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        mLikeProV.onFailure(msg);
    }

    /**
     * Only the view is notified. This onFinish makes no doDestroy call.
     */
    @Override
    public void onFinish() {
        mLikeProV.onFinish();
    }


}
