package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import android.content.Context;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import qe.a_2;

import t4.b0_2;

/**
 * get() calls the module every time. Whether a single SmartyAssetsDatabase is reused depends on
 * the module or on whatever wraps this factory.
 */
public final class DataBaseModule_CreateDatabaseFactory implements a_2<SmartyAssetsDatabase> {
  private final a_2<Context> contextProvider;

  public DataBaseModule_CreateDatabaseFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartyAssetsDatabase get() {
    return createDatabase(contextProvider.get());
  }

  public static DataBaseModule_CreateDatabaseFactory create(a_2<Context> contextProvider) {
    return new DataBaseModule_CreateDatabaseFactory(contextProvider);
  }

  /**
   * The context goes to the module as given; which Context is supplied is decided by the provider.
   */
  public static SmartyAssetsDatabase createDatabase(Context context) {
    SmartyAssetsDatabase database = DataBaseModule.INSTANCE.createDatabase(context);
    b0_2.b(database);
    return database;
  }
}
