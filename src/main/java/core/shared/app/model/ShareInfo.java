/*
 * Holds the text to share; it is Serializable so it can be passed in a Bundle.
 */
package core.shared.app.model;

import java.io.Serializable;

/**
 * What the share dialog shows and sends.
 */
public class ShareInfo implements Serializable {
    public String text;

    public ShareInfo(String text) {
        this.text = text;
    }
}
