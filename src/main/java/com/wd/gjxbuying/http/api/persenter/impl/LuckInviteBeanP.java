/*
 * Callback contract that extends BaseP with a success hook receiving a LuckOInviteList_Bean
 * result.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.LuckOInviteList_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface LuckInviteBeanP extends BaseP {

    void onSuccess(LuckOInviteList_Bean luckInviteList_bean);
}
