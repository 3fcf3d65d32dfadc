/*
 * Carries a single new-user flag, fixed at construction and read through isNewUser.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 广播是否是new用户
 */
public class UserStatusEvent implements Serializable {
    private boolean isNewUser;

    public UserStatusEvent(boolean isNewUser) {
        this.isNewUser = isNewUser;
    }

    public boolean isNewUser() {
        return isNewUser;
    }
}
