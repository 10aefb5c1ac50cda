/*
 * Tests the video upload form reached from the Mine tab. Submitting with a title and text but no
 * section, and then with no video, each shows its own toast. A small file is then written into the
 * picker's folder, with a first frame registered for its path, and chosen. Submitting now starts
 * ReleaseSuccessActivity. Deleting the file and submitting again shows the failure toast.
 */
package com.obrivex.www.taiji.jobs.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.RadioButton;

import com.luck.picture.lib.PictureSelector;
import com.obrivex.www.taiji.Drive;
import com.obrivex.www.taiji.R;
import com.obrivex.www.taiji.AppTest;
import com.obrivex.www.taiji.presenter.activity.ReleaseSuccessActivity;
import com.obrivex.www.taiji.presenter.activity.UploadActivity;
import com.obrivex.www.taiji.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

public class UploadTest extends AppTest {

    @Test
    public void uploadChecksTheFormThenReachesTheSuccessPage() throws Exception {
        // Storage permissions are granted before the form is opened, so choosing and reading the
        // video is not held up by a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Drive.start(10001L, "user123");
        main.findViewById(R.id.action_mine).performClick();
        Drive.click(main, "上传视频");
        Activity upload = Drive.next(main);
        assertEquals(UploadActivity.class, upload.getClass());

        ((EditText) upload.findViewById(R.id.et_title)).setText("Morning practice");
        ((EditText) upload.findViewById(R.id.et_content)).setText("Yang style in the park");
        upload.findViewById(R.id.bt_commit).performClick();
        Drive.toast("请选择板块");
        ((RadioButton) upload.findViewById(R.id.rb_taiji)).setChecked(true);
        upload.findViewById(R.id.bt_commit).performClick();
        Drive.toast("请选择要上传的视频");

        // The video is written into the picker's own directory so the picker can list it. mkdirs()
        // creates the directory first.
        File dir = PictureSelector.getPickerDir(upload);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "practice.mp4"))) {
            out.write(new byte[2048]);
        }
        // the video's first frame, which the app uploads as its cover (the device's decoder)
        ShadowMediaMetadataRetriever.addFrame(new File(dir, "practice.mp4").getPath(), 0,
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        upload.findViewById(R.id.bt_select_video).performClick();
        // The chosen file's name shows on the form once picking is done.
        Drive.waitFor(upload, "practice.mp4");
        upload.findViewById(R.id.bt_commit).performClick();
        // Drive.started gives the intent the upload screen started, and its component must name
        // ReleaseSuccessActivity.
        assertEquals(ReleaseSuccessActivity.class.getName(), Drive.started(upload).getComponent().getClassName());

        // a video that can't be sent is reported
        new File(dir, "practice.mp4").delete();
        // With the file gone, the same submit fails and shows "上传失败".
        upload.findViewById(R.id.bt_commit).performClick();
        Drive.toast("上传失败");
    }
}
