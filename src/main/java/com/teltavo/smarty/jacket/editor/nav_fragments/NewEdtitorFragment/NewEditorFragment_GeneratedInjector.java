/*
 * Hilt injection entry point that fills in a NewEditorFragment's dependencies.
 */
package com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment;

public interface NewEditorFragment_GeneratedInjector {
    void injectNewEditorFragment(NewEditorFragment fragment);
}
