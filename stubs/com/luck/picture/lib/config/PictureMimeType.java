/*
 * Stand-in for PictureSelector's media kinds (the served versions need AndroidX): which files a
 * picker offers, and the kind and MIME type of a file, read off its name's extension.
 */
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {

    private static final int ALL = 0;
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;

    private PictureMimeType() {
    }

    /** Images and videos. */
    public static int ofAll() {
        return ALL;
    }

    public static int ofImage() {
        return IMAGE;
    }

    public static int ofVideo() {
        return VIDEO;
    }

    /**
     * The MIME type of a file from its extension ("photo.JPG" gives "image/jpeg"), or null when
     * it is neither a known image nor a known video.
     */
    public static String mimeTypeOf(String fileName) {
        int dot = fileName.lastIndexOf('.');
        String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "bmp":
                return "image/bmp";
            case "mp4":
                return "video/mp4";
            case "3gp":
                return "video/3gpp";
            case "webm":
                return "video/webm";
            case "mkv":
                return "video/x-matroska";
            case "mov":
                return "video/quicktime";
            case "avi":
                return "video/x-msvideo";
            default:
                return null;
        }
    }

    /** The kind ({@link #ofImage()} or {@link #ofVideo()}) of a MIME type, or -1. */
    public static int kindOf(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        if (mimeType.startsWith("image/")) {
            return IMAGE;
        }
        return mimeType.startsWith("video/") ? VIDEO : -1;
    }

    /** Whether a picker asked for {@code wanted} offers a file of kind {@code kind}. */
    public static boolean accepts(int wanted, int kind) {
        return kind >= 0 && (wanted == ALL || wanted == kind);
    }
}
