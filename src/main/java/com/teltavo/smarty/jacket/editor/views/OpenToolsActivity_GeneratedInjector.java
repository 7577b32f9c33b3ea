/*
 * Declares the one call that injects dependencies into an OpenToolsActivity instance.
 */
package com.teltavo.smarty.jacket.editor.views;

public interface OpenToolsActivity_GeneratedInjector {
  void injectOpenToolsActivity(OpenToolsActivity unsafeCasted);
}
