/*
 * Repository list presenter that keeps, in final fields, the CI server API, the build storage and
 * the app settings passed to its constructor.
 */
package com.zalmevel.lab.varis.repositories;

import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.storage.AppSettings;
import com.zalmevel.lab.varis.storage.BuildStorage;

/**
 * Presenter of the list of repositories.
 */
public final class MainPresenter {

    private final TravisApi travisApi;

    /**
     * BuildStorage has a private constructor, so this is the single instance its Companion hands
     * out.
     */
    private final BuildStorage buildStorage;

    private final AppSettings appSettings;

    public MainPresenter(TravisApi travisApi, BuildStorage buildStorage, AppSettings appSettings) {
        this.travisApi = travisApi;
        this.buildStorage = buildStorage;
        this.appSettings = appSettings;
    }
}
