package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao;

import mf.c0_2;

import qe.a_2;

/**
 * Every get() builds a new AssetsRoomDataSource. If one instance should be shared, whoever holds
 * this factory has to arrange it.
 */
public final class AssetsRoomDataSource_Factory implements a_2<AssetsRoomDataSource> {
  private final a_2<CategoryAssetsDao> categoryAssetsDaoProvider;

  private final a_2<AssetsCategoryDao> assetsCategoryDaoProvider;

  private final a_2<c0_2> coroutineDispatcherProvider;

  public AssetsRoomDataSource_Factory(a_2<CategoryAssetsDao> categoryAssetsDaoProvider,
      a_2<AssetsCategoryDao> assetsCategoryDaoProvider,
      a_2<c0_2> coroutineDispatcherProvider) {
    this.categoryAssetsDaoProvider = categoryAssetsDaoProvider;
    this.assetsCategoryDaoProvider = assetsCategoryDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AssetsRoomDataSource get() {
    return newInstance(categoryAssetsDaoProvider.get(), assetsCategoryDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AssetsRoomDataSource_Factory create(
      a_2<CategoryAssetsDao> categoryAssetsDaoProvider,
      a_2<AssetsCategoryDao> assetsCategoryDaoProvider,
      a_2<c0_2> coroutineDispatcherProvider) {
    return new AssetsRoomDataSource_Factory(categoryAssetsDaoProvider, assetsCategoryDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets a caller that already holds both DAOs and a dispatcher build the data source without
   * going through providers.
   */
  public static AssetsRoomDataSource newInstance(CategoryAssetsDao categoryAssetsDao,
      AssetsCategoryDao assetsCategoryDao, c0_2 coroutineDispatcher) {
    return new AssetsRoomDataSource(categoryAssetsDao, assetsCategoryDao, coroutineDispatcher);
  }
}
