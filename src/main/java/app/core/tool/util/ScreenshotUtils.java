/*
 * Saves on-screen content as an image: captureView draws a view into a bitmap, and saveBitmap
 * writes a bitmap to a JPEG file. The two are independent, so the file path and the timing of the
 * capture are the caller's choice.
 */
package app.core.tool.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenshotUtils {
    private ScreenshotUtils() {
    }

    /**
     * Draws the view's whole content: for a scroll view, its child at full height.
     */
    public static Bitmap captureView(View view) {
        // A scroll view is only as tall as the screen, while its first child has the full content
        // height, so a group's first child is drawn instead.
        View content = view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0
                ? ((ViewGroup) view).getChildAt(0) : view;
        // The content must already be laid out: createBitmap throws if the width or height is
        // still zero.
        Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background first, because JPEG has no alpha and transparent areas would
        // otherwise come out black.
        canvas.drawColor(Color.WHITE);
        content.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to path as a JPEG, making its folder first.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; a write failure surfaces as an unchecked IllegalStateException
            // naming the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + path, e);
        }
    }
}
