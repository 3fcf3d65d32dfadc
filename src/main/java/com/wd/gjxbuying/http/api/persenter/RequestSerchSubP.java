/*
 * Adds onRequestSub, taking a string category ID and an int sort, with onSuccess delivering
 * Sort_SubItemBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Sort_SubItemBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RequestSerchSubP extends BaseP {
    void onSuccess(Sort_SubItemBean subItemBean);

    void onRequestSub(String categoryId, int sort);
}
