/*
 * Declares one call taking a long goods value, a lifecycle provider and a RankInfoP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RankInfoP;

public interface RankInfoM {
    void onQueryRankInfo(long goodsInfo, LifecycleProvider mLifecycleProvider, RankInfoP mRankInfoP);
}
