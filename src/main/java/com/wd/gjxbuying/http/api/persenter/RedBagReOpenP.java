/*
 * Pairs onReOpenRedBag, which takes an int ID, with onSuccess receiving a plain BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RedBagReOpenP extends BaseP {
    void onSuccess(BaseBean baseBean);

    void onReOpenRedBag(int id);
}
