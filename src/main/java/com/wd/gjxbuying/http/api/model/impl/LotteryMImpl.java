/*
 * Runs a lucky-wheel draw for a given num through AllService.luckPanLottery and reports the
 * Luck_PanLotteryBean to a LotteryP presenter. It checks connectivity, calls onLoading and builds
 * a one-key map with setHashMap. The request runs on the IO scheduler and the callbacks on the
 * main thread. No LifecycleProvider is taken, so the stream is not bound to any activity event.
 * Status "200" goes to onSuccess, other statuses to onError and exceptions to onFailure, and
 * onFinish follows each.
 */
package com.wd.gjxbuying.http.api.model.impl;

import android.text.TextUtils;

import com.wd.gjxbuying.http.RetrofitWrapper;
import com.wd.gjxbuying.http.api.bean.Luck_PanLotteryBean;
import com.wd.gjxbuying.http.api.model.LotteryM;
import com.wd.gjxbuying.http.api.persenter.LotteryP;
import com.wd.gjxbuying.http.api.service.AllService;
import com.wd.gjxbuying.http.api.utils.NetWorkUtils;
import com.wd.gjxbuying.utils.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LotteryMImpl implements LotteryM {


    /**
     * Wraps num in a new one-entry map; e.g. num 3 gives {num=3}.
     */
    private  HashMap<String,Object> setHashMap(int num){
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("num",num);
        return hashMap;
    }
    /**
     * Takes the presenter before num and has no lifecycle parameter.
     */
    @Override
    public void onLuckPanLottery(final LotteryP lotteryP, int num) {

        // Offline, the presenter receives onNetworkDisable alone.
        if ( !NetWorkUtils.getInstance().checkNetworkConnect( ) ) {
            lotteryP.onNetworkDisable( );
            return;
        }

        lotteryP.onLoading( );

        // No lifecycle transformer is applied, so the Observer receives the reply whenever it
        // arrives, and onFinish follows onNext or onError.
        RetrofitWrapper.getInstance( )
                .create( AllService.class )
                .luckPanLottery(setHashMap(num))
                .subscribeOn( Schedulers.io( ) )
                .observeOn( AndroidSchedulers.mainThread( ) )
                .subscribe( new Observer<Luck_PanLotteryBean>( ) {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Luck_PanLotteryBean bean) {

                        // Logs the reply under "gtt_tag" before its status is checked.
                        LogUtils.d("gtt_tag",bean.toString());
                        if ( bean != null ) {

                            // A reply with status "500" would go to onError("500", msg); only
                            // "200" is treated as success.
                            if ( "200".equals( bean.getStatus( ) ) ) {
                                //正常请求
                                lotteryP.onSuccess( bean );
                            } else {
                                //请求错误，返回错误码
                                lotteryP.onError( bean.getStatus( ), bean.getMsg( ) );
                            }
                        } else {
                            //Bean为空
                            lotteryP.onError( "null", "null" );
                        }
                        lotteryP.onFinish( );
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An exception without a message is passed on as "".
                        lotteryP.onFailure( TextUtils.isEmpty( e.getMessage( ) ) ? "" : e.getMessage( ) );
                        lotteryP.onFinish( );
                    }

                    @Override
                    public void onComplete() {

                    }
                } );
    }
}
