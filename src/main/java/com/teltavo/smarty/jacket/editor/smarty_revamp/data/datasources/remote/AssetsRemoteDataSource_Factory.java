/*
 * Builds AssetsRemoteDataSource objects for Dagger from a ServiceHelper, an AssetGatewayService
 * and a coroutine dispatcher. Each of the three comes from its own stored provider. create() and
 * the constructor only keep the providers. get() resolves all three at call time and forwards them
 * to newInstance, which is where the data source is actually constructed.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.ServiceHelper;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetsRemoteDataSource_Factory implements Factory<AssetsRemoteDataSource> {
  private final Provider<ServiceHelper> serviceHelperProvider;

  private final Provider<AssetGatewayService> assetGatewayServiceProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AssetsRemoteDataSource_Factory(Provider<ServiceHelper> serviceHelperProvider,
      Provider<AssetGatewayService> assetGatewayServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.serviceHelperProvider = serviceHelperProvider;
    this.assetGatewayServiceProvider = assetGatewayServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AssetsRemoteDataSource get() {
    // A fresh AssetsRemoteDataSource comes back on every call. The providers are also re-queried
    // each time, so any sharing of the service or helper comes from their own scoping.
    return newInstance(serviceHelperProvider.get(), assetGatewayServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AssetsRemoteDataSource_Factory create(Provider<ServiceHelper> serviceHelperProvider,
      Provider<AssetGatewayService> assetGatewayServiceProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AssetsRemoteDataSource_Factory(serviceHelperProvider, assetGatewayServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly, with no providers
   * involved. The argument order matches the AssetsRemoteDataSource constructor.
   */
  public static AssetsRemoteDataSource newInstance(ServiceHelper serviceHelper,
      AssetGatewayService assetGatewayService, CoroutineDispatcher coroutineDispatcher) {
    return new AssetsRemoteDataSource(serviceHelper, assetGatewayService, coroutineDispatcher);
  }
}
