/*
 * Builds one Retrofit client on first use and hands out service proxies from it, so every service
 * shares the same OkHttpClient and header interceptor. Replies are parsed by Gson and returned as
 * RxJava2 types.
 */
package com.wd.gjxbuying.http;

import com.wd.gjxbuying.R;
import com.wd.gjxbuying.http.api.interceptor.HeadInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app: OkHttp with the header interceptor, Gson replies and RxJava2
 * Observables. The base URL is the string resource base_url.
 */
public class RetrofitWrapper {
    /**
     * Set lazily, and only inside the synchronized getInstance.
     */
    private static RetrofitWrapper mInstance;
    private final Retrofit mRetrofit;

    private RetrofitWrapper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadInterceptor())
                .build();
        // The base URL is read through HeadInterceptor's static context, so that context must be
        // set before the first getInstance call.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(HeadInterceptor.mContext.getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized RetrofitWrapper getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitWrapper();
        }
        return mInstance;
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }
}
