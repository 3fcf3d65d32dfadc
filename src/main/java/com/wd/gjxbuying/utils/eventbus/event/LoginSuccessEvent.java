/*
 * Carries a single login-result flag, fixed at construction and read through isSuccess.
 */
package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

public class LoginSuccessEvent implements Serializable {
    private boolean isSuccess;

    public LoginSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
