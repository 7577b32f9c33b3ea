/*
 * Obtains CategoryAssetsDao from a SmartyAssetsDatabase through DataBaseModule and null-checks it.
 * The stored database provider is resolved only inside get(), and the database is then passed to
 * the static provideCategoryAssetsDao. This DAO is the other local input, alongside
 * AssetsCategoryDao, that AssetsRoomDataSource_Factory consumes.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideCategoryAssetsDaoFactory implements Factory<CategoryAssetsDao> {
  private final Provider<SmartyAssetsDatabase> applicationDBProvider;

  public DataBaseModule_ProvideCategoryAssetsDaoFactory(
      Provider<SmartyAssetsDatabase> applicationDBProvider) {
    this.applicationDBProvider = applicationDBProvider;
  }

  @Override
  public CategoryAssetsDao get() {
    // Every call asks the database provider again. The DAO therefore comes from whatever database
    // instance that provider returns at that moment.
    return provideCategoryAssetsDao(applicationDBProvider.get());
  }

  public static DataBaseModule_ProvideCategoryAssetsDaoFactory create(
      Provider<SmartyAssetsDatabase> applicationDBProvider) {
    return new DataBaseModule_ProvideCategoryAssetsDaoFactory(applicationDBProvider);
  }

  /**
   * Usable without providers when the database is already available. If DataBaseModule returns
   * null, NullPointerException is thrown here.
   */
  public static CategoryAssetsDao provideCategoryAssetsDao(SmartyAssetsDatabase applicationDB) {
    CategoryAssetsDao dao = DataBaseModule.INSTANCE.provideCategoryAssetsDao(applicationDB);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
