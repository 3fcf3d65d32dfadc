/*
 * Declares only an onSuccess callback for a LuckRecordList_Bean and no request method of its own.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.LuckRecordList_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckOpenListBeanP extends BaseP {
    void onSuccess(LuckRecordList_Bean openListBean);
}
