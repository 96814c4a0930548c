package com.zalmevel.lab.varis.util;

/**
 * The helper that NetworkModule provides to the build details screen.
 */
public final class BuildHelper {
}
