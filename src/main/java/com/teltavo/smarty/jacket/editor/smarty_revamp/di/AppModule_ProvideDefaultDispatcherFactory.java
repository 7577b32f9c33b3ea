/*
 * Supplies the default CoroutineDispatcher by delegating to the AppModule singleton and rejecting
 * a null result. The factory holds no state, so create() always returns the one shared instance
 * kept in InstanceHolder. get() just forwards to the static provideDefaultDispatcher().
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static AppModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    CoroutineDispatcher dispatcher = AppModule.INSTANCE.provideDefaultDispatcher();
    // Throws NullPointerException if AppModule returns null, so a missing dispatcher fails here
    // instead of inside a consumer.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * The nested class is initialised only when create() first reads INSTANCE, giving lazy, one-time
   * creation without explicit locking.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideDefaultDispatcherFactory INSTANCE = new AppModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
