/*
 * Obtains AssetsCategoryDao from a SmartyAssetsDatabase by delegating to DataBaseModule, with a
 * null check on the result. The database comes from a stored provider that is resolved only inside
 * get(). get() then feeds that database to the static provideAssetsCategoryDao. The resulting DAO
 * is one of the inputs AssetsRoomDataSource_Factory needs.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataBaseModule_ProvideAssetsCategoryDaoFactory implements Factory<AssetsCategoryDao> {
  private final Provider<SmartyAssetsDatabase> applicationDBProvider;

  public DataBaseModule_ProvideAssetsCategoryDaoFactory(
      Provider<SmartyAssetsDatabase> applicationDBProvider) {
    this.applicationDBProvider = applicationDBProvider;
  }

  @Override
  public AssetsCategoryDao get() {
    // Resolving the database provider here may itself trigger database creation if no instance
    // exists yet for that provider.
    return provideAssetsCategoryDao(applicationDBProvider.get());
  }

  public static DataBaseModule_ProvideAssetsCategoryDaoFactory create(
      Provider<SmartyAssetsDatabase> applicationDBProvider) {
    return new DataBaseModule_ProvideAssetsCategoryDaoFactory(applicationDBProvider);
  }

  /**
   * Callers with a database already in hand can use this directly. A null DAO from DataBaseModule
   * ends in NullPointerException instead of being returned.
   */
  public static AssetsCategoryDao provideAssetsCategoryDao(SmartyAssetsDatabase applicationDB) {
    AssetsCategoryDao dao = DataBaseModule.INSTANCE.provideAssetsCategoryDao(applicationDB);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
