/*
 * Queries one page of players who joined an item under a given commanderId and reports the
 * Player_Bean to a JoinPlayerP presenter. onQueryJoinPlayer checks connectivity, calls onLoading
 * and builds the three-key map with setHashMap. It runs the request on the IO scheduler and
 * observes on the main thread, bound to the activity's DESTROY event. Status "200" means
 * onSuccess, any other status means onError and an exception means onFailure, and onFinish follows
 * each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Player_Bean;
import com.wd.gjxbuying.http.api.model.JoinPlayerM;
import com.wd.gjxbuying.http.api.persenter.JoinPlayerP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class JoinPlayerMImpl implements JoinPlayerM {

    /**
     * The middle argument is commanderId, not page, and onQueryJoinPlayer passes its values in
     * that same order. For example, (5, 9, 2) gives itemId=5, commanderId=9 and page=2.
     */
    private HashMap<String, Object> setHashMap(int itemId,int commanderId ,int page) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", itemId);
        params.put("page", page);
        params.put("commanderId", commanderId);

        return params;
    }

    @Override
    public void onQueryJoinPlayer(int itemId,int commanderId, int page, LifecycleProvider lifecycle, final JoinPlayerP joinPlayerP) {

        // Offline, the method returns after onNetworkDisable with no onLoading or onFinish.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            joinPlayerP.onNetworkDisable( );
            return;
        }

        joinPlayerP.onLoading( );

        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .queryJoinPlayer(setHashMap(itemId,commanderId,page))
                .subscribeOn( Schedulers.io( ) )
                .compose( lifecycle.<Player_Bean>bindUntilEvent( ActivityEvent.DESTROY ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Player_Bean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Player_Bean bean) {

                        if ( bean != null ) {

                            // A null status falls to the else branch and is reported as
                            // onError(null, msg) instead of throwing.
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                joinPlayerP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                joinPlayerP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            joinPlayerP.onError( "null", "null" );
                        }
                        // onFinish comes after every outcome handled in onNext, so a presenter can
                        // end its loading state here.
                        joinPlayerP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A missing message becomes "" before it reaches onFailure.
                        joinPlayerP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        joinPlayerP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );

    }
}
