package com.obrivex.www.taiji.common;

import android.text.TextUtils;

/**
 * Joins the parts of a one-line description, such as a song's artist and album.
 */
public final class InfoTextUtils {

    private static final String SEPARATOR = " - ";

    private InfoTextUtils() {
    }

    /**
     * The non-empty parts joined by " - ", e.g. ("Artist", "Album") gives "Artist - Album", and
     * ("Artist", null) gives "Artist". All parts empty gives "".
     */
    public static String joinInfo(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (TextUtils.isEmpty(part)) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append(SEPARATOR);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
