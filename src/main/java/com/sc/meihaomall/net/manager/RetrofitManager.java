/*
 * Builds one Retrofit instance for the whole process, lazily on the first getInstance call, and
 * hands out service proxies from it. Every proxy shares the same OkHttp client, timeouts, base
 * URL, Gson converter and RxJava2 call adapter.
 */
package com.sc.meihaomall.net.manager;

import android.content.Context;

import com.sc.meihaomall.net.common.BaseUrlConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit (OkHttp + Gson + RxJava2) on BaseUrlConfig.BASE_URL, shared by all services.
 */
public class RetrofitManager {

    /**
     * volatile makes the fully built manager visible to other threads once the double-checked lock
     * in getInstance publishes it.
     */
    private static volatile RetrofitManager instance;
    private final Retrofit retrofit;

    private RetrofitManager() {
        // The connect timeout is 15 s, and the read and write timeouts are 30 s each. A request
        // that runs past them fails with an IO error, which reaches the subscriber's onError.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end in '/', and it resolves the services'
        // relative paths against that URL. RxJava2CallAdapterFactory.create() makes synchronous
        // Observables: each call runs on the thread that subscribes, so callers need subscribeOn
        // to keep it off the main thread.
        retrofit = new Retrofit.Builder()
                .baseUrl(BaseUrlConfig.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    /**
     * The context is not needed by Retrofit; the client and base URL are the same for every caller.
     */
    public <T> T create(Context context, Class<T> service) {
        return retrofit.create(service);
    }
}
