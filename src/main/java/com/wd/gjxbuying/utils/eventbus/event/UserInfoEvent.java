/*
 * Carries one Info_Bean reference, set in the constructor and returned by the getter without
 * copying.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Info_Bean;

import java.io.Serializable;

/**
 * 获取用户信息广播
 */
public class UserInfoEvent implements Serializable {
    private Info_Bean info_bean;

    public UserInfoEvent(Info_Bean info_bean) {
        this.info_bean = info_bean;
    }

    public Info_Bean getInfo_bean() {
        return info_bean;
    }
}
