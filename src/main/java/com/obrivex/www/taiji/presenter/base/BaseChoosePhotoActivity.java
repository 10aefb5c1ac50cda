package com.obrivex.www.taiji.presenter.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen without a face that picks one photo, from the gallery or the camera, through
 * PictureSelector and hands its path back to the caller's onActivityResult as the string list
 * extra "paths" (RESULT_OK). When nothing is picked it answers RESULT_CANCELED without data.
 */
public class BaseChoosePhotoActivity extends Activity {

    public static final int SOURCE_CAMERA = 0;
    public static final int SOURCE_GALLERY = 1;

    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_CROP = "crop";
    private static final int REQUEST_PICK = 188;

    /**
     * Opens the picker for caller; the result comes back to caller.onActivityResult with
     * requestCode. crop asks the picker to let the user crop the photo.
     */
    public static void start(Activity caller, int source, int requestCode, boolean crop) {
        Intent intent = new Intent(caller, BaseChoosePhotoActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_CROP, crop);
        caller.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        PictureSelector selector = PictureSelector.create(this);
        if (getIntent().getIntExtra(EXTRA_SOURCE, SOURCE_GALLERY) == SOURCE_CAMERA) {
            selector.openCamera(PictureMimeType.ofImage())
                    .enableCrop(getIntent().getBooleanExtra(EXTRA_CROP, false))
                    .forResult(REQUEST_PICK);
        } else {
            selector.openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .enableCrop(getIntent().getBooleanExtra(EXTRA_CROP, false))
                    .compress(true)
                    .forResult(REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null) {
                for (LocalMedia item : media) {
                    if (item != null && item.getPath() != null) {
                        paths.add(item.getPath());
                    }
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        }
        finish();
    }
}
