/*
 * Presenter that queries review data for an item one page at a time. onQueryEvaluation passes the
 * item id and page number, with the lifecycle provider and itself, to an EvaluationMImpl. The
 * callbacks forward every outcome to the EvaluationV view without changes, an Evaluation_Bean on
 * success. onFinish follows the view notification with doDestroy.
 */
package com.wd.gjxbuying.http.api.persenter.impl;

import android.content.Context;

import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.model.EvaluationM;
import com.wd.gjxbuying.http.api.model.impl.EvaluationMImpl;
import com.wd.gjxbuying.http.api.persenter.EvaluationP;
import com.wd.gjxbuying.http.api.persenter.impl.base.BaseImpl;
import com.wd.gjxbuying.http.api.view.EvaluationV;

/**
 * @function 作用:商品评论
 */
public class EvaluationPImpl extends BaseImpl implements EvaluationP {

    private EvaluationM evaluationM;
    private EvaluationV evaluationV;

    public EvaluationPImpl(Context context, EvaluationV evaluationV) {
        super(context);
        evaluationM = new EvaluationMImpl();
        this.evaluationV = evaluationV;
    }

    /**
     * No paging state is kept here. The caller chooses each page value, so loading another page
     * means calling again with a new number.
     */
    @Override
    public void onQueryEvaluation(int itemId, int page) {
        evaluationM.onQueryEvaluation(itemId, page, getActivityLifecycleProvider(), this);
    }

    @Override
    public void onSuccess(Evaluation_Bean evaluation_bean) {
        evaluationV.onSuccess(evaluation_bean);
    }

    @Override
    public void onNetworkDisable() {
        evaluationV.onNetworkDisable();
    }

    @Override
    public void onVerification(String msg) {
        evaluationV.onVerification(msg);
    }

    @Override
    public void onLoading() {
        evaluationV.onLoading();
    }

    @Override
    public void onReLogin() {
        evaluationV.onReLogin();
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        evaluationV.onError(errorCode, errorMsg);
    }

    @Override
    public void onFailure(String msg) {
        evaluationV.onFailure(msg);
    }

    @Override
    public void onFinish() {
        evaluationV.onFinish();
        doDestroy();
    }


}
