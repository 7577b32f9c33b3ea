/*
 * Declares a single callback receiving a path string and its ItemModel.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

import com.teltavo.smarty.jacket.editor.model.ItemModel;

public interface OnItemClickListener {
    void itemClick(String path, ItemModel model);
}
