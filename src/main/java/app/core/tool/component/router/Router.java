package app.core.tool.component.router;

import b.p.a.d_2;

import core.shared.app.ui.widget.MiniProgramDialog;

/**
 * Pages of the mini-program, each opened through MiniProgramDialog.
 */
public final class Router {
    private Router() {
    }

    public static d_2 build(String path) {
        return MiniProgramDialog.newInstance(path);
    }
}
