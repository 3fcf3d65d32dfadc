/*
 * Carries the list of big-wheel slots, each a PanBean with a wheelId, a name and an image path
 * that its getter turns into a full address.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

import java.util.List;

/**
 * 大转盘详情
 */
public class Luck_PanBean extends BaseBean {

    private List<PanBean> data;

    public List<PanBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Luck_PanBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }


    /**
     * A non-static inner class, so every PanBean instance holds a reference to an enclosing
     * Luck_PanBean.
     */
    public class PanBean extends BaseNoEmptyBean {
        private int wheelId;
        private String img;
        private String name;

        public int getWheelId() {
            return wheelId;
        }

        /**
         * Prepends the fixed image host to retString of the stored path; toString prints the raw
         * path without it.
         */
        public String getImg() {
            return "https://image.shop.example/" + retString(img);
        }

        public String getName() {
            return retString(name);
        }

        @Override
        public String toString() {
            return "PanBean{" +
                    "wheelId=" + wheelId +
                    ", img='" + img + '\'' +
                    ", name='" + name + '\'' +
                    '}';
        }
    }
}
