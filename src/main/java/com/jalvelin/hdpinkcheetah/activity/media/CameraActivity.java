/*
 * Relays a capture to the device's camera app: onActivityCreate picks an image or video capture
 * intent and starts it once, and onActivityResult passes the camera's result code and data back
 * with the upload target attached.
 */
package com.jalvelin.hdpinkcheetah.activity.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jalvelin.hdpinkcheetah.R;
import com.jalvelin.hdpinkcheetah.activity.BaseFacebookActivity;
import com.jalvelin.hdpinkcheetah.util.Toaster;

/**
 * Takes a photo, or a video unless "extra_disable_video" is set, with the device's camera app and
 * returns it with the "extra_upload_target" it was opened for. Without a camera app it says so
 * and ends.
 */
public class CameraActivity extends BaseFacebookActivity {
    static final int REQUEST_CAPTURE = 1;

    public static Intent createIntent(Context context, long uploadTarget) {
        return new Intent(context, CameraActivity.class).putExtra("extra_upload_target", uploadTarget);
    }

    @Override
    protected void onActivityCreate(Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        // After a recreation the capture is already running, and its result still arrives in
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Video is a fallback only when no app takes photos and video is allowed.
        if (capture.resolveActivity(getPackageManager()) == null
                && !getIntent().getBooleanExtra("extra_disable_video", false)) {
            capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        }
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toaster.toast(this, R.string.no_camera_installed);
            finish();
            return;
        }
        startActivityForResult(capture, REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE) {
            // A copy of the camera's data, or an empty intent when there is none, carries the
            // target, which is -1 when none was passed.
            Intent result = data == null ? new Intent() : new Intent(data);
            result.putExtra("extra_upload_target", getIntent().getLongExtra("extra_upload_target", -1));
            setResult(resultCode, result);
            finish();
        }
    }
}
