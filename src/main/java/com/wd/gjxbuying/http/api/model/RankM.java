/*
 * Declares one call taking an int rank type, a lifecycle provider and a RankP receiver.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.RankP;

public interface RankM {
    void onQueryRank(int rankType, LifecycleProvider mLifecycleProvider, RankP mRankP);
}
