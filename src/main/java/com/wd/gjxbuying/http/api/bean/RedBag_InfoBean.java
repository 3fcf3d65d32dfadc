/*
 * Carries red bag status, where data holds bonusStatus, shareId, type and userHash, each with a
 * plain getter and setter. type is a String here, while Order_ItemBean and
 * RedBag_DetailBean.DetailBean keep their type fields as ints. Values from these beans must
 * therefore be converted before they can be compared.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class RedBag_InfoBean extends BaseBean {
    private Data data;

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        // Labels its output RedBag_OpenBean rather than its own class name.
        return "RedBag_OpenBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
    /**
     * Extends BaseNoEmptyBean, yet none of its getters call retString, so type and userHash come
     * back raw and can be null.
     */
    public class Data extends BaseNoEmptyBean{

        private int bonusStatus;
        private int shareId;
        private String type;
        private String userHash;

        public int getShareId() {
            return shareId;
        }

        public void setShareId(int shareId) {
            this.shareId = shareId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getBonusStatus() {
            return bonusStatus;
        }

        public void setBonusStatus(int bonusStatus) {
            this.bonusStatus = bonusStatus;
        }

        public String getUserHash() {
            return userHash;
        }

        public void setUserHash(String userHash) {
            this.userHash = userHash;
        }


    }
}
