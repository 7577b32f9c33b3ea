/*
 * Declares the one call that injects dependencies into a MainActivity instance.
 */
package com.teltavo.smarty.jacket.editor.views;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity unsafeCasted);
}
