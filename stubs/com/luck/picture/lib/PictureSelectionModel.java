/*
 * Stand-in for PictureSelector 2.x's picker options (the served versions need AndroidX). The
 * options that shape a device's picker screen (preview, crop, compress, camera button) are
 * accepted and have no effect; the kind, the maximum and minimum counts, the selection mode and
 * the already-selected media decide what forResult hands back.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PictureSelectionModel {

    private final PictureSelector selector;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectionMode = PictureConfig.MULTIPLE;
    private List<LocalMedia> selected;

    PictureSelectionModel(PictureSelector selector, int mimeType, boolean camera) {
        this.selector = selector;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /** {@link PictureConfig#SINGLE} picks one item; any other mode picks up to the maximum. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    /** The media already selected; in multiple mode the result starts with them. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        this.selected = selected;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    /**
     * Picks and, once the caller's current work is done (posted to the main thread), calls its
     * onActivityResult(requestCode, RESULT_OK, data) with the picked media. The gallery takes the
     * files of the asked kind in name order, after the already-selected media and without
     * repeating them, up to the maximum (one in single mode); the camera takes the newest such
     * file. With nothing picked, or fewer than the minimum, it answers RESULT_CANCELED and null
     * data, as when a user backs out.
     */
    public void forResult(final int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        List<LocalMedia> picked = pick(PictureSelector.getPickerDir(activity));
        final Intent data;
        final int resultCode;
        if (!picked.isEmpty() && picked.size() >= minSelectNum) {
            data = new Intent();
            data.putExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(picked));
            resultCode = Activity.RESULT_OK;
        } else {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        }
        new Handler(Looper.getMainLooper()).post(() -> selector.deliver(requestCode, resultCode, data));
    }

    private List<LocalMedia> pick(File dir) {
        int max = camera || selectionMode == PictureConfig.SINGLE ? 1 : Math.max(maxSelectNum, 1);
        List<LocalMedia> result = new ArrayList<>();
        Set<String> taken = new HashSet<>();
        if (!camera && selectionMode != PictureConfig.SINGLE && selected != null) {
            for (LocalMedia media : selected) {
                if (result.size() < max && media != null && taken.add(media.getPath())) {
                    result.add(media);
                }
            }
        }
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return result;
        }
        if (camera) {
            Arrays.sort(files, Comparator.<File>comparingLong(File::lastModified).reversed()
                    .thenComparing(File::getName));
        } else {
            Arrays.sort(files, Comparator.comparing(File::getName));
        }
        for (File file : files) {
            if (result.size() >= max) {
                break;
            }
            String type = PictureMimeType.mimeTypeOf(file.getName());
            int kind = PictureMimeType.kindOf(type);
            if (PictureMimeType.accepts(mimeType, kind) && taken.add(file.getAbsolutePath())) {
                long duration = kind == PictureMimeType.ofVideo() ? videoDuration(file) : 0L;
                result.add(new LocalMedia(file.getAbsolutePath(), duration, kind, type));
            }
        }
        return result;
    }

    /** A video's length in milliseconds, or 0 when it cannot be read. */
    private static long videoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }
}
