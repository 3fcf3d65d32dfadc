package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * The invite list as LuckInviteBeanP receives it; no field beyond status and msg is read.
 */
public class LuckOInviteList_Bean extends BaseBean {
}
