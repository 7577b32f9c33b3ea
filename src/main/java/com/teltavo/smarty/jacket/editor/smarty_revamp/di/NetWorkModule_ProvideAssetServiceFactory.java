package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService;

import qe.a_2;

import t4.b0_2;

import yg.d0_2;

/**
 * Each get() asks the retrofit provider again. The service is tied to whatever object that
 * provider returns, so sharing depends on it.
 */
public final class NetWorkModule_ProvideAssetServiceFactory implements a_2<AssetGatewayService> {
  private final a_2<d0_2> retrofitProvider;

  public NetWorkModule_ProvideAssetServiceFactory(a_2<d0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetGatewayService get() {
    return provideAssetService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideAssetServiceFactory create(a_2<d0_2> retrofitProvider) {
    return new NetWorkModule_ProvideAssetServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly with an existing retrofit value, skipping the provider.
   */
  public static AssetGatewayService provideAssetService(d0_2 retrofit) {
    AssetGatewayService service = NetWorkModule.INSTANCE.provideAssetService(retrofit);
    b0_2.b(service);
    return service;
  }
}
