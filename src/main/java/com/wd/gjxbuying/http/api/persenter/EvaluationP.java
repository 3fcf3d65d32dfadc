/*
 * Adds a paged onQueryEvaluation request, by page and page size, with onSuccess delivering
 * Evaluation_Bean.
 */
package com.wd.gjxbuying.http.api.persenter;

import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.persenter.base.BaseP;

public interface EvaluationP extends BaseP {
    void onSuccess(Evaluation_Bean evaluationBean);

    void onQueryEvaluation(int page, int pageSize);

}
