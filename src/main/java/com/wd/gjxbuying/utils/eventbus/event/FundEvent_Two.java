package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 充值
 */
public class FundEvent_Two implements Serializable {
}
