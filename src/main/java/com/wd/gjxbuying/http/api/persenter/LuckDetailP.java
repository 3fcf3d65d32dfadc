/*
 * Pairs a parameterless onQueryLuckDetail request with onSuccess delivering a Luck_PanDetailBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckDetailP extends BaseP {
    void onSuccess(Luck_PanDetailBean detailBean);

    void onQueryLuckDetail();
}
