/*
 * Holds the sign-in gift reply, where getData() gives the item name and image strings. Since data
 * may be null, reading getData().getItemName() needs a null check first.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * The gift a sign-in can open; data is null when there is none.
 */
public class Serch_Bean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Prints the raw inherited fields, bypassing getStatus and getMsg.
     */
    @Override
    public String toString() {
        return "Serch_Bean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public static class Data {
        private String itemName;
        private String itemImg;

        public String getItemName() {
            return itemName;
        }

        public String getItemImg() {
            return itemImg;
        }
    }
}
