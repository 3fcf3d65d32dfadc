/*
 * Pairs a parameterless onQueryInfo request with onSuccess delivering a Luck_UserBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Luck_UserBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckUserP extends BaseP {
    void onSuccess(Luck_UserBean lockUser);

    void onQueryInfo();
}
