/*
 * Extends BaseP with three request methods, each taking an Address_Bean, and an onSuccess callback
 * that receives an Address_CommonBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Address_Bean;
import com.wd.gjxbuying.http.api.bean.Address_CommonBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AddressCommonP extends BaseP {

    void onSuccess(Address_CommonBean commonBean);


    void onRequestAddData(Address_Bean addData);

    void onRequestEdit(Address_Bean editData);

    void onRequestDelete(Address_Bean deleteData);
}
