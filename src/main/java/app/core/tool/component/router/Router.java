/*
 * Turns a page path into a dialog through MiniProgramDialog.newInstance; the dialog is returned,
 * not shown here.
 */
package app.core.tool.component.router;

import androidx.fragment.app.DialogFragment;

import core.shared.app.ui.widget.MiniProgramDialog;

/**
 * Pages of the mini-program, each opened through MiniProgramDialog.
 */
public final class Router {
    private Router() {
    }

    public static DialogFragment build(String path) {
        return MiniProgramDialog.newInstance(path);
    }
}
