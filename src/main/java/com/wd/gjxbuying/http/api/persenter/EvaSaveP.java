/*
 * Adds onEvaSave with order number, text content, picture string and int score, reporting through
 * onSuccess with BaseBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface EvaSaveP extends BaseP {
    void onSuccess(BaseBean baseBean);

    void onEvaSave(String orderNo, String content, String evaPicture, int score);
}
