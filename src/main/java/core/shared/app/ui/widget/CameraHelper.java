/*
 * takePhoto names a file after the current time, keeps it in photo, and asks the camera app to
 * write there. After the result comes back, readPhoto returns that file's bytes, so takePhoto must
 * have run first.
 */
package core.shared.app.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import core.shared.app.util.FileUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Takes a photo with the system camera into a new file of the app's pictures folder. The answer
 * comes to the activity's onActivityResult under REQUEST_CODE.
 */
public class CameraHelper {
    public static final int REQUEST_CODE = 0x43;

    public final Activity activity;
    public File photo;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void takePhoto() {
        String name = System.currentTimeMillis() + ".jpeg";
        photo = FileUtil.file(name);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.createUri(name))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public byte[] readPhoto() throws IOException {
        byte[] bytes = new byte[(int) photo.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(photo))) {
            // readFully fills the whole array or throws EOFException, so a file shorter than its
            // reported length fails instead of returning padded bytes.
            in.readFully(bytes);
        }
        return bytes;
    }
}
