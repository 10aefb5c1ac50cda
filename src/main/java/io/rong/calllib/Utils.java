/*
 * Holds ENGINE_NOT_FOUND, a shared user-facing text saying the audio and video service is
 * unavailable.
 */
package io.rong.calllib;

public class Utils {
    public static final String ENGINE_NOT_FOUND = "The opened audio and video service did not take effect in time or the audio and video service was closed. \n Please wait 3-5 hours to reinstall the application or open the audio and video service before testing.";
}
