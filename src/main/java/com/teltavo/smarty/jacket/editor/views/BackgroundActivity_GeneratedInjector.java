/*
 * Hilt entry point that injects members into a BackgroundActivity instance.
 */
package com.teltavo.smarty.jacket.editor.views;

public interface BackgroundActivity_GeneratedInjector {
  void injectBackgroundActivity(BackgroundActivity backgroundActivity);
}
