/*
 * Carries the text for the big-wheel winner popup: a single wheelPopup string nested in UserBean
 * under data.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

/**
 * 大转盘中奖弹窗
 */
public class Luck_UserBean extends BaseBean {

    private UserBean data;

    public UserBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Luck_UserBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }

    public class UserBean extends BaseNoEmptyBean {
        private String wheelPopup;

        /**
         * Routes the raw popup string through retString from BaseNoEmptyBean, while toString still
         * prints the raw field.
         */
        public String getWheelPopup() {
            return retString(wheelPopup);
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "wheelPopup='" + wheelPopup + '\'' +
                    '}';
        }
    }
}
