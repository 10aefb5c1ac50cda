/*
 * Stand-in for PictureSelector 2.x's entry point (the served versions need AndroidX; the real
 * one opens the device's gallery or camera). Here the "gallery" is a folder of the app's own
 * storage, getPickerDir(context): a picker started with forResult(requestCode) takes the files
 * of the asked kind from it and hands them back through the caller's onActivityResult, where
 * obtainMultipleResult(data) reads them. See PictureSelectionModel for how files are chosen.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** A picker whose result goes to the activity's onActivityResult. */
    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** A picker whose result goes to the fragment's onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /** Picks from the folder, as many as the model allows, of the kind (a PictureMimeType). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    /** "Takes" one picture: the newest file of the kind in the folder. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    /** The picked media in a picker's result, or an empty list. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            Serializable extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (extra instanceof List) {
                result.addAll((List<LocalMedia>) extra);
            }
        }
        return result;
    }

    /**
     * The folder the picker reads: {@code getExternalFilesDir("picker")}, or
     * {@code filesDir/picker} where there is no external storage. It is created if missing.
     */
    public static File getPickerDir(Context context) {
        File dir = context.getExternalFilesDir("picker");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "picker");
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir;
    }

    /** The activity that asked, directly or through its fragment (null once a fragment left). */
    Activity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    /** Hands a result to the caller's onActivityResult, as the system does after a picker. */
    void deliver(int requestCode, int resultCode, Intent data) {
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
        try {
            // Activity.onActivityResult is protected; the call still reaches the app's override.
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
