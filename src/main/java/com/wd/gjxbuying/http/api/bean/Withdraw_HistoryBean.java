/*
 * Wraps a list of money records in data, each an ItemBean with an id, a pay image, a type name, a
 * creation time and an amount. ItemBean's string getters go through the inherited retString, and
 * the pay image getter also prepends a fixed image host. getData itself returns the list as
 * stored.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

public class Withdraw_HistoryBean extends BaseBean {
    public class ItemBean extends BaseNoEmptyBean {
        private int incomeId;
        private String payImg;
        private String typeName;
        private String createTime;
        private double money;

        public int getIncomeId() {
            return incomeId;
        }

        public String getPayImg() {
            // A stored 'p/3.png' is returned as the host prefix followed by 'p/3.png', while
            // toString prints only the stored path.
            return "https://image.mall.example/"+retString(payImg);
        }

        public String getTypeName() {
            return retString(typeName);
        }

        public String getCreateTime() {
            // The time is kept as a String and returned through retString, not parsed into a date.
            return retString(createTime);
        }

        public double getMoney() {
            return money;
        }

        @Override
        public String toString() {
            return "ItemBean{" +
                    "incomeId=" + incomeId +
                    ", payImg='" + payImg + '\'' +
                    ", typeName='" + typeName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", money=" + money +
                    '}';
        }
    }

    private List<ItemBean> data;

    public List<ItemBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Withdraw_HistoryBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
