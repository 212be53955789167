/*
 * Dialog that previews share text and forwards it to the system share sheet. newInstance
 * serialises the ShareInfo into the fragment arguments, and onCreateDialog deserialises it and
 * shows its text as the message. Pressing 分享 puts that same text in an ACTION_SEND intent, wrapped
 * in a chooser.
 */
package core.shared.app.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import core.shared.app.model.ShareInfo;

/**
 * Shows the text to share; 分享 hands it to the system's share sheet, 取消 closes.
 */
public class ShareDialog extends DialogFragment {
    public static final String KEY_INFO = "info";

    public static ShareDialog newInstance(ShareInfo info) {
        ShareDialog dialog = new ShareDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_INFO, info);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the arguments came from newInstance; info is read once here and
        // captured by the button lambda.
        ShareInfo info = (ShareInfo) requireArguments().getSerializable(KEY_INFO);
        return new AlertDialog.Builder(requireContext())
                .setTitle("分享成绩")
                .setMessage(info.text)
                .setNegativeButton("取消", null)
                .setPositiveButton("分享", (dialog, which) -> {
                    Intent send = new Intent(Intent.ACTION_SEND)
                            .setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, info.text);
                    // The chooser titled 分享到 carries the send intent as its EXTRA_INTENT, which is
                    // where QuizTest reads the shared text back.
                    startActivity(Intent.createChooser(send, "分享到"));
                })
                .create();
    }
}
