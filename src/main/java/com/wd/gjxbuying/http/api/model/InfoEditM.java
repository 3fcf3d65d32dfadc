/*
 * Declares the avatar and name update; the two Strings follow the order of Info_EditParam's
 * constructor.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.InfoEditP;

public interface InfoEditM {
    void onEditInfo(String userImg, String userName, LifecycleProvider lifecycleProvider, InfoEditP infoEditP);
}
