/*
 * Declares app-level injection into the application and access to stored settings.
 */
package com.zalmevel.lab.varis.di;

import com.zalmevel.lab.varis.TravisApp;
import com.zalmevel.lab.varis.storage.AppSettings;

public interface AppComponent {

    void inject(TravisApp app);

    AppSettings getStorage();

}
