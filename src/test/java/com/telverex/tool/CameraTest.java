/*
 * Tests photo recognition end to end. takePhoto starts CustomCameraActivity, answers its
 * ACTION_IMAGE_CAPTURE request by writing JPEG bytes to the Uri the request supplied, and returns
 * the finished activity. recognise replays the intent that activity started into a
 * FragmentHostActivity and reads the rows of its PictureListFragment. Two images of different
 * colours must give different results, and a cancelled capture must start nothing.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.activity.CustomCameraActivity;
import com.telverex.tool.component.fragment.PictureListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class CameraTest extends AppTest {

    /**
     * Starts the camera screen and answers its photo request: with photo, or cancelled when null.
     */
    private static CustomCameraActivity takePhoto(byte[] photo) throws IOException {
        CustomCameraActivity camera = Robolectric.buildActivity(CustomCameraActivity.class).setup().get();
        // The camera screen requests the capture as soon as it is set up, so the request is
        // already recorded here.
        ShadowActivity.IntentForResult request = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // After clearing, the only started activity left is the one launched in answer to the
        // result.
        shadowOf(camera).clearNextStartedActivities();
        if (photo != null) {
            Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // Writing through the content resolver to the request's own Uri does the camera app's
            // part of saving the photo.
            try (OutputStream out = camera.getContentResolver().openOutputStream(output)) {
                out.write(photo);
            }
        }
        // The result carries no data Intent, so the activity must find the photo at the Uri it
        // chose.
        shadowOf(camera).receiveResult(request.intent, photo != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        waitFor(camera::isFinishing);
        return camera;
    }

    private static String recognise(byte[] photo) throws IOException {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                shadowOf(takePhoto(photo)).getNextStartedActivity()).setup().get();
        // The picture list is expected to be the host's first fragment.
        PictureListFragment list = (PictureListFragment) host.getSupportFragmentManager().getFragments().get(0);
        assertEquals("图片识别", list.toolbarBackTitle.getText().toString());
        // Row 0 is the photo itself, an ImageView, and rows 1 and 2 are the two recognised items,
        // each read as "name type".
        assertNotNull(((ImageView) row(list.recyclerView, 0)).getDrawable());
        String items = rowText(row(list.recyclerView, 1)) + ", " + rowText(row(list.recyclerView, 2));
        // The toolbar back button must finish the host.
        click(list.toolbarBackBtn);
        assertTrue(host.isFinishing());
        return items;
    }

    private static byte[] jpeg(int rgb) throws IOException {
        // In an 8x8 image only the corner pixel is set to rgb and the rest stays black, so the two
        // colours give different files.
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void photosAreRecognisedAndCancelSendsNothing() throws IOException {
        signIn();
        String first = recognise(jpeg(0x00CF89));
        // The pattern requires two "name type" pairs joined by ", ", where each name has no spaces
        // and each type is one of the four categories.
        assertTrue(first, first.matches("\\S+ (湿垃圾|干垃圾|可回收物|有害垃圾), \\S+ (湿垃圾|干垃圾|可回收物|有害垃圾)"));
        // A second, differently coloured photo must not give the same text.
        assertNotEquals(first, recognise(jpeg(0xF25C54)));
        // A cancelled capture finishes the camera screen without starting any activity.
        assertNull(shadowOf(takePhoto(null)).getNextStartedActivity());
    }
}
