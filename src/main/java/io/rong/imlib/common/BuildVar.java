/*
 * Constants holding the SDK version string and its target platform name.
 */
package io.rong.imlib.common;

public class BuildVar {
    public static final String SDK_VERSION = "2.9.22";
    public static final String SDK_PLATFORM = "Android";
}
