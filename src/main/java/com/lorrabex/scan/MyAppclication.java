/*
 * Creates the app-wide Dagger component at startup and sends any uncaught exception, with its
 * stack trace as text, to ShowExceptionActivity before ending the process. Opens the local
 * greenDAO database on first request.
 */
package com.lorrabex.scan;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.ClientModule;
import com.lorrabex.scan.exception.ShowExceptionActivity;
import com.lorrabex.scan.greendao.gen.DaoMaster;
import com.lorrabex.scan.greendao.gen.DaoSession;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Holds the app-wide component and sends any uncaught exception to ShowExceptionActivity.
 */
public class MyAppclication extends Application implements App {

    /**
     * Set in onCreate; getInstance returns null before the application is created.
     */
    private static MyAppclication sInstance;
    private AppComponent mAppComponent;
    private DaoSession mDaoSession;

    public static MyAppclication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppComponent = DaggerAppComponent.builder().clientModule(new ClientModule(this)).build();
        // Writes the stack trace into a string and starts the error screen in a new task, which is
        // required when starting an activity from an application context. It then kills the
        // process.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter cause = new StringWriter();
            throwable.printStackTrace(new PrintWriter(cause));
            startActivity(new Intent(this, ShowExceptionActivity.class)
                    .putExtra("exception", cause.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            Process.killProcess(Process.myPid());
        });
    }

    /** The local database's session, opened at first use. */
    public synchronized DaoSession getDaoSession() {
        // Opens scan.db on the first call only; the method is synchronized, so two threads asking
        // at once share one session.
        if (mDaoSession == null) {
            mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "scan.db").getWritableDb()).newSession();
        }
        return mDaoSession;
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
