/*
 * Wraps a payload holding a single commanderId in data, alongside the status, msg and ok fields
 * inherited from BaseBean.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.base.BaseNoEmptyBean;

public class Shop_PublicBean extends BaseBean {
    public class PublicBean extends BaseNoEmptyBean {
        private int commanderId;

        public int getCommanderId() {
            return commanderId;
        }

        @Override
        public String toString() {
            return "PublicBean{" +
                    "commanderId=" + commanderId +
                    '}';
        }
    }

    /**
     * Returned as is, so getData is null when no payload was set, and getCommanderId gives 0 when
     * the id was never assigned.
     */
    private PublicBean data;

    public PublicBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Shop_PublicBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
