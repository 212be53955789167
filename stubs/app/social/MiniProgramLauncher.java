/*
 * Stand-in for the messaging app's mini-program launcher. No messaging app is installed here, so
 * it only says, in a toast, which page it was asked to open.
 */
package social;

import android.content.Context;
import android.widget.Toast;

public final class MiniProgramLauncher {
    private MiniProgramLauncher() {
    }

    public static void open(Context context, String path) {
        Toast.makeText(context, "打开小程序页面：" + path, Toast.LENGTH_SHORT).show();
    }
}
