package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 修改交易密码
 */
public class FundEvent_One implements Serializable {
}
