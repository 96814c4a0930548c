/*
 * Application that stores itself as the app-wide context and, on start, builds the dependency
 * graph from three singleton modules and injects itself. Activities get their injector through
 * activityInjector(), which AppInjector.inject fills in.
 */
package com.zalmevel.lab.varis;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.zalmevel.lab.varis.di.DaggerAppComponent;
import com.zalmevel.lab.varis.inject.AppContextModule;
import com.zalmevel.lab.varis.inject.NetworkModule;
import com.zalmevel.lab.varis.inject.StorageModule;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

/**
 * The application: keeps its context for the whole app and builds the object graph on start.
 */
public final class TravisApp extends Application implements HasActivityInjector {

    public static final Companion Companion = new Companion();

    private static Context appContext;

    DispatchingAndroidInjector<Activity> activityInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the graph is built and never cleared, so getAppContext returns null only
        // before onCreate has run.
        appContext = this;
        DaggerAppComponent.builder()
                .setAppModule(AppContextModule.INSTANCE)
                .setNetworkModule(NetworkModule.INSTANCE)
                .setDataModule(StorageModule.INSTANCE)
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Null until the component's inject call has set the field.
        return activityInjector;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Context getAppContext() {
            return appContext;
        }
    }
}
