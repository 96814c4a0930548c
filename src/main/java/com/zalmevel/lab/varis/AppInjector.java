package com.zalmevel.lab.varis;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Hands the app the injector that its activities are injected through.
 */
public final class AppInjector {

    private AppInjector() {
    }

    public static void inject(TravisApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
