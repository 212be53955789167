/*
 * Opens each of the four waste categories from the main screen's sort tab and checks the guide
 * page that each one starts. Every category starts a FragmentHostActivity, and the test builds
 * that activity from the captured intent. For each guide it checks the icon and collects the
 * guide's text and picture. For the last category only, it also taps save and checks the stored
 * JPEG file.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.telverex.tool.base.FragmentHostActivity;
import com.telverex.tool.component.activity.MainActivity;
import com.telverex.tool.component.fragment.SortDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SortTest extends AppTest {
    /**
     * CATEGORIES and ICONS are read by the same index, so the order of the two arrays must match.
     */
    private static final int[] CATEGORIES = {R.id.wetView, R.id.dryView, R.id.recoverableView, R.id.harmfulView};
    private static final int[] ICONS = {R.drawable.app_wet_rubbish, R.drawable.app_dry_rubbish,
            R.drawable.app_recoverable_rubbish, R.drawable.app_harmful_rubbish};

    @Test
    public void eachCategoryOpensItsGuideWhichSavesAsJpeg() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.sortView);
        // The sort tab's fragment holds the four category views, and it sits at index 2 of the
        // main activity's fragments.
        View page = main.fragments[2].getView();
        Set<String> guides = new HashSet<>();
        for (int type = 0; type < CATEGORIES.length; type++) {
            click(page.findViewById(CATEGORIES[type]));
            // Robolectric does not launch the started activity by itself, so the host is built
            // here from the intent that the click produced.
            FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            SortDetailsFragment details = (SortDetailsFragment) host.getSupportFragmentManager().getFragments().get(0);
            assertEquals(ICONS[type], shadowOf(details.ivRubbish.getDrawable()).getCreatedFromResId());
            // Joins the description, the requirements and the picture's resource id, so that two
            // guides count as the same only if all three are equal.
            guides.add(details.tvDes.getText() + "|" + details.tvRequire.getText() + "|"
                    + shadowOf(details.ivRubbishDes.getDrawable()).getCreatedFromResId());

            if (type == CATEGORIES.length - 1) {
                click(details.tvSave);
                waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                // The toast reads the prefix and then the file path, so cutting off the prefix
                // leaves the path.
                String path = ShadowToast.getTextOfLatestToast().substring("图片保存至：".length());
                assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM"), new File(path).getParentFile());
                byte[] jpeg = Files.readAllBytes(Paths.get(path));
                Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                // The image must be as tall as the scroll view's whole content, not just the part
                // that is visible.
                assertEquals(details.scrollView.getChildAt(0).getHeight(), saved.getHeight());
                // Every JPEG file begins with the bytes FF D8, the start-of-image marker.
                assertEquals((byte) 0xFF, jpeg[0]);
                assertEquals((byte) 0xD8, jpeg[1]);
            }
            click(details.toolbarBackBtn);
            assertTrue(host.isFinishing());
        }
        // Four distinct entries show that no two categories share a guide.
        assertEquals(4, guides.size());
    }
}
