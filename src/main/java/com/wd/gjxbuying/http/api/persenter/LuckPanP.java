/*
 * Pairs a parameterless onLuckPanShop request with onSuccess delivering a Luck_PanBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Luck_PanBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckPanP extends BaseP {
    void onSuccess(Luck_PanBean luckPanBean);

    void onLuckPanShop();
}
