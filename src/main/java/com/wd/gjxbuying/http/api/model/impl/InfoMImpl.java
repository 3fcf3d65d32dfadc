/*
 * Loads an Info_Bean from AllService.queryInfo, which takes no arguments, and reports it to an
 * InfoP presenter. A connectivity check comes first, then onLoading. The request then runs on the
 * IO scheduler with callbacks on the main thread, until the activity reaches DESTROY. Status "200"
 * leads to onSuccess, other statuses to onError and exceptions to onFailure, and onFinish follows
 * each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Info_Bean;
import com.wd.gjxbuying.http.api.model.InfoM;
import com.wd.gjxbuying.http.api.persenter.InfoP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfoMImpl implements InfoM {
    @Override
    public void onQueryInfo(LifecycleProvider lifecycle, final InfoP infoP) {

        // Without a connection the presenter gets onNetworkDisable and nothing else from this
        // call.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            infoP.onNetworkDisable( );
            return;
        }

        infoP.onLoading( );

        // The service is created through RetrofitWrapper on every call, and its Info_Bean reaches
        // the Observer on the main thread.
        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .queryInfo()
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Info_Bean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Info_Bean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Info_Bean bean) {

                        // A null bean becomes onError("null", "null"), and a non-null bean whose
                        // status is not "200" becomes onError with its own status and message.
                        if ( bean != null ) {

                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                infoP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                infoP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            infoP.onError( "null", "null" );
                        }
                        infoP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A null or empty exception message is replaced by "", so onFailure always
                        // gets a non-null string.
                        infoP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        infoP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
