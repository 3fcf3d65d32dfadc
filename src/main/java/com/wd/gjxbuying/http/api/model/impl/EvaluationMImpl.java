/*
 * Fetches one page of evaluations for an item and hands the result to an EvaluationP presenter.
 * onQueryEvaluation first checks connectivity and then signals loading. It builds the request map
 * with setHashMap and runs the AllService call on the IO scheduler, delivering results on the
 * Android main thread. The Observer sends status "200" to onSuccess, any other status to onError
 * and a thrown exception to onFailure, and follows each with onFinish. The stream is bound to the
 * activity's DESTROY event.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Evaluation_Bean;
import com.wd.gjxbuying.http.api.model.EvaluationM;
import com.wd.gjxbuying.http.api.persenter.EvaluationP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EvaluationMImpl implements EvaluationM {

    /**
     * Builds a fresh map on every call, holding boxed ints; e.g. itemId 12 and page 1 give
     * {itemId=12, page=1}.
     */
    private HashMap<String, Object> setHashMap(int itemId, int page) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("page", page);

        return params;
    }

    @Override
    public void onQueryEvaluation(int itemId, int page, LifecycleProvider lifecycle, final EvaluationP evaluationP) {

        // When offline the presenter gets only onNetworkDisable, with neither onLoading nor
        // onFinish, so a loading state must not wait for onFinish on this path.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            evaluationP.onNetworkDisable( );
            return;
        }

        evaluationP.onLoading( );

        // If DESTROY arrives first, bindUntilEvent ends the stream with onComplete, which is
        // empty, so neither onNext nor onError runs and onFinish is not sent.
        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .queryEvaluation(setHashMap(itemId,page))
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Evaluation_Bean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Evaluation_Bean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Evaluation_Bean bean) {

                        if ( bean != null ) {

                            // Putting the literal first keeps a null status from throwing: null
                            // goes to the else branch and is reported as onError(null, msg).
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                evaluationP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                evaluationP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            evaluationP.onError( "null", "null" );
                        }
                        evaluationP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A Throwable with a null or empty message is passed on as an empty
                        // string, so onFailure never receives null.
                        evaluationP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        evaluationP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );

    }
}
