/*
 * Carries one code string; getCode passes it through the inherited retString before returning it.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 接收微信登录
 */
public class WxCodeEvent extends BaseNoEmptyBean {
    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return retString(code);
    }
}
