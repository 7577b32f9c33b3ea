/*
 * A Runnable that dispatches on actionId. An id of 0 passes a BottomSheetFullDialog payload to
 * invokeScrollToSelected, and any other id releases a VungleAdHost payload.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import com.vungle.ads.VungleAdHost;

public final class SwitchRunnable implements Runnable {
    public final int actionId;
    public final Object payload;

    public SwitchRunnable(Object payload, int actionId) {
        this.actionId = actionId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0:
                BottomSheetFullDialog.invokeScrollToSelected((BottomSheetFullDialog) payload);
                return;
            default:
                // The payload must match the type its id expects, or the cast throws
                // ClassCastException.
                VungleAdHost.Helper.release((VungleAdHost) payload);
                return;
        }
    }
}
