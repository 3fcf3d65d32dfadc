/*
 * Presenter that forwards a sort-sub list request to CommandHisttorySubMImpl and relays each model
 * callback unchanged to a CommandHistorySubV view. onRequestSub passes this presenter as the
 * callback, along with the activity lifecycle provider from BaseImpl, so the model's results come
 * back through the on* methods below and go straight on to the view.
 */
package com.wd.gjxbuying.http.api.persenter;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.model.CommandHistorySubM;
import com.wd.gjxbuying.http.api.model.impl.CommandHisttorySubMImpl;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.CommandHistorySubV;

public class CommandHistorySubPImpl extends BaseImpl implements CommandHistorySubP {
    /**
     * Created once per presenter, so every request from this presenter goes through the same model
     * instance.
     */
    private CommandHistorySubM sortSubM = new CommandHisttorySubMImpl();
    /**
     * Set once in the constructor; every relay method dereferences it without a check, so it must
     * not be null.
     */
    private CommandHistorySubV sortSubV;

    public CommandHistorySubPImpl(Context context, CommandHistorySubV sortSubV) {
        super(context);
        this.sortSubV = sortSubV;
    }

    @Override
    public void onSuccess(CommanderHistoryBean subBean) {
        sortSubV.onSuccess(subBean);
    }

    @Override
    public void onRequestSub(int type, int categoryId) {
        // type and categoryId are passed on in the same order; this presenter is the callback, so
        // the model's onSuccess, onError and related calls arrive back here.
        sortSubM.onRequestSortSubList(type,categoryId, this.getActivityLifecycleProvider(), this);
    }

    @Override
    public void onNetworkDisable() {
        sortSubV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        sortSubV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        sortSubV.onLoading();

    }

    @Override
    public void onReLogin() {
        sortSubV.onReLogin();

    }

    @Override
    public void onError(String status, String msg) {
        sortSubV.onError(status, msg);

    }

    @Override
    public void onFailure(String msg) {
        sortSubV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        sortSubV.onFinish();
    }
}
