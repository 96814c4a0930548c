/*
 * Robolectric tests of how BuildStateStyles maps build state names to colors, icons and flags,
 * checked against the app's resources. created shares started's color, canceled shares failed's
 * color but errored's icon, started gets an animatable icon, and an unrecognised state falls back
 * to the secondary text color and no icon. Only passed counts as passed, and only created or
 * started as active.
 */
package com.zalmevel.lab.varis.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Animatable;

import com.zalmevel.lab.varis.R;
import com.zalmevel.lab.varis.TravisApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildStateStylesTest {

    @Test
    public void colorsComeFromTheStatesResources() {
        // Resolved through the context TravisApp stored in onCreate, which Robolectric has run
        // before the test.
        Context context = TravisApp.Companion.getAppContext();
        assertEquals(context.getColor(R.color.build_state_passed), BuildStateStyles.getStateColor("passed"));
        assertEquals(context.getColor(R.color.build_state_failed), BuildStateStyles.getStateColor("failed"));
        assertEquals(context.getColor(R.color.build_state_errored), BuildStateStyles.getStateColor("errored"));
        assertEquals(context.getColor(R.color.build_state_started), BuildStateStyles.getStateColor("started"));
        assertEquals(BuildStateStyles.getStateColor("started"), BuildStateStyles.getStateColor("created"));
        assertEquals(BuildStateStyles.getStateColor("failed"), BuildStateStyles.getStateColor("canceled"));
        // Any name outside the listed states falls back to this color.
        assertEquals(context.getColor(R.color.secondary_text), BuildStateStyles.getStateColor("unknown"));
    }

    @Test
    public void startedGetsAnAnimatedIconAndUnknownStatesNone() {
        assertTrue(BuildStateStyles.getStateIcon("started") instanceof Animatable);
        for (String state : new String[] {"passed", "failed", "errored", "created"}) {
            assertNotNull(state, BuildStateStyles.getStateIcon(state));
        }
        // Drawables are compared by constant state, since two loads of one resource are distinct
        // objects that share it.
        assertEquals(BuildStateStyles.getStateIcon("errored").getConstantState(),
                BuildStateStyles.getStateIcon("canceled").getConstantState());
        // Unknown states get null rather than a default icon.
        assertNull(BuildStateStyles.getStateIcon("unknown"));
    }

    @Test
    public void onlyPassedIsPassedAndOnlyCreatedOrStartedIsActive() {
        assertTrue(BuildStateStyles.isPassed("passed"));
        assertFalse(BuildStateStyles.isPassed("started"));
        assertTrue(BuildStateStyles.isActive("created"));
        assertTrue(BuildStateStyles.isActive("started"));
        assertFalse(BuildStateStyles.isActive("passed"));
        assertFalse(BuildStateStyles.isActive("unknown"));
    }
}
