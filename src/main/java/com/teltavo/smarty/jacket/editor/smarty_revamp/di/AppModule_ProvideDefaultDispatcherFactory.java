package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import mf.c0_2;

import qe.a_2;

import t4.b0_2;

/**
 * Holds no state and always delegates to AppModule.INSTANCE, so create() hands out one shared
 * object.
 */
public final class AppModule_ProvideDefaultDispatcherFactory implements a_2<c0_2> {
  @Override
  public c0_2 get() {
    return provideDefaultDispatcher();
  }

  public static AppModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static c0_2 provideDefaultDispatcher() {
    c0_2 dispatcher = AppModule.INSTANCE.provideDefaultDispatcher();
    b0_2.b(dispatcher);
    return dispatcher;
  }

  /**
   * The JVM initialises this holder on first use, giving a lazy, once-only instance without
   * explicit locking.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideDefaultDispatcherFactory INSTANCE = new AppModule_ProvideDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
