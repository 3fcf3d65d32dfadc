// Stands in for the XBanner library (com.stx.xhb.xbanner.entity.BaseBannerInfo), which no registry
// serves. It is the model type XBanner pages are built from.
package com.stx.xhb.xbanner.entity;

/**
 * One banner page's model: the image it shows.
 */
public interface BaseBannerInfo {
    /**
     * The page image, usually a URL string.
     */
    Object getXBannerUrl();
}
