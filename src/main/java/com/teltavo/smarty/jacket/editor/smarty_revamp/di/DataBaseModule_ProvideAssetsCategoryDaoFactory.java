package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import qe.a_2;

import t4.b0_2;

/**
 * Each get() fetches the database from the provider before asking for the DAO. A provider that is
 * not shared hands DataBaseModule a separate database object per call.
 */
public final class DataBaseModule_ProvideAssetsCategoryDaoFactory implements a_2<AssetsCategoryDao> {
  private final a_2<SmartyAssetsDatabase> applicationDBProvider;

  public DataBaseModule_ProvideAssetsCategoryDaoFactory(
      a_2<SmartyAssetsDatabase> applicationDBProvider) {
    this.applicationDBProvider = applicationDBProvider;
  }

  @Override
  public AssetsCategoryDao get() {
    return provideAssetsCategoryDao(applicationDBProvider.get());
  }

  public static DataBaseModule_ProvideAssetsCategoryDaoFactory create(
      a_2<SmartyAssetsDatabase> applicationDBProvider) {
    return new DataBaseModule_ProvideAssetsCategoryDaoFactory(applicationDBProvider);
  }

  /**
   * The module call can be used directly with an already built database, bypassing the provider.
   */
  public static AssetsCategoryDao provideAssetsCategoryDao(SmartyAssetsDatabase applicationDB) {
    AssetsCategoryDao dao = DataBaseModule.INSTANCE.provideAssetsCategoryDao(applicationDB);
    b0_2.b(dao);
    return dao;
  }
}
