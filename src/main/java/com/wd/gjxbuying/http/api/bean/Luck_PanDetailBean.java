/*
 * Holds the big-wheel state nested as DetailBean under data: a share flag, a count of remaining
 * chances and a list of image strings.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

/**
 * 大转盘信息
 */
public class Luck_PanDetailBean extends BaseBean {

    private DetailBean data;

    public DetailBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Luck_PanDetailBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class DetailBean extends BaseNoEmptyBean {
        private boolean isShare;
        private int remainChance;
        private List<String> imgList;

        /**
         * Named isShare to match the boolean field; returns it unchanged, false when the response
         * omits it.
         */
        public boolean isShare() {
            return isShare;
        }

        /**
         * Plain int, 0 when the response carries no value.
         */
        public int getRemainChance() {
            return remainChance;
        }

        /**
         * These strings are returned as stored, with no host prefix and no null fallback, unlike
         * the image getters of the sibling beans.
         */
        public List<String> getImgList() {
            return imgList;
        }

        @Override
        public String toString() {
            return "DetailBean{" +
                    "isShare=" + isShare +
                    ", remainChance=" + remainChance +
                    ", imgList=" + imgList +
                    '}';
        }
    }

}
