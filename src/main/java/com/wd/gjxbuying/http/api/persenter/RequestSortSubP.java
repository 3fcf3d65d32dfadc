/*
 * Presenter contract for requesting sort sub-items by type, category level, category id, shop id
 * and page, answered with a Sort_SubItemBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RequestSortSubP extends BaseP{
    void onRequestSub(int type, int category_level, int category_id,String shop_id, int nextPage);

    void onSuccess(Sort_SubItemBean bean);
}
