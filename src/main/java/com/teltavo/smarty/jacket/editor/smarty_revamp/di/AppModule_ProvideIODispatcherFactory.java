/*
 * Supplies the IO CoroutineDispatcher from the AppModule singleton and null-checks it before
 * handing it out. With no fields to hold, create() reuses a single instance from InstanceHolder,
 * and get() delegates to provideIODispatcher().
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static AppModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIODispatcher() {
    CoroutineDispatcher dispatcher = AppModule.INSTANCE.provideIODispatcher();
    // A null from AppModule makes this throw NullPointerException rather than passing null into a
    // constructor such as AssetRepositoryImpl's.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideIODispatcherFactory INSTANCE = new AppModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
