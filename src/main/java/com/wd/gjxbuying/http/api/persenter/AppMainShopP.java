/*
 * Adds a paged onQueryShopList request and an onSuccess callback carrying a Home_ShopBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Home_ShopBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AppMainShopP extends BaseP {
    void onSuccess(Home_ShopBean shopBean);

    void onQueryShopList( int page);
}
