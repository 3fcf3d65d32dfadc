/*
 * Presenter contract for a withdraw-money query that takes no arguments, with success delivered as
 * a Withdraw_MoneyBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Withdraw_MoneyBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithdrawMoneyP extends BaseP {
    void onQueryWithDrawMoney();

    void onSuccess(Withdraw_MoneyBean bean);
}
