/*
 * Declares a review list query for one item id and an int current, with a presenter.
 */
package com.wd.gjxbuying.http.api.model;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.wd.gjxbuying.http.api.persenter.EvaluationP;

public interface EvaluationM {
    void onQueryEvaluation(int itemId, int current, LifecycleProvider lifecycleProvider, EvaluationP evaluationP);
}
