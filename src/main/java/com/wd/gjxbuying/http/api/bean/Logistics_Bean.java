/*
 * Wraps a logistics query response whose payload is a list of Logistics_ShopBean entries, each
 * with its own list of Logistics_ItemBean tracking steps.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * 查询物流信息
 */
public class Logistics_Bean extends BaseBean {

    private List<Logistics_ShopBean> data;

    /**
     * Returns the stored list as is, so null stays null; there is no empty-list fallback here.
     */
    public List<Logistics_ShopBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Logistics_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

}
