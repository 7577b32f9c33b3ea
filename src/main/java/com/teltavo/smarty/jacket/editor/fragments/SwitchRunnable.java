package com.teltavo.smarty.jacket.editor.fragments;

import com.vungle.ads.VungleAdHost;

/**
 * Runs one of two actions on `payload`, chosen by actionId.
 */
public final class SwitchRunnable implements Runnable {
    public final int actionId;
    public final Object payload;

    public SwitchRunnable(Object obj, int i) {
        this.actionId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Object obj = this.payload;
        // 0 scrolls a BottomSheetFullDialog; any other value releases payload as a VungleAdHost. A
        // payload of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                BottomSheetFullDialog.invokeScrollToSelected((BottomSheetFullDialog) obj);
                return;
            default:
                VungleAdHost.Helper.release((VungleAdHost) obj);
                return;
        }
    }
}
