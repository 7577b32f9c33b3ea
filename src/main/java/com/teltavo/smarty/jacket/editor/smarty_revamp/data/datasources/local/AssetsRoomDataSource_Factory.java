/*
 * Builds AssetsRoomDataSource objects for Dagger from two DAO providers and a coroutine dispatcher
 * provider. The constructor, or create(), only stores the three providers, and nothing is resolved
 * until get() runs. get() then pulls one value from each provider and passes them to newInstance,
 * which calls the AssetsRoomDataSource constructor.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetsRoomDataSource_Factory implements Factory<AssetsRoomDataSource> {
  private final Provider<CategoryAssetsDao> categoryAssetsDaoProvider;

  private final Provider<AssetsCategoryDao> assetsCategoryDaoProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AssetsRoomDataSource_Factory(Provider<CategoryAssetsDao> categoryAssetsDaoProvider,
      Provider<AssetsCategoryDao> assetsCategoryDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.categoryAssetsDaoProvider = categoryAssetsDaoProvider;
    this.assetsCategoryDaoProvider = assetsCategoryDaoProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AssetsRoomDataSource get() {
    // Every call builds a new AssetsRoomDataSource and asks each provider again. Whether the DAOs
    // and the dispatcher are shared between instances depends on how those providers are scoped,
    // not on this factory.
    return newInstance(categoryAssetsDaoProvider.get(), assetsCategoryDaoProvider.get(), coroutineDispatcherProvider.get());
  }

  public static AssetsRoomDataSource_Factory create(
      Provider<CategoryAssetsDao> categoryAssetsDaoProvider,
      Provider<AssetsCategoryDao> assetsCategoryDaoProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AssetsRoomDataSource_Factory(categoryAssetsDaoProvider, assetsCategoryDaoProvider, coroutineDispatcherProvider);
  }

  /**
   * The arguments must stay in the constructor's order: CategoryAssetsDao, then AssetsCategoryDao,
   * then the dispatcher.
   */
  public static AssetsRoomDataSource newInstance(CategoryAssetsDao categoryAssetsDao,
      AssetsCategoryDao assetsCategoryDao, CoroutineDispatcher coroutineDispatcher) {
    return new AssetsRoomDataSource(categoryAssetsDao, assetsCategoryDao, coroutineDispatcher);
  }
}
