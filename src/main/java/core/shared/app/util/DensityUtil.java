/*
 * Converts dp to pixels with the application's display density; for example, 8dp at density 2.0
 * gives 16px.
 */
package core.shared.app.util;

import core.shared.base.ui.BaseApplication;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static float toPx(float dp) {
        return dp * BaseApplication.getInstance().getResources().getDisplayMetrics().density;
    }
}
