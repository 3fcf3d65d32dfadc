/*
 * Adds onEditAddress, taking an address ID and an int default flag, with onSuccess receiving
 * Address_ChangeBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Address_ChangeBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface  EditAddressP extends  BaseP {

    void onSuccess(Address_ChangeBean bean);

    void onEditAddress( String addressId, int isDefault);
}
