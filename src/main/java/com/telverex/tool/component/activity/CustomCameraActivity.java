/*
 * Runs one photo recognition: onCreate starts the camera through CameraHelper, onActivityResult
 * sends the photo's bytes to the server, and the returned items open in a new screen. The screen
 * closes itself on every outcome, whether the result is success, cancel, failure or an unreadable
 * photo.
 */
package com.telverex.tool.component.activity;

import android.content.Intent;
import android.os.Bundle;

import app.core.tool.model.PictureModel;

import com.telverex.common.base.BaseActivity;
import com.telverex.common.http.ApiClient;
import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.fragment.PictureListFragment;
import com.telverex.tool.util.ToastUtil;

import core.shared.app.ui.widget.CameraHelper;

import java.io.IOException;

/**
 * Takes a photo with the system camera and sends it to the server's recognition; the items found
 * open in PictureListFragment. A cancelled photo just closes this screen.
 */
public class CustomCameraActivity extends BaseActivity {
    public CameraHelper cameraHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        // No layout is set: the screen only exists to start the camera and wait for its result.
        cameraHelper = new CameraHelper(this);
        cameraHelper.takePhoto();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other requests are ignored.
        if (requestCode != CameraHelper.REQUEST_CODE) {
            return;
        }
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // The file path is taken before the request so the result screen can show the same photo
        // above the list.
        String path = cameraHelper.photo.getPath();
        try {
            // The photo's bytes are the raw POST body; the reply is parsed by
            // PictureModel.listFrom on the background thread.
            ApiClient.request("recognize", cameraHelper.readPhoto(), PictureModel::listFrom, models -> {
                // The result screen is started first, then this screen finishes so the back button
                // skips it.
                FragmentHostActivity.launch(this, PictureListFragment.newInstance(path, models));
                finish();
            }, error -> {
                ToastUtil.show(this, error.message);
                finish();
            });
        } catch (IOException e) {
            ToastUtil.show(this, "读取照片失败");
            finish();
        }
    }
}
