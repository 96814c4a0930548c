/*
 * Maps a build state string to a display color, an icon, and two yes/no checks. Every method first
 * rejects a null state through the Kotlin runtime check; the color and icon lookups then read the
 * application context from TravisApp and fail with a null-pointer exception if none is set. States
 * are matched as exact, case-sensitive strings.
 */
package com.zalmevel.lab.varis.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v4.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevel.lab.varis.R;
import com.zalmevel.lab.varis.TravisApp;

public final class BuildStateStyles {

    /**
     * Single shared instance; the public methods are static, so none of them reads it.
     */
    public static final BuildStateStyles INSTANCE = new BuildStateStyles();

    private BuildStateStyles() {
    }

    /**
     * States are grouped: "started" and "created" share a color, as do "failed" and "canceled";
     * any other string, such as "Passed" in a different case, gets the secondary text color.
     */
    public static final int getStateColor(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Context context = TravisApp.Companion.getAppContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        switch (state) {
            case "started":
            case "created":
                return ContextCompat.getColor(context, R.color.build_state_started);
            case "errored":
                return ContextCompat.getColor(context, R.color.build_state_errored);
            case "failed":
            case "canceled":
                return ContextCompat.getColor(context, R.color.build_state_failed);
            case "passed":
                return ContextCompat.getColor(context, R.color.build_state_passed);
            default:
                return ContextCompat.getColor(context, R.color.secondary_text);
        }
    }

    /**
     * Returns null for any state not listed below. Colors and icons group states differently:
     * "canceled" uses the failed color but the errored icon.
     */
    public static final Drawable getStateIcon(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        Context context = TravisApp.Companion.getAppContext();
        if (context == null) {
            Intrinsics.throwNpe();
        }
        Drawable result = null;
        switch (state) {
            case "started":
                // a running build gets an animated icon
                AnimatedVectorDrawableCompat animatedDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.ic_build_state_started_animated_16dp);
                // create can return null, so the animation is started only when a drawable exists,
                // and that null may be returned.
                if (animatedDrawable != null) {
                    animatedDrawable.start();
                }
                result = animatedDrawable;
                break;
            case "passed":
                result = ContextCompat.getDrawable(context, R.drawable.ic_build_state_passed_16dp);
                break;
            case "failed":
                result = ContextCompat.getDrawable(context, R.drawable.ic_build_state_failed_16dp);
                break;
            case "errored":
                result = ContextCompat.getDrawable(context, R.drawable.ic_build_state_errored_16dp);
                break;
            case "canceled":
                // Shares the errored icon rather than having one of its own.
                result = ContextCompat.getDrawable(context, R.drawable.ic_build_state_errored_16dp);
                break;
            case "created":
                result = ContextCompat.getDrawable(context, R.drawable.ic_build_state_created_16dp);
                break;
        }
        return result;
    }

    /**
     * Exact match only, so "PASSED" yields false.
     */
    public static final boolean isPassed(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        return Intrinsics.areEqual(state, "passed");
    }

    /**
     * True for the same two states that share the started color.
     */
    public static final boolean isActive(String state) {
        Intrinsics.checkParameterIsNotNull(state, "state");
        return Intrinsics.areEqual(state, "created") || Intrinsics.areEqual(state, "started");
    }

}
