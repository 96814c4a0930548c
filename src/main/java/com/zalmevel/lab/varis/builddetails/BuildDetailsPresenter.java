/*
 * Build details presenter that keeps, in final fields, everything the details screen is given: the
 * CI server API, the raw-file API, the build storage, the app settings and a build helper.
 */
package com.zalmevel.lab.varis.builddetails;

import com.zalmevel.lab.varis.network.retrofit.raw.RawApi;
import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.storage.AppSettings;
import com.zalmevel.lab.varis.storage.BuildStorage;
import com.zalmevel.lab.varis.util.BuildHelper;

/**
 * Presenter of a build's details.
 */
public final class BuildDetailsPresenter {

    private final TravisApi travisApi;

    private final RawApi rawApi;

    private final BuildStorage buildStorage;

    /**
     * Same AppSettings type that the CI server and raw-file APIs are also constructed with.
     */
    private final AppSettings appSettings;

    private final BuildHelper helper;

    public BuildDetailsPresenter(TravisApi travisApi, RawApi rawApi, BuildStorage buildStorage, AppSettings appSettings, BuildHelper helper) {
        this.travisApi = travisApi;
        this.rawApi = rawApi;
        this.buildStorage = buildStorage;
        this.appSettings = appSettings;
        this.helper = helper;
    }
}
