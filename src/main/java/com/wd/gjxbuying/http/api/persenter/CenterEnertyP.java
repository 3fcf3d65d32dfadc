/*
 * Adds onQueryShopRecommend, taking type, category, page number and page size, plus onSuccess with
 * a CenterEnertyBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.CenterEnertyBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface CenterEnertyP extends BaseP {
    void onSuccess(CenterEnertyBean enertyBean);

    void onQueryShopRecommend( int type, int categoryId,int pageNo,int pageSize);
}
