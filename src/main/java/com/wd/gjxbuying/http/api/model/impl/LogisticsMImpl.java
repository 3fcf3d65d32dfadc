/*
 * Looks up logistics for an order id through AllService.queryLogistics and reports the
 * Logistics_Bean to a LogisticsP presenter. After the connectivity check and onLoading, it runs
 * the request on the IO scheduler and observes on the main thread until the activity's DESTROY
 * event. The reply and any error message are written to the debug log under "gtt_tag". Status
 * "200" leads to onSuccess, other statuses to onError and exceptions to onFailure, and onFinish
 * follows each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Logistics_Bean;
import com.wd.gjxbuying.http.api.model.LogisticsM;
import com.wd.gjxbuying.http.api.persenter.LogisticsP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LogisticsMImpl implements LogisticsM {

    /**
     * orderId is passed to queryLogistics unchanged as a String.
     */
    @Override
    public void onQueryLogistics(String orderId, LifecycleProvider lifecycle, final LogisticsP logisticsP) {

        // When offline, only onNetworkDisable is called; onLoading and onFinish are both skipped.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            logisticsP.onNetworkDisable( );
            return;
        }

        logisticsP.onLoading( );

        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .queryLogistics(orderId)
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Logistics_Bean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Logistics_Bean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Logistics_Bean bean) {
                        // Logs the whole bean under "gtt_tag" before its status is examined.
                        LogUtils.d("gtt_tag",bean.toString());

                        if ( bean != null ) {

                            // Only the exact string "200" counts as success; e.g. status "404"
                            // goes to onError("404", msg).
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                logisticsP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                logisticsP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            logisticsP.onError( "null", "null" );
                        }
                        logisticsP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The raw exception message is logged before the empty-string substitution
                        // on the next line.
                        LogUtils.d("gtt_tag",e.getMessage());
                        // A null or empty message reaches onFailure as "".
                        logisticsP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        logisticsP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
