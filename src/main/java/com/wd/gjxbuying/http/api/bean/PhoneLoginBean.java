package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

/**
 * Reply to the one-tap phone login; its callers read only status and msg.
 */
public class PhoneLoginBean extends BaseBean {
}
