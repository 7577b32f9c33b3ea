package com.teltavo.smarty.jacket.editor.smarty_revamp.data.repository;

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local.AssetsRoomDataSource;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote.AssetsRemoteDataSource;

import mf.c0_2;

import qe.a_2;

/**
 * Builds a new AssetRepositoryImpl on every get(). The argument order must stay in step with the
 * repository constructor.
 */
public final class AssetRepositoryImpl_Factory implements a_2<AssetRepositoryImpl> {
  private final a_2<AssetsRemoteDataSource> assetsRemoteDataSourceProvider;

  private final a_2<AssetsRoomDataSource> assetsRoomDataSourceProvider;

  private final a_2<c0_2> ioDispatcherProvider;

  private final a_2<RemoteErrorParser> remoteErrorParserProvider;

  public AssetRepositoryImpl_Factory(a_2<AssetsRemoteDataSource> assetsRemoteDataSourceProvider,
      a_2<AssetsRoomDataSource> assetsRoomDataSourceProvider,
      a_2<c0_2> ioDispatcherProvider,
      a_2<RemoteErrorParser> remoteErrorParserProvider) {
    this.assetsRemoteDataSourceProvider = assetsRemoteDataSourceProvider;
    this.assetsRoomDataSourceProvider = assetsRoomDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.remoteErrorParserProvider = remoteErrorParserProvider;
  }

  @Override
  public AssetRepositoryImpl get() {
    return newInstance(assetsRemoteDataSourceProvider.get(), assetsRoomDataSourceProvider.get(), ioDispatcherProvider.get(), remoteErrorParserProvider.get());
  }

  public static AssetRepositoryImpl_Factory create(
      a_2<AssetsRemoteDataSource> assetsRemoteDataSourceProvider,
      a_2<AssetsRoomDataSource> assetsRoomDataSourceProvider, a_2<c0_2> ioDispatcherProvider,
      a_2<RemoteErrorParser> remoteErrorParserProvider) {
    return new AssetRepositoryImpl_Factory(assetsRemoteDataSourceProvider, assetsRoomDataSourceProvider, ioDispatcherProvider, remoteErrorParserProvider);
  }

  /**
   * The dispatcher arrives under the name ioDispatcher, but only its type c0_2 is checked. Which
   * dispatcher is actually bound depends on the provider passed to create().
   */
  public static AssetRepositoryImpl newInstance(AssetsRemoteDataSource assetsRemoteDataSource,
      AssetsRoomDataSource assetsRoomDataSource, c0_2 ioDispatcher,
      RemoteErrorParser remoteErrorParser) {
    return new AssetRepositoryImpl(assetsRemoteDataSource, assetsRoomDataSource, ioDispatcher, remoteErrorParser);
  }
}
