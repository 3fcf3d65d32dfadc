package com.wd.gjxbuying.ui.banner;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

/**
 * One XBanner page: the image URL it shows. The title is taken as the callers give it, but no
 * banner here shows a title (all callers pass "").
 */
public class BannerData implements BaseBannerInfo {

    private final String url;

    public BannerData(String url, String title) {
        this.url = url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }
}
