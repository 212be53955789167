/*
 * Stand-in for the alert dialog of an outside support library, known to the app only by its
 * short names. It hands on to the framework's android.app.AlertDialog.
 */
package b.c.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class n {
    private n() {
    }

    /**
     * The dialog's builder: a(message), a(dismiss listener), a(text, listener) for the negative
     * button, c(text, listener) for the positive one, c() shows it.
     */
    public static class a_2 {
        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public a_2 a(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public a_2 a(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public a_2 c(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public AlertDialog c() {
            return builder.show();
        }
    }
}
