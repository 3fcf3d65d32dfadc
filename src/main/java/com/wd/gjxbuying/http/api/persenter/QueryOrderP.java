/*
 * Pairs onQueryOrder for a string order ID with onSuccess delivering a QueryOrder_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.QueryOrder_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface QueryOrderP extends BaseP {
    void onSuccess(QueryOrder_Bean queryOrderBean);

    void onQueryOrder(String orderId);
}
