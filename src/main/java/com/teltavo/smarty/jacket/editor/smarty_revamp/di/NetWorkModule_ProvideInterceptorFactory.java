package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import fg.b0_2;

import qe.a_2;

public final class NetWorkModule_ProvideInterceptorFactory implements a_2<b0_2> {
  @Override
  public b0_2 get() {
    return provideInterceptor();
  }

  public static NetWorkModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static b0_2 provideInterceptor() {
    b0_2 interceptor = NetWorkModule.INSTANCE.provideInterceptor();
    // Fully qualified since fg.b0_2 is imported under the same simple name.
    t4.b0_2.b(interceptor);
    return interceptor;
  }

  /**
   * Built lazily on first create() through class initialisation, once per class loader.
   */
  public static final class InstanceHolder {
    private static final NetWorkModule_ProvideInterceptorFactory INSTANCE = new NetWorkModule_ProvideInterceptorFactory();

    private InstanceHolder() {}
  }
}
