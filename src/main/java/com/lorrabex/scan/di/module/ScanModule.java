/*
 * Supplies two Retrofit API interfaces for Dagger, both on the same base URL with RxJava2 call
 * adapters and a scalars converter. The scan API uses the injected OkHttp client and a custom Gson
 * converter factory. The other API uses the stock Gson converter and a derived client that adds
 * the stored token header to each request and passes any token the server returns in that header
 * to the login manager. The derived client is built once per module instance and reused.
 */
package com.lorrabex.scan.di.module;

import android.support.annotation.NonNull;

import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.base.BaseUrl;
import com.lorrabex.scan.retrofit.AlpcerApi;
import com.lorrabex.scan.retrofit.MyGsonConverterFactory;
import com.lorrabex.scan.retrofit.ScanApi;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class ScanModule {

    /**
     * Cached derived client; it stays null until the first call to getAlpcerHttpClient.
     */
    private OkHttpClient mAlpcerClient;

    @ActivityScope
    @Provides
    ScanApi provideScan(Retrofit.Builder builder, OkHttpClient okHttpClient, Gson gson) {
        builder.baseUrl(BaseUrl.URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyGsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create());
        return builder.build().create(ScanApi.class);
    }

    @ActivityScope
    @Provides
    AlpcerApi provideAlpcer(Retrofit.Builder builder, OkHttpClient okHttpClient, Gson gson) {
        builder.baseUrl(BaseUrl.URL)
                .client(getAlpcerHttpClient(okHttpClient))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addConverterFactory(ScalarsConverterFactory.create());

        return builder.build().create(AlpcerApi.class);
    }

    /**
     * newBuilder keeps the injected client's settings, but the interceptor is added only to the
     * copy, so the scan API's client sends no token header.
     */
    private OkHttpClient getAlpcerHttpClient(@NonNull OkHttpClient client) {
        if (mAlpcerClient == null) {
            OkHttpClient.Builder builder = client.newBuilder();
            // At index 0 this interceptor wraps the ones copied from the injected client. They see
            // the request with the header already added, and this one sees the response after
            // them.
            builder.interceptors().add(0, new Interceptor() {
                @Override
                public Response intercept(@NonNull Chain chain) throws IOException {
                    Request.Builder builder = chain.request().newBuilder();
                    // An empty stored token sends no header at all.
                    if (!AlpcerLoginManager.getInstance().getToken().isEmpty()) {
                        builder.addHeader(AlpcerLoginManager.ALPCER_TOKEN_HEADER, AlpcerLoginManager.getInstance().getToken());
                    }
                    Response response = chain.proceed(builder.build());
                    // Only the first value of the response header is handed to saveToken. A
                    // response without the header leaves the stored token as it was.
                    List<String> tokens = response.headers(AlpcerLoginManager.ALPCER_TOKEN_HEADER);
                    if (!tokens.isEmpty()) {
                        AlpcerLoginManager.getInstance().saveToken(tokens.get(0));
                    }
                    return response;
                }
            });

            mAlpcerClient = builder.build();
        }
        return mAlpcerClient;
    }
}
