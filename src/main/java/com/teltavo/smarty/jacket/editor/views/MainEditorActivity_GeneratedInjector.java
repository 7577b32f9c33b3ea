/*
 * Declares the one call that injects dependencies into a MainEditorActivity instance.
 */
package com.teltavo.smarty.jacket.editor.views;

public interface MainEditorActivity_GeneratedInjector {
  void injectMainEditorActivity(MainEditorActivity unsafeCasted);
}
