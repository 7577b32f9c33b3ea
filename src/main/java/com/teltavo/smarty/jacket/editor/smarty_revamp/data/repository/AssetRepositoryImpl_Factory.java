/*
 * Assembles AssetRepositoryImpl for Dagger from the remote data source, the Room data source, a
 * dispatcher and a RemoteErrorParser. The two data sources would typically be supplied by
 * AssetsRemoteDataSource_Factory and AssetsRoomDataSource_Factory. The dispatcher could come from
 * one of the AppModule dispatcher factories, depending on what is wired in. Providers are held
 * until get() resolves them in field order and passes the results to newInstance.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.repository;

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local.AssetsRoomDataSource;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote.AssetsRemoteDataSource;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetRepositoryImpl_Factory implements Factory<AssetRepositoryImpl> {
  private final Provider<AssetsRemoteDataSource> assetsRemoteDataSourceProvider;

  private final Provider<AssetsRoomDataSource> assetsRoomDataSourceProvider;

  /**
   * The field name suggests an IO dispatcher, but it holds whatever CoroutineDispatcher provider
   * was handed to the constructor.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RemoteErrorParser> remoteErrorParserProvider;

  public AssetRepositoryImpl_Factory(Provider<AssetsRemoteDataSource> assetsRemoteDataSourceProvider,
      Provider<AssetsRoomDataSource> assetsRoomDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteErrorParser> remoteErrorParserProvider) {
    this.assetsRemoteDataSourceProvider = assetsRemoteDataSourceProvider;
    this.assetsRoomDataSourceProvider = assetsRoomDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteErrorParserProvider = remoteErrorParserProvider;
  }

  @Override
  public AssetRepositoryImpl get() {
    // Calling this resolves both data-source providers, which in turn may build their own DAOs,
    // services and dispatchers before the repository is constructed.
    return newInstance(assetsRemoteDataSourceProvider.get(), assetsRoomDataSourceProvider.get(), ioDispatcherProvider.get(), remoteErrorParserProvider.get());
  }

  /**
   * Only stores the four providers, so it is cheap to call and has no side effects until get()
   * runs.
   */
  public static AssetRepositoryImpl_Factory create(
      Provider<AssetsRemoteDataSource> assetsRemoteDataSourceProvider,
      Provider<AssetsRoomDataSource> assetsRoomDataSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RemoteErrorParser> remoteErrorParserProvider) {
    return new AssetRepositoryImpl_Factory(assetsRemoteDataSourceProvider, assetsRoomDataSourceProvider, ioDispatcherProvider, remoteErrorParserProvider);
  }

  /**
   * The dispatcher arrives under the name ioDispatcher, but only its type CoroutineDispatcher is checked. Which
   * dispatcher is actually bound depends on the provider passed to create().
   */
  public static AssetRepositoryImpl newInstance(AssetsRemoteDataSource assetsRemoteDataSource,
      AssetsRoomDataSource assetsRoomDataSource, CoroutineDispatcher ioDispatcher,
      RemoteErrorParser remoteErrorParser) {
    return new AssetRepositoryImpl(assetsRemoteDataSource, assetsRoomDataSource, ioDispatcher, remoteErrorParser);
  }
}
