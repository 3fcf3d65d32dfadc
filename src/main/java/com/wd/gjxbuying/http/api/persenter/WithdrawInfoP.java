/*
 * Presenter contract for querying withdrawal information by an int type, answered with a
 * Withdraw_InfoBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Withdraw_InfoBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithdrawInfoP extends BaseP {
    void onQueryWithdrawInfo(int type);

    void onSuccess(Withdraw_InfoBean bean);
}
