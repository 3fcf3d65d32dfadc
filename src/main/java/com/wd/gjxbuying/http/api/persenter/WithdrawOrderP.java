/*
 * Presenter contract for querying a withdrawal order by its string order id, answered with a
 * Withdraw_OrderBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Withdraw_OrderBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithdrawOrderP extends  BaseP{
    void onQueryWithdrawOrder(String orderId);

    void onSuccess(Withdraw_OrderBean bean);
}
