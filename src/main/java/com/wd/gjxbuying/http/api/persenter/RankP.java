/*
 * Pairs onQueryRank, which takes an int ID, with onSuccess delivering a Rank_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Rank_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface RankP extends BaseP {
    void onSuccess(Rank_Bean rankBean);

    void onQueryRank(int id);

}
