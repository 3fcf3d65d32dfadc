/*
 * Callback contract that adds a single success callback receiving a CommandItem_Bean.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import com.wd.gjxbuying.http.api.bean.CommandItem_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface CommandItemBeanP extends BaseP{
    void onSuccess(CommandItem_Bean bean);
}
