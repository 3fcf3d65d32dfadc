/*
 * Wraps a data object holding a single addressId, next to the status, msg and ok fields inherited
 * from BaseBean.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class Address_AddBean extends BaseBean {

    private Address_AddSubBean data;

    public Address_AddSubBean getData() {
        // A null data yields a fresh Address_AddSubBean that is not stored, so callers never get
        // null and read addressId 0.
        if (data == null) {
            return new Address_AddSubBean();
        }
        return data;
    }

    public class Address_AddSubBean {
        private int addressId;

        public int getAddressId() {
            return addressId;
        }

        @Override
        public String toString() {
            return "Address_AddSubBean{" +
                    "addressId=" + addressId +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "Address_AddBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
