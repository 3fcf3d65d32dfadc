/*
 * One tracking step in a Logistics_ShopBean's expressDetailList, pairing a time string with its
 * content; both getters pass the raw field through retString, while toString prints the raw
 * fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 物流详情 item
 */
public class Logistics_ItemBean extends BaseNoEmptyBean {
    private String time;
    private String content;

    public String getTime() {
        return retString(time);
    }

    public String getContent() {
        return retString(content);
    }

    @Override
    public String toString() {
        return "Logistics_ItemBean{" +
                "time='" + time + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
