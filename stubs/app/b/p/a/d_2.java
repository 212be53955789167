/*
 * Stand-in for an outside library's dialog fragment, known to the app only by its short names.
 * It is androidx's DialogFragment: m(cancelable) and a(manager, tag) hand on to it.
 */
package b.p.a;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class d_2 extends DialogFragment {

    public void m(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void a(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
