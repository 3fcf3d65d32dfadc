/*
 * Declares the commission edit; commanderId, itemId and commissionRate follow the order of
 * EditCom_Param's constructor.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.EditComP;

public interface EditComM {
    void onEditCom(String commanderId, int itemId, String commissionRate, LifecycleProvider lifecycleProvider, EditComP editComP);
}
