/*
 * Supplies the OkHttpClient from NetWorkModule and null-checks it. This client is the start of the
 * network chain that ends in AssetGatewayService. The factory is stateless, so create() returns
 * one shared instance from InstanceHolder, and get() forwards to provideInterceptor().
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetWorkModule_ProvideInterceptorFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideInterceptor();
  }

  public static NetWorkModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideInterceptor() {
    // Each call asks NetWorkModule for the client again. Reuse, if any, is decided there or by
    // outside scoping.
    OkHttpClient interceptor = NetWorkModule.INSTANCE.provideInterceptor();
    // Fully qualified since fg.OkHttpClient is imported under the same simple name.
    dagger.internal.Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * Initialised lazily on the first create() call, so the single factory instance exists only once
   * it is needed.
   */
  public static final class InstanceHolder {
    private static final NetWorkModule_ProvideInterceptorFactory INSTANCE = new NetWorkModule_ProvideInterceptorFactory();

    private InstanceHolder() {}
  }
}
