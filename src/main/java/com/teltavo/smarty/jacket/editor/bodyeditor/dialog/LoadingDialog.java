/*
 * Builds a dialog from the loading_dialog layout, stores its banner container view, and keeps
 * outside touches from dismissing it.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.teltavo.smarty.jacket.editor.R;

public class LoadingDialog extends Dialog {

    FrameLayout bannerContainer;

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.loading_dialog);

        addControls();
    }

    private void addControls() {
        // Must run after setContentView in the constructor, or this lookup finds no view.
        bannerContainer = findViewById(R.id.banner_container);
        setCanceledOnTouchOutside(false);
    }
}
