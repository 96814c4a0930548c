/*
 * Robolectric tests that start the manifest's application and open screens through it, so
 * injection runs through TravisApp's activity injector as in the app. They check that TravisApp
 * stores itself as the app context, that the launcher is MainActivity with a presenter, and that
 * each of the five screens gets a fresh presenter of the matching class.
 */
package com.zalmevel.lab.varis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zalmevel.lab.varis.auth.AuthActivity;
import com.zalmevel.lab.varis.builddetails.BuildDetailsActivity;
import com.zalmevel.lab.varis.repodetails.RepoDetailsActivity;
import com.zalmevel.lab.varis.repositories.MainActivity;
import com.zalmevel.lab.varis.repositories.search.SearchResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TravisAppTest {

    @Test
    public void startsTheAppAndOpensTheLauncherWithItsPresenter() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof TravisApp);
        // Holds only because TravisApp.onCreate stored the application before the test body ran.
        assertSame(app, TravisApp.Companion.getAppContext());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.presenter);
    }

    @Test
    public void eachScreenGetsANewPresenterOfItsOwnType() throws Exception {
        Class<?>[] screens = {AuthActivity.class, MainActivity.class, RepoDetailsActivity.class,
                BuildDetailsActivity.class, SearchResultsActivity.class};
        for (Class<?> screen : screens) {
            Object first = presenterOf(screen.asSubclass(Activity.class));
            Object second = presenterOf(screen.asSubclass(Activity.class));
            // The presenter class name is the activity name with Activity replaced by Presenter,
            // e.g. com.zalmevel.lab.varis.auth.AuthActivity gives
            // com.zalmevel.lab.varis.auth.AuthPresenter.
            assertEquals(screen.getName().replace("Activity", "Presenter"), first.getClass().getName());
            assertEquals(first.getClass(), second.getClass());
            // Two creations must yield two distinct presenter objects, so presenters are not
            // shared across activities.
            assertNotSame(first, second);
        }
    }

    private static Object presenterOf(Class<? extends Activity> screen) throws Exception {
        // create() runs only onCreate, where injection happens; the public presenter field is then
        // read by reflection.
        return screen.getField("presenter").get(Robolectric.buildActivity(screen).create().get());
    }
}
