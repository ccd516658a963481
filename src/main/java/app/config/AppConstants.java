/*
 * Compile-time build settings: a debug switch, package name and build type.
 */
package app.config;

public final class AppConstants {

    public static final boolean DEBUG = false;
    public static final String packageName = "g.api.views";
    public static final String buildType = "release";
}
