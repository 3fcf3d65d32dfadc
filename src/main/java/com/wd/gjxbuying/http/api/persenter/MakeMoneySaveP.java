/*
 * Adds onMakeMoneySave with six int arguments, reporting a MakeMoney_SaveBean; unlike MakeMoneyP,
 * the order ID here is an int.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.MakeMoney_SaveBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface MakeMoneySaveP extends BaseP {
    void onSuccess(MakeMoney_SaveBean saveBean);

    void onMakeMoneySave(int type, int page, int pageSize, int orderId, int status, int count);
}
