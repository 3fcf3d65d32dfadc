/*
 * Adds onEditInfo, taking a name and a sex string, with onSuccess receiving a BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface  InfoEditP extends  BaseP {
    void onSuccess(BaseBean baseBean);

    void onEditInfo(String real_name, String sex_str);
}
