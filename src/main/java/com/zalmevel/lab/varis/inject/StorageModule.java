/*
 * Supplies the two storage objects: AppSettings built fresh from the injected Context on each
 * call, and BuildStorage taken from BuildStorage.Companion.getInstance.
 */
package com.zalmevel.lab.varis.inject;

import android.content.Context;

import com.zalmevel.lab.varis.storage.AppSettings;
import com.zalmevel.lab.varis.storage.BuildStorage;

import dagger.Module;
import dagger.Provides;

/**
 * Provides app's storages
 */
@Module
public final class StorageModule {

    /**
     * Can be shared by every caller, since the module holds no state.
     */
    public static final StorageModule INSTANCE = new StorageModule();

    private StorageModule() {
    }

    @Provides
    public AppSettings provideAppSettings(Context context) {
        return new AppSettings(context);
    }

    @Provides
    public BuildStorage provideStorage() {
        return BuildStorage.Companion.getInstance();
    }
}
