/*
 * Dagger module that turns the injected Retrofit builder, OkHttp client and Gson into a CameraApi
 * aimed at CameraUrl.URL, returning RxJava2 types and parsing JSON with that Gson.
 */
package com.lorrabex.scan.di.module;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.base.CameraUrl;
import com.lorrabex.scan.retrofit.CameraApi;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class CameraModule {

    /**
     * ActivityScope keeps one CameraApi per built component, so repeated injections from that
     * component reuse the same Retrofit proxy.
     */
    @ActivityScope
    @Provides
    CameraApi provideCamera(Retrofit.Builder builder, OkHttpClient okHttpClient, Gson gson) {
        return builder.baseUrl(CameraUrl.URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(CameraApi.class);
    }
}
