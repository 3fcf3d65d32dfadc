/*
 * Adds onQueryOrder by page and page size, with onSuccess delivering a RedBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.RedBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RedP extends BaseP {
    void onSuccess(RedBean redBean);

    void onQueryOrder( int page, int pageSize);

}
