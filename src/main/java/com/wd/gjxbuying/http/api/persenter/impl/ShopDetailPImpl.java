/*
 * Loads the detail of one goods item. onQueryShopDetail forwards goodsCode, goodsSkuId,
 * promoterId, areaCode and province, together with the inherited lifecycle provider and this
 * presenter, to the model. The model's callbacks return here, and each is relayed unchanged to the
 * view, with success data as Detail_ShopBean. onFinish notifies the view and then calls doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.model.ShopDetailM;
import com.wd.gjxbuying.http.api.model.impl.ShopDetailMImpl;
import com.wd.gjxbuying.http.api.persenter.ShopDetailP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.ShopDetailV;

public class ShopDetailPImpl extends BaseImpl implements ShopDetailP {

    private ShopDetailM shopDetailM;

    private ShopDetailV shopDetailV;

    public ShopDetailPImpl(Context context, ShopDetailV shopDetailV) {
        super(context);
        this.shopDetailM = new ShopDetailMImpl();
        this.shopDetailV = shopDetailV;
    }



    @Override
    public void onQueryShopDetail(int goodsCode , int goodsSkuId , int promoterId , String areaCode, String province) {
        // All five values pass through by position and without checks. Three are ints and two are
        // Strings, so mixing up arguments of the same type compiles without any warning.
        shopDetailM.onQueryShopDetail(goodsCode ,goodsSkuId , promoterId , areaCode, province,
                getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Detail_ShopBean data) {
        shopDetailV.onSuccess(data);
    }


    @Override
    public void onNetworkDisable() {
        shopDetailV.onNetworkDisable();
    }

    @Override
    public void onVerification(String sign) {
        shopDetailV.onVerification(sign);
    }

    @Override
    public void onLoading() {
        shopDetailV.onLoading();
    }

    @Override
    public void onReLogin() {
        shopDetailV.onReLogin();
    }

    @Override
    public void onError(String code, String message) {
        shopDetailV.onError(code, message);
    }

    @Override
    public void onFailure(String fault) {
        shopDetailV.onFailure(fault);
    }

    @Override
    public void onFinish() {
        shopDetailV.onFinish();

        // This is called after the view's onFinish, so the view sees completion first.
        doDestroy();
    }


}
