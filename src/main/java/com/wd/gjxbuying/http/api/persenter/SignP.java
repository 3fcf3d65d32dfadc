/*
 * Presenter contract for an info query that takes no arguments and is answered with a Sign_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Sign_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface SignP extends BaseP{
    void onQueryInfo();

    void onSuccess(Sign_Bean bean);
}
