/*
 * file resolves a name inside the app's external pictures folder, and createUri turns that same
 * file into a content Uri under the authority of the package name plus ".fileprovider". Both go
 * through BaseApplication.getInstance, so they can only be used after the application's onCreate
 * has run.
 */
package core.shared.app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import core.shared.base.ui.BaseApplication;

import java.io.File;

/**
 * Files in the app's pictures folder, shared with other apps through the manifest's FileProvider.
 */
public final class FileUtil {
    private FileUtil() {
    }

    public static File file(String name) {
        return new File(BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    /**
     * The file named name, as a Uri that the camera can write to.
     */
    public static Uri createUri(String name) {
        Context context = BaseApplication.getInstance();
        // getUriForFile throws IllegalArgumentException if the file lies outside the folders the
        // provider declares.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file(name));
    }
}
