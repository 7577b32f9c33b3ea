package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import mf.c0_2;

import qe.a_2;

import t4.b0_2;

/**
 * Stateless; get() always asks AppModule.INSTANCE, so every caller of create() shares one factory.
 */
public final class AppModule_ProvideIODispatcherFactory implements a_2<c0_2> {
  @Override
  public c0_2 get() {
    return provideIODispatcher();
  }

  public static AppModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static c0_2 provideIODispatcher() {
    c0_2 dispatcher = AppModule.INSTANCE.provideIODispatcher();
    b0_2.b(dispatcher);
    return dispatcher;
  }

  /**
   * Loaded only when create() first touches it, so the singleton is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideIODispatcherFactory INSTANCE = new AppModule_ProvideIODispatcherFactory();

    private InstanceHolder() {}
  }
}
