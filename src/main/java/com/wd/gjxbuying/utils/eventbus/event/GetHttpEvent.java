/*
 * Carries a login flag and a string tag; the two public constants give tag values that senders and
 * receivers can share.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 接收网络广播
 */
public class GetHttpEvent implements Serializable {
    /*展示接口广播的常量*/
    public static final String GET_SURPRISE = "get_surprise";
    public static final String MAKE_MONEY_SAVE = "make_money_save";
    /*是否登录*/
    private boolean isLoginSuccess;
    private String getHttpEvent;

    public GetHttpEvent(boolean isLoginSuccess, String getHttpEvent) {
        this.isLoginSuccess = isLoginSuccess;
        this.getHttpEvent = getHttpEvent;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }


    public String getGetHttpEvent() {
        return getHttpEvent;
    }

    /**
     * Prints both fields with the tag in quotes, e.g. GetHttpEvent{isLoginSuccess=true,
     * getHttpEvent='get_surprise'}.
     */
    @Override
    public String toString() {
        return "GetHttpEvent{" +
                "isLoginSuccess=" + isLoginSuccess +
                ", getHttpEvent='" + getHttpEvent + '\'' +
                '}';
    }
}
