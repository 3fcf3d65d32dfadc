/*
 * Adds onQueryJoinPlayer, keyed by rank ID, recommend ID and page, with onSuccess delivering
 * Player_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Player_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface JoinPlayerP extends BaseP {
    void onSuccess(Player_Bean playerBean);

    void onQueryJoinPlayer(int rankId, int recommendId, int page);

}
