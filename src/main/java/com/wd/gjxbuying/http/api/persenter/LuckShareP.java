/*
 * Pairs a parameterless onLuckShare request with onSuccess delivering a Luck_ShareBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Luck_ShareBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckShareP extends BaseP {
    void onSuccess(Luck_ShareBean shareBean);

    void onLuckShare();
}
