/*
 * Presenter contract for shop recommendations by latitude, with a flag for showing loading,
 * answered with a Shop_RecommendBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Shop_RecommendBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ShopRecommendP extends BaseP{
    void onQueryShopRecommend(String latitude, boolean showLoading);

    void onSuccess(Shop_RecommendBean bean);
}
