/*
 * Stand-in for the MVP framework's AppComponent: the app-wide objects that the screens' components
 * (and ScanModule in them) take.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@Singleton
@Component(modules = ClientModule.class)
public interface AppComponent {

    Application application();

    Gson gson();

    OkHttpClient okHttpClient();

    Retrofit.Builder retrofitBuilder();
}
