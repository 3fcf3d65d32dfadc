/*
 * Presenter contract for querying shop details by shop id, type, page and string coordinates,
 * answered with a Detail_ShopBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Detail_ShopBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface ShopDetailP  extends BaseP {
    void onQueryShopDetail(int shopId,int type,int page,String latitude,String longitude);

    void onSuccess(Detail_ShopBean bean);
}
