package com.teltavo.smarty.jacket.editor.views;

/**
 * Hilt_SplashActivity casts its component to this type to inject SplashActivity's fields.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity unsafeCasted);
}
