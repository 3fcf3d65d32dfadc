/*
 * Extends BaseP with onGetAddress to start a fetch and onSuccess receiving an Address_ItemBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Address_ItemBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AddressGetP extends BaseP {
    void onSuccess(Address_ItemBean itemBean);

    void onGetAddress();


}
