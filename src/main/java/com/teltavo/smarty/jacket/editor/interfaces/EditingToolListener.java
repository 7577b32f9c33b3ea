/*
 * Declares a single callback receiving the clicked position and its EditingToolModel.
 */
package com.teltavo.smarty.jacket.editor.interfaces;

import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.EditingToolModel;

public interface EditingToolListener {
    void onToolClick(int position, EditingToolModel model);
}
