// Stands in for the XBanner library (com.stx.xhb.xbanner.transformers.Transformer), which no
// registry serves. It names the page switch effect of an XBanner.
package com.stx.xhb.xbanner.transformers;

/**
 * Page switch effects.
 */
public enum Transformer {
    /** The pager's own sideways slide. */
    Default
}
