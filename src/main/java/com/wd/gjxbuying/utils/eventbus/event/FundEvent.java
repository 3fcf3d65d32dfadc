package com.wd.gjxbuying.utils.eventbus.event;

import java.io.Serializable;

/**
 * 资产
 */
public class FundEvent implements Serializable {
}
