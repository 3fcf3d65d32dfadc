/*
 * Carries a data object holding an addressId and an orderId, next to the inherited status, msg and
 * ok fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class Address_ChangeBean extends BaseBean {
    private Address_ChangeItemBean data;

    /**
     * Returns data as is, so it is null when nothing was set. Callers must check, unlike
     * Address_AddBean, which substitutes an empty object.
     */
    public Address_ChangeItemBean getData() {
        return data;
    }

    public class Address_ChangeItemBean {
        private int addressId;
        private String orderId;

        public int getAddressId() {
            return addressId;
        }

        public String getOrderId() {
            // The item class is non-static, so this call resolves to the retString that the
            // enclosing bean inherits.
            return retString(orderId);
        }

        @Override
        public String toString() {
            return "Address_ChangeItemBean{" +
                    "orderId='" + orderId + '\'' +
                    ", addressId=" + addressId +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "Address_ChangeBean{" +
                "data=" + data +
                ", status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", ok='" + ok + '\'' +
                '}';
    }
}
