/*
 * Creating an instance initialises the shared RecordManager with the application as its context.
 */
package core.shared.app.util;

import core.shared.base.ui.BaseApplication;

/**
 * Sets up voice input for the application as it is made.
 */
public class VoiceInitializer {
    public VoiceInitializer(BaseApplication application) {
        RecordManager.getInstance().init(application);
    }
}
