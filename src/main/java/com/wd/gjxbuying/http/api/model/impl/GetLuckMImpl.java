/*
 * Requests luck data from AllService.getLuck, which takes no arguments, and reports the reply to a
 * GetLuckP presenter as a plain BaseBean. After a connectivity check it calls onLoading and runs
 * the request on the IO scheduler. Results are observed on the main thread, and the stream is
 * bound to the activity's DESTROY event. Status "200" goes to onSuccess, any other status to
 * onError with the server's status and message, and exceptions go to onFailure, each followed by
 * onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.model.GetLuckM;
import com.wd.gjxbuying.http.api.persenter.GetLuckP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class GetLuckMImpl implements GetLuckM {

    @Override
    public void onGetLuck(LifecycleProvider lifecycle, final GetLuckP getLuckP) {

        // The offline path returns before onLoading, so the presenter sees onNetworkDisable alone.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            getLuckP.onNetworkDisable( );
            return;
        }

        getLuckP.onLoading( );

        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .getLuck()
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<BaseBean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<BaseBean>( ) {
                    // The Disposable is not kept, so the lifecycle binding is the only thing that
                    // cancels the request.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean bean) {

                        // A null bean is reported as onError("null", "null"), which are strings
                        // and not null references.
                        if ( bean != null ) {

                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                getLuckP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                getLuckP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            getLuckP.onError( "null", "null" );
                        }
                        // onFinish runs after every onNext outcome, whether success or error.
                        getLuckP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getLuckP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        getLuckP.onFinish( );
                    }

                    // This does nothing, because onFinish has already come from onNext or onError;
                    // a stream that ends without either, such as one cut off by DESTROY, gets no
                    // onFinish.
                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
