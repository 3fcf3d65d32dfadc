/*
 * Declares the auth-code request for a phone String, with a lifecycle provider and a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.AuthCodeP;

public interface AuthCodeM {
    void onAuthCode(String phone, LifecycleProvider lifecycleProvider, AuthCodeP authCodeP);
}
