package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import mf.u1_2;

import qe.a_2;

import t4.b0_2;

/**
 * Returns u1_2 rather than c0_2, so it cannot stand in where the other dispatcher factories are
 * expected.
 */
public final class AppModule_ProvideMainDispatcherFactory implements a_2<u1_2> {
  @Override
  public u1_2 get() {
    return provideMainDispatcher();
  }

  public static AppModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static u1_2 provideMainDispatcher() {
    u1_2 dispatcher = AppModule.INSTANCE.provideMainDispatcher();
    b0_2.b(dispatcher);
    return dispatcher;
  }

  /**
   * Lazily created once by class initialisation and shared by every create() call.
   */
  public static final class InstanceHolder {
    private static final AppModule_ProvideMainDispatcherFactory INSTANCE = new AppModule_ProvideMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
