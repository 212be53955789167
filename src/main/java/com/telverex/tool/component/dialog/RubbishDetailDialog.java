/*
 * Shows one item in a dialog built from the fragment's arguments. newInstance stores the item in a
 * Bundle, and onCreateDialog reads it back to set the title to the name and the message to the
 * category and description.
 */
package com.telverex.tool.component.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import core.shared.app.model.RubbishItem;

/**
 * An item's name, category and description; its button closes it.
 */
public class RubbishDetailDialog extends DialogFragment {
    public static final String KEY_ITEM = "item";

    public static RubbishDetailDialog newInstance(RubbishItem item) {
        RubbishDetailDialog dialog = new RubbishDetailDialog();
        // Keeping the item in the arguments lets a recreated dialog rebuild its content after the
        // fragment is restored.
        Bundle args = new Bundle();
        args.putSerializable(KEY_ITEM, item);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RubbishItem item = (RubbishItem) requireArguments().getSerializable(KEY_ITEM);
        // A null listener on the positive button means a tap only dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setTitle(item.name)
                .setMessage(item.type + "\n\n" + item.description)
                .setPositiveButton("知道了", null)
                .create();
    }
}
