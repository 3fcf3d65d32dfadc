package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 提现
 */
public class FundEvent_Three implements Serializable {
}
