package com.zalmevel.lab.varis.inject;

import android.content.Context;

import com.zalmevel.lab.varis.TravisApp;

import dagger.Module;
import dagger.Provides;

/**
 * Provides Application context
 */
@Module
public final class AppContextModule {

    /**
     * Single stateless instance; the private constructor keeps it the only one.
     */
    public static final AppContextModule INSTANCE = new AppContextModule();

    private AppContextModule() {
    }

    /**
     * Simply returns app context, nothing fancy here
     */
    @Provides
    public Context getContext() {
        // Nothing here caches the result, so each call asks again.
        return TravisApp.Companion.getAppContext();
    }
}
