/*
 * Callback contract for a friend-list request; it adds a success hook receiving FriendMember_Bean
 * to the BaseP callbacks.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.FriendMember_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

/**
 * @function 作用: 好友列表
 */
public interface FriendMemberBeanP extends BaseP {

    void onSuccess(FriendMember_Bean friendMember);


}
