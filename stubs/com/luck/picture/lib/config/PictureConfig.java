/*
 * Stand-in for PictureSelector's constants (the served versions need AndroidX): the request
 * code the app uses, the selection modes and the result extra.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** The request code most pickers in the app use; onActivityResult switches on it. */
    public static final int CHOOSE_REQUEST = 188;

    /** One item may be picked. */
    public static final int SINGLE = 1;

    /** Up to the maximum count may be picked. */
    public static final int MULTIPLE = 2;

    /** Result Intent extra holding the picked {@code ArrayList<LocalMedia>}. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
