/*
 * Pairs onAuthCode, which takes a phone string, with onSuccess receiving a plain message.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface AuthCodeP extends BaseP {
    void onSuccess(String message);

    void onAuthCode(String phone);

}
