/*
 * Sends an edited nickname and home value to AllService.editInfo, wrapped in an Info_EditParam,
 * and reports the server's BaseBean reply to an InfoEditP presenter. The flow is a connectivity
 * check, then onLoading, then the request on the IO scheduler, then callbacks on the main thread,
 * with the stream bound to DESTROY. A "200" status means onSuccess, another status means onError
 * and an exception means onFailure, and onFinish closes each of those outcomes.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.base.BaseBean;
import com.wd.gjxbuying.http.api.bean.post.Info_EditParam;
import com.wd.gjxbuying.http.api.model.InfoEditM;
import com.wd.gjxbuying.http.api.persenter.InfoEditP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InfoEditMImpl implements InfoEditM {
    /**
     * nickName and home are passed into Info_EditParam unchanged; no null or empty check happens
     * here.
     */
    @Override
    public void onEditInfo(String nickName, String home, LifecycleProvider lifecycle, final InfoEditP infoEditP) {

        // Offline, only onNetworkDisable is called, and the method returns before onLoading.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            infoEditP.onNetworkDisable( );
            return;
        }

        infoEditP.onLoading( );

        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .editInfo(new Info_EditParam(nickName,home))
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<BaseBean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<BaseBean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean bean) {

                        if ( bean != null ) {

                            // Only the exact string "200" counts as success; e.g. a reply with
                            // status "401" goes to onError("401", msg).
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                infoEditP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                infoEditP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            infoEditP.onError( "null", "null" );
                        }
                        infoEditP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An exception with no message reaches onFailure as "" rather than null.
                        infoEditP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        infoEditP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
