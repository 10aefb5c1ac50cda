package com.obrivex.www.taiji.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Small text helpers: emptiness checks, URL and file-name checks, the app's version code and a
 * thumbnail for a local video file.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when text is neither null nor "". Whitespace-only text counts as not empty. */
    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when text starts with "http://" or "https://", ignoring case. */
    public static boolean isHttpUrl(String text) {
        if (text == null) {
            return false;
        }
        String s = text.trim();
        return s.regionMatches(true, 0, "http://", 0, 7) || s.regionMatches(true, 0, "https://", 0, 8);
    }

    /**
     * The extension of the file name at the end of path, with its dot, e.g. ".jpg" for
     * "/sdcard/DCIM/a.b/photo.jpg". A query string or fragment after the name is ignored. Returns
     * "" when the name has no extension.
     */
    public static String getFileSuffix(String path) {
        if (path == null) {
            return "";
        }
        String p = path;
        int cut = p.indexOf('?');
        if (cut >= 0) {
            p = p.substring(0, cut);
        }
        cut = p.indexOf('#');
        if (cut >= 0) {
            p = p.substring(0, cut);
        }
        int slash = Math.max(p.lastIndexOf('/'), p.lastIndexOf('\\'));
        String name = p.substring(slash + 1);
        int dot = name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1) {
            return "";
        }
        return name.substring(dot);
    }

    /** The installed app's versionCode, or 1 when it cannot be read. */
    public static int getVersionCode(Context context) {
        if (context == null) {
            return 1;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.warnTagged("StringUtils", "version code: " + e.getMessage());
            return 1;
        }
    }

    /**
     * Makes a JPEG thumbnail of the local video at videoPath in the app's cache directory and
     * returns the thumbnail's path. Returns null when the video cannot be read or the file cannot
     * be written.
     */
    public static String getVideoThumb(String videoPath) {
        if (isEmpty(videoPath)) {
            return null;
        }
        Context context = ContextPreferences.appContext();
        if (context == null) {
            return null;
        }
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            LogUtils.warnTagged("StringUtils", "no thumbnail for " + videoPath);
            return null;
        }
        File dir = new File(context.getCacheDir(), "video_thumbs");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File file = new File(dir, "thumb_" + Integer.toHexString(videoPath.hashCode()) + "_"
                + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtils.warnTagged("StringUtils", "thumbnail write failed: " + e.getMessage());
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
            bitmap.recycle();
        }
    }

    /**
     * Writes the frame at 4 µs, the very start, of a video as a JPEG (quality 90) under
     * cache/image, in a file named after the current time in milliseconds, and returns its path.
     * The path is returned even when the frame could not be read or written, so the file there
     * may be empty.
     */
    public static String saveFirstFrame(Context context, String videoPath) {
        File dir = new File(context.getCacheDir(), "image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try (FileOutputStream out = new FileOutputStream(file)) {
            retriever.setDataSource(videoPath);
            Bitmap bitmap = retriever.getFrameAtTime(4L);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file.getPath();
    }
}
