package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.ServiceHelper;

import mf.c0_2;

import qe.a_2;

/**
 * Every get() returns a new AssetsRemoteDataSource. Nothing here caches the result, so sharing
 * must be arranged around this factory.
 */
public final class AssetsRemoteDataSource_Factory implements a_2<AssetsRemoteDataSource> {
  private final a_2<ServiceHelper> serviceHelperProvider;

  private final a_2<AssetGatewayService> assetGatewayServiceProvider;

  private final a_2<c0_2> coroutineDispatcherProvider;

  public AssetsRemoteDataSource_Factory(a_2<ServiceHelper> serviceHelperProvider,
      a_2<AssetGatewayService> assetGatewayServiceProvider,
      a_2<c0_2> coroutineDispatcherProvider) {
    this.serviceHelperProvider = serviceHelperProvider;
    this.assetGatewayServiceProvider = assetGatewayServiceProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AssetsRemoteDataSource get() {
    return newInstance(serviceHelperProvider.get(), assetGatewayServiceProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AssetsRemoteDataSource_Factory create(a_2<ServiceHelper> serviceHelperProvider,
      a_2<AssetGatewayService> assetGatewayServiceProvider,
      a_2<c0_2> coroutineDispatcherProvider) {
    return new AssetsRemoteDataSource_Factory(serviceHelperProvider, assetGatewayServiceProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static AssetsRemoteDataSource newInstance(ServiceHelper serviceHelper,
      AssetGatewayService assetGatewayService, c0_2 coroutineDispatcher) {
    return new AssetsRemoteDataSource(serviceHelper, assetGatewayService, coroutineDispatcher);
  }
}
