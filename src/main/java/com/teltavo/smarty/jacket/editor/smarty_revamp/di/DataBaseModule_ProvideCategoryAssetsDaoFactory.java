package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import qe.a_2;

import t4.b0_2;

/**
 * Each get() fetches the database from the provider again. The DAO's backing database is only
 * shared if that provider returns the same object each time.
 */
public final class DataBaseModule_ProvideCategoryAssetsDaoFactory implements a_2<CategoryAssetsDao> {
  private final a_2<SmartyAssetsDatabase> applicationDBProvider;

  public DataBaseModule_ProvideCategoryAssetsDaoFactory(
      a_2<SmartyAssetsDatabase> applicationDBProvider) {
    this.applicationDBProvider = applicationDBProvider;
  }

  @Override
  public CategoryAssetsDao get() {
    return provideCategoryAssetsDao(applicationDBProvider.get());
  }

  public static DataBaseModule_ProvideCategoryAssetsDaoFactory create(
      a_2<SmartyAssetsDatabase> applicationDBProvider) {
    return new DataBaseModule_ProvideCategoryAssetsDaoFactory(applicationDBProvider);
  }

  /**
   * Usable directly when a SmartyAssetsDatabase is already at hand, without a provider.
   */
  public static CategoryAssetsDao provideCategoryAssetsDao(SmartyAssetsDatabase applicationDB) {
    CategoryAssetsDao dao = DataBaseModule.INSTANCE.provideCategoryAssetsDao(applicationDB);
    b0_2.b(dao);
    return dao;
  }
}
