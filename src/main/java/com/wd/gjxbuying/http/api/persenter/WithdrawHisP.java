/*
 * Presenter contract for a withdrawal-history query that takes no arguments and is answered with a
 * Withdraw_HistoryBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Withdraw_HistoryBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithdrawHisP extends BaseP {
    void onQueryHistoryWithdraw();

    void onSuccess(Withdraw_HistoryBean bean);
}
