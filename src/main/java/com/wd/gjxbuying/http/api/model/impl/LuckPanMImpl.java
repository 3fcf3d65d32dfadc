/*
 * Loads the lucky-wheel shop data from AllService.luckPanShop and reports the Luck_PanBean to a
 * LuckPanP presenter. After the connectivity check the request starts at once, with no onLoading
 * call. It runs on the IO scheduler, delivers on the main thread and is bound to the activity's
 * DESTROY event. The reply is logged under "gtt_tag". Status "200" goes to onSuccess, other
 * statuses to onError and exceptions to onFailure, each followed by onFinish.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_PanBean;
import com.wd.gjxbuying.http.api.model.LuckPanM;
import com.wd.gjxbuying.http.api.persenter.LuckPanP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LuckPanMImpl implements LuckPanM {
    @Override
    public void onLuckPanShop(LifecycleProvider lifecycle, final LuckPanP luckPanP) {

        // Offline, only onNetworkDisable is called, and the method returns before the request is
        // built.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            luckPanP.onNetworkDisable( );
            return;
        }

        // No onLoading is sent before this request, so a presenter sees onSuccess, onError or
        // onFailure followed by onFinish without a matching start signal.
        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .luckPanShop()
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Luck_PanBean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Luck_PanBean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Luck_PanBean bean) {
                        // Logs the reply under "gtt_tag" before the status check.
                        LogUtils.d("gtt_tag",bean.toString());

                        if ( bean != null ) {

                            // Only the exact string "200" counts as success; any other status,
                            // null included, goes to onError with the bean's own status and
                            // message.
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                luckPanP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                luckPanP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            luckPanP.onError( "null", "null" );
                        }
                        // onFinish follows every onNext outcome.
                        luckPanP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A missing exception message is passed to onFailure as "".
                        luckPanP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        luckPanP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );

    }
}
