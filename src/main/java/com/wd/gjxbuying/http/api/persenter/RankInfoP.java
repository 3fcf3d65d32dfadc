/*
 * Pairs onQueryRankInfo, which takes a long ID, with onSuccess delivering a Rank_InfoBean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Rank_InfoBean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RankInfoP extends BaseP {
    void onSuccess(Rank_InfoBean infoBean);

    void onQueryRankInfo(long id);

}
