/*
 * Stand-in for an outside utility class, known to the app only by its short names: f(activity)
 * hides the soft keyboard, through the framework's InputMethodManager.
 */
package d.h.a.a;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class w {
    private w() {
    }

    public static void f(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
