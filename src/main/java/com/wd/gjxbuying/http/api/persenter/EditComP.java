/*
 * Pairs onEditCom, taking a shop ID, an int type and a name, with onSuccess receiving BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface EditComP extends BaseP {
    void onSuccess(BaseBean bean);

    void onEditCom(String shopId, int type, String comName);

}
