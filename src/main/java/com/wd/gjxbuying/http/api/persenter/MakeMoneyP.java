/*
 * Adds onQueryOrder, taking a string order ID plus page and page size, with onSuccess delivering
 * MakeMoney_OrderBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.MakeMoney_OrderBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface MakeMoneyP extends BaseP {
    void onSuccess(MakeMoney_OrderBean orderBean);

    void onQueryOrder(String orderId, int page, int pageSize);
}
