/*
 * Presenter contract for withdrawing a double amount with a pay password and a type, answered with
 * a BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface WithdrawP extends BaseP {
    void onWithdraw(double money,String payPwd,String type);

    void onSuccess(BaseBean bean);
}
