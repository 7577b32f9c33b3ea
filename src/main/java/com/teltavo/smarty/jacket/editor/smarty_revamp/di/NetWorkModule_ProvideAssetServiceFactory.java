/*
 * Turns a Retrofit instance into the AssetGatewayService by delegating to NetWorkModule and
 * rejecting null. The Retrofit provider is stored at construction and resolved only when get()
 * runs. The resulting service is what AssetsRemoteDataSource_Factory consumes.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetWorkModule_ProvideAssetServiceFactory implements Factory<AssetGatewayService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetWorkModule_ProvideAssetServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetGatewayService get() {
    // Resolving Retrofit here may in turn resolve the OkHttpClient behind it, so one get() can
    // walk the whole network chain.
    return provideAssetService(retrofitProvider.get());
  }

  public static NetWorkModule_ProvideAssetServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetWorkModule_ProvideAssetServiceFactory(retrofitProvider);
  }

  public static AssetGatewayService provideAssetService(Retrofit retrofit) {
    // Throws NullPointerException through the next line's check if NetWorkModule yields no
    // service.
    AssetGatewayService service = NetWorkModule.INSTANCE.provideAssetService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
