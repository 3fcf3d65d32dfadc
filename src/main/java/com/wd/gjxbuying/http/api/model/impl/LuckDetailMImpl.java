/*
 * Loads lucky-wheel details from AllService.queryLuckDetail, which takes no arguments, and reports
 * the Luck_PanDetailBean to a LuckDetailP presenter. A connectivity check and onLoading come
 * first. The request then runs on the IO scheduler with callbacks on the main thread, bound to the
 * activity's DESTROY event. Status "200" leads to onSuccess, other statuses to onError and
 * exceptions to onFailure, and onFinish follows each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_PanDetailBean;
import com.wd.gjxbuying.http.api.model.LuckDetailM;
import com.wd.gjxbuying.http.api.persenter.LuckDetailP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LuckDetailMImpl implements LuckDetailM {
    @Override
    public void onQueryLuckDetail(LifecycleProvider lifecycle, final LuckDetailP luckDetailP) {

        // Without a connection the method stops after onNetworkDisable, so onLoading and onFinish
        // are not sent.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            luckDetailP.onNetworkDisable( );
            return;
        }

        luckDetailP.onLoading( );

        // If the activity is destroyed before the reply, the stream ends through the empty
        // onComplete and the presenter gets no onFinish.
        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .queryLuckDetail()
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Luck_PanDetailBean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Luck_PanDetailBean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Luck_PanDetailBean bean) {

                        // A null bean is reported as onError("null", "null"), which are text
                        // values rather than null references.
                        if ( bean != null ) {

                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                luckDetailP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                luckDetailP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            luckDetailP.onError( "null", "null" );
                        }
                        // Runs after both the success and error branches, so every onNext ends
                        // with onFinish.
                        luckDetailP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A null or empty exception message is turned into "" before onFailure.
                        luckDetailP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        luckDetailP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
