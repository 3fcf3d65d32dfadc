/*
 * Pairs onQueryOrderDetail for a string order ID with onSuccess delivering an Order_DetailBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Order_DetailBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface OrderDetailP extends BaseP {
    void onSuccess(Order_DetailBean Bean);

    void onQueryOrderDetail(String orderId);
}
