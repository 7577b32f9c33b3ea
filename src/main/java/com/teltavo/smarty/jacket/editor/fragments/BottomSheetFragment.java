/*
 * Shows the photo source picker as a bottom sheet and turns its three buttons and a cancel into
 * calls on the host activity. The host is taken as the listener when the fragment attaches, and
 * every click goes straight to it. A close is reported through onPickerClose both from the cross
 * button and from a cancel.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetFragmentListner;

/**
 * The photo picker sheet: camera or gallery. The host activity is called back through
 * BottomSheetFragmentListner and closes the sheet itself.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    private BottomSheetFragmentListner listener;

    public static BottomSheetFragment newInstance() {
        return new BottomSheetFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements the interface; with any other host the
        // field stays null.
        if (context instanceof BottomSheetFragmentListner) {
            listener = (BottomSheetFragmentListner) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);
        view.findViewById(R.id.btnCamera).setOnClickListener(v -> listener.onCameraClick());
        view.findViewById(R.id.btnGallery).setOnClickListener(v -> listener.onGalleryClick());
        // dismiss() does not pass through onCancel, so the close is reported here, once, after the
        // sheet is taken down.
        view.findViewById(R.id.ivCross).setOnClickListener(v -> {
            dismiss();
            listener.onPickerClose();
        });
        return view;
    }

    /**
     * Runs when the sheet is cancelled, such as by back or a tap outside it, but not after the
     * cross button's dismiss().
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        listener.onPickerClose();
    }
}
