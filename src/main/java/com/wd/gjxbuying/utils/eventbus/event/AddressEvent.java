/*
 * Carries one Address_Bean, set once in the constructor and returned by the getter; there is no
 * setter.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import com.wd.gjxbuying.http.api.bean.Address_Bean;

import java.io.Serializable;

public class AddressEvent implements Serializable {
    private Address_Bean itemBeans;

    public AddressEvent(Address_Bean itemBeans) {
        this.itemBeans = itemBeans;
    }

    public Address_Bean getItemBeans() {
        return itemBeans;
    }
}
