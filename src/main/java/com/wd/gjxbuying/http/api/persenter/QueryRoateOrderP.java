/*
 * Same shape as QueryOrderP, except that onSuccess delivers a QueryRoteOrder_Bean for the string
 * order ID.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.QueryRoteOrder_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface QueryRoateOrderP extends BaseP {
    void onSuccess(QueryRoteOrder_Bean queryRoteOrderBean);

    void onQueryOrder(String orderId);
}
