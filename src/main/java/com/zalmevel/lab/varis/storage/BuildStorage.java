package com.zalmevel.lab.varis.storage;

/**
 * Storage of builds; one instance serves the whole app.
 */
public final class BuildStorage {

    public static final Companion Companion = new Companion();

    private static final BuildStorage instance = new BuildStorage();

    private BuildStorage() {
    }

    public static final class Companion {

        private Companion() {
        }

        public final BuildStorage getInstance() {
            return instance;
        }
    }
}
