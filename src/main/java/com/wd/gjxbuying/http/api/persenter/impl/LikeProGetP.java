/*
 * Callback contract that adds a LikePro_Bean success hook and an onGetAddress trigger to BaseP.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LikePro_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LikeProGetP extends BaseP {
    void onSuccess(LikePro_Bean likePro_bean);

    void onGetAddress();
}
