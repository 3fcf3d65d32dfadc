/*
 * Contract that CommandHistorySubPImpl fulfils: onRequestSub by type and category, and onSuccess
 * with a CommanderHistoryBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface CommandHistorySubP extends BaseP {
    void onSuccess(CommanderHistoryBean subBean);

    void onRequestSub(int type, int categoryId);
}
