/*
 * Adds no members to BaseBean, so it carries only the inherited status, msg and ok fields.
 */
package com.wd.gjxbuying.http.api.bean;

import com.wd.gjxbuying.http.api.bean.base.BaseBean;

public class BaseFBean extends BaseBean {
}
