/*
 * Declares add, delete and edit for an address, each taking a LifecycleProvider for binding the
 * request, an AddressCommonP presenter and the Address_Bean.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.persenter.AddressCommonP;

public interface AddressCommonM {
    /*
    增加
     */
    void onAdd(LifecycleProvider lifecycleProvider, AddressCommonP addressCommonP, Address_Bean address_bean);

    /*
删除
*/
    void onDelete(LifecycleProvider lifecycleProvider, AddressCommonP addressDeleteP, Address_Bean address_bean);

    /*
    编辑
     */
    void onEdit(LifecycleProvider lifecycleProvider, AddressCommonP addressEditP, Address_Bean address_bean);
}
