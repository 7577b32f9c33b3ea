package com.teltavo.smarty.jacket.editor.listeners;

import com.teltavo.smarty.jacket.editor.interfaces.PreviewImageListener;

import java.io.File;

/**
 * A tap on a creation in the grid, handed on to the screen that previews it.
 */
public class CreativeItemListener {
    private final PreviewImageListener listener;

    public CreativeItemListener(PreviewImageListener listener) {
        this.listener = listener;
    }

    public void onItemClick(File file, int position) {
        listener.choosedImage(file, position);
    }
}
