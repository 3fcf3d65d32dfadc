package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * One page of red packets as RedP receives it; no field beyond status and msg is read.
 */
public class RedBean extends BaseBean {
}
