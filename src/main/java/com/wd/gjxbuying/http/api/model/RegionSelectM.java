/*
 * Declares one call taking only a lifecycle provider and a RegionSelectP receiver, with no request
 * values.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RegionSelectP;

public interface RegionSelectM {
    void onRequestRegion(LifecycleProvider mLifecycleProvider, RegionSelectP mRegionSelectP);
}
