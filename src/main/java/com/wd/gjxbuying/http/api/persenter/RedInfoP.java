/*
 * Same onOpenRedBag request as RedBagOpenP, except that onSuccess delivers a RedBag_InfoBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.RedBag_InfoBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RedInfoP extends BaseP {
    void onSuccess(RedBag_InfoBean infoBean);

    void onOpenRedBag();

}
