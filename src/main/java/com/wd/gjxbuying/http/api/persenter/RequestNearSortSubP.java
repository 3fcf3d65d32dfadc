/*
 * Adds onRequestSub by category ID alone, with onSuccess delivering a CommanderHistoryBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.CommanderHistoryBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RequestNearSortSubP extends BaseP {
    void onRequestSub(int categoryId);

    void onSuccess(CommanderHistoryBean subBean);
}
