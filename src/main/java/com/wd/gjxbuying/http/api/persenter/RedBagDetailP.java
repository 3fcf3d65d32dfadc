/*
 * Pairs a parameterless onQueryRedBagDetail request with onSuccess delivering a RedBag_DetailBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.RedBag_DetailBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RedBagDetailP extends BaseP {
    void onSuccess(RedBag_DetailBean detailBean);

    void onQueryRedBagDetail();

}
