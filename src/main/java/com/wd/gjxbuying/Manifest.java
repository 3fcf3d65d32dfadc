/*
 * Holds the custom push-receive permission name as a string constant.
 */
package com.wd.gjxbuying;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.wd.gjxbuying.permission.MIPUSH_RECEIVE";
    }
}
