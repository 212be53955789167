/*
 * Static access to the running application: instance is set in onCreate, so getInstance returns
 * null before that point.
 */
package core.shared.base.ui;

import android.app.Application;

/**
 * The application, reachable from code that has no Context of its own.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
