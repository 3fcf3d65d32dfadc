/*
 * Carries a data object holding only an addressId, next to the inherited status, msg and ok
 * fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class Address_CommonBean extends BaseBean {
    private Address_CommonItemBean data;

    public Address_CommonItemBean getData() {
        // Returns data unchanged, so callers must handle null themselves.
        return data;
    }

    public class Address_CommonItemBean {
        private int addressId;

        public int getAddressId() {
            return addressId;
        }

        @Override
        public String toString() {
            return "Address_CommonItemBean{" +
                    "addressId=" + addressId +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "Address_CommonBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
