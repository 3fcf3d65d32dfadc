/*
 * Holds one page of energy records as a flat list. Each Data entry has the energy number and the
 * time, both as strings, so totals need parsing first. toString prints the list with the raw
 * inherited status, msg and ok.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

import java.util.List;

/**
 * One page of energy records of a goods.
 */
public class ShopNum_Bean extends BaseBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ShopNum_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private String energyNumber;
        private String time;

        public String getEnergyNumber() {
            return energyNumber;
        }

        public String getTime() {
            return time;
        }
    }
}
