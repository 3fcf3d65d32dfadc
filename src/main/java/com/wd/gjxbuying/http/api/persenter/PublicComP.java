/*
 * Adds onPublicCom, taking page, page size and a name, with onSuccess delivering Shop_PublicBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Shop_PublicBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface PublicComP extends BaseP {
    void onSuccess(Shop_PublicBean publicBean);

    void onPublicCom(int page, int pageSize, String comName);
}
