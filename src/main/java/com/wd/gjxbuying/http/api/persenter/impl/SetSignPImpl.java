/*
 * Requests LuckShare data through SetSignMImpl. onLuckShare passes the inherited lifecycle
 * provider and this presenter to the model as the callback. Each callback that comes back is
 * forwarded unchanged to the view, with success carrying a Luck_ShareBean. The class implements
 * LuckShareP with a LuckShareV view, so it can be used wherever that contract is expected.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.model.LuckShareM;
import com.wd.gjxbuying.http.api.model.impl.SetSignMImpl;
import com.wd.gjxbuying.http.api.persenter.LuckShareP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.LuckShareV;

public class SetSignPImpl extends BaseImpl implements LuckShareP {

    private LuckShareM luckShareM;

    private LuckShareV luckShareV;

    public SetSignPImpl(Context context, LuckShareV luckShareV) {
        super(context);
        this.luckShareM = new SetSignMImpl();
        this.luckShareV = luckShareV;
    }


    @Override
    public void onLuckShare() {
        luckShareM.onLuckShare(getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Luck_ShareBean data) {
        luckShareV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        luckShareV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        luckShareV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        luckShareV.onLoading();
    }

    @Override
    public void onReLogin() {
        luckShareV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        luckShareV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        luckShareV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        luckShareV.onFinish();

        // This runs after the view's onFinish, so the view has handled completion before the
        // inherited doDestroy is called. Any later onLuckShare call on this instance happens after
        // doDestroy has run.
        doDestroy();
    }


}
