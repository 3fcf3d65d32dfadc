/*
 * Pairs a parameterless onOpenRedBag request with onSuccess delivering a RedBag_OpenBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.RedBag_OpenBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RedBagOpenP extends BaseP {
    void onSuccess(RedBag_OpenBean redBagBean);

    void onOpenRedBag();
}
