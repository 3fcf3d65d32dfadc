/*
 * Pairs onQueryOrderDetailPay for a string order ID with onSuccess delivering an
 * Order_DetailPayBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Order_DetailPayBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface OrderDetailPayP extends BaseP {
    void onSuccess(Order_DetailPayBean orderDetailPayBean);

    void onQueryOrderDetailPay(String orderId);
}
