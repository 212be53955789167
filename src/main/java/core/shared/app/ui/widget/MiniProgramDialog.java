/*
 * Confirmation dialog for opening a mini-program page. newInstance stores the path in the fragment
 * arguments, and onCreateDialog reads it back to build both the message and the 打开 button's call
 * to MiniProgramLauncher. Because the path lives in the arguments, it is still there when the
 * fragment is recreated.
 */
package core.shared.app.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import social.MiniProgramLauncher;

/**
 * Asks before opening a mini-program page: 取消 closes, 打开 hands the path to the launcher.
 */
public class MiniProgramDialog extends DialogFragment {
    public static final String KEY_PATH = "path";

    public static MiniProgramDialog newInstance(String path) {
        MiniProgramDialog dialog = new MiniProgramDialog();
        Bundle args = new Bundle();
        args.putString(KEY_PATH, path);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was built without newInstance; a missing path
        // appears as "null" in the message.
        String path = requireArguments().getString(KEY_PATH);
        return new AlertDialog.Builder(requireContext())
                .setMessage("即将打开小程序页面：" + path)
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", (dialog, which) -> MiniProgramLauncher.open(requireContext(), path))
                .create();
    }
}
