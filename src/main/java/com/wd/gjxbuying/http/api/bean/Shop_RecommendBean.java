/*
 * Wraps a list of Home_ShopItemBean items in data beside the inherited status, msg and ok; getData
 * returns the list as stored, with no empty-list default.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

public class Shop_RecommendBean extends BaseBean {
    private List<Home_ShopItemBean> data;

    public List<Home_ShopItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Shop_RecommendBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
