/*
 * Supplies the main-thread dispatcher from the AppModule singleton as a MainCoroutineDispatcher.
 * The result is null-checked before it is returned. The factory is stateless: create() returns the
 * shared InstanceHolder instance, and get() delegates to the static provideMainDispatcher().
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import kotlinx.coroutines.MainCoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Returns MainCoroutineDispatcher rather than CoroutineDispatcher, so it cannot stand in where the other dispatcher factories are
 * expected.
 */
public final class AppModule_ProvideMainDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  @Override
  public MainCoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static AppModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainCoroutineDispatcher provideMainDispatcher() {
    MainCoroutineDispatcher dispatcher = AppModule.INSTANCE.provideMainDispatcher();
    // A null result raises NullPointerException here, so no consumer ever receives a null main
    // dispatcher through this path.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is built once and only when
   * create() is first called.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideMainDispatcherFactory INSTANCE = new AppModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
