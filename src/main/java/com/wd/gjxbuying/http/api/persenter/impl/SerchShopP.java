/*
 * Presenter contract that adds a SerchShopBean success callback and an int-keyed onLuckPanLottery
 * request to BaseP.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.SerchShopBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface SerchShopP  extends BaseP {

    void onSuccess(SerchShopBean data);

    void onLuckPanLottery(int header);
}
