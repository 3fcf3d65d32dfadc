/*
 * Holds one page of MakeMoney orders together with a summary of the user it belongs to. OrderBean
 * carries two Order_ItemBean lists, rows and data, plus a page size and profile fields such as
 * head image, name, count, total bonus and bonus status. Only getRows replaces null with an empty
 * list. Every other getter returns its field unchanged.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多多赚订单列表
 */
public class MakeMoney_OrderBean extends BaseBean {


    private OrderBean data;

    public OrderBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MakeMoney_OrderBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }


    public class OrderBean extends BaseNoEmptyBean {
        /**
         * Read through getRows, which never returns null.
         */
        private List<Order_ItemBean> rows;
        /**
         * A second order list with its own getter and setter; getData returns it unchanged, so
         * null is possible.
         */
        private List<Order_ItemBean> data;
        private int pageSize;

        private String headImg;
        private String name;
        /**
         * num and sumBonus are kept as strings, so any arithmetic on them needs parsing by the
         * caller.
         */
        private String num;
        private String sumBonus;
        private String userId;
        private int bonusStatus;

        public int getBonusStatus() {
            return bonusStatus;
        }

        public void setBonusStatus(int bonusStatus) {
            this.bonusStatus = bonusStatus;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getSumBonus() {
            return sumBonus;
        }

        public void setSumBonus(String sumBonus) {
            this.sumBonus = sumBonus;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<Order_ItemBean> getData() {
            return data;
        }

        public void setData(List<Order_ItemBean> data) {
            this.data = data;
        }

        /**
         * When rows is null, each call returns a new empty ArrayList that is not stored, so items
         * added to it are lost. When rows is set, the same list comes back every time and changes
         * persist.
         */
        public List<Order_ItemBean> getRows() {
            return rows == null ? new ArrayList<>() : rows;
        }

        /**
         * Prints only pageSize and rows; the profile fields and the data list are not included.
         */
        @Override
        public String toString() {
            return "OrderBean{" +
                    "pageSize=" + pageSize +
                    ", rows=" + rows +
                    '}';
        }
    }
}
