/*
 * Produces the SmartyAssetsDatabase by passing a Context from its provider to DataBaseModule and
 * null-checking the result. The DAO factories in this package take this database as their input,
 * so it sits at the root of the local data chain.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import android.content.Context;

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DataBaseModule_CreateDatabaseFactory implements Factory<SmartyAssetsDatabase> {
  private final Provider<Context> contextProvider;

  public DataBaseModule_CreateDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartyAssetsDatabase get() {
    // Each call resolves a Context and calls DataBaseModule again. Whether a single database is
    // reused depends on DataBaseModule or on the scoping applied outside this factory.
    return createDatabase(contextProvider.get());
  }

  public static DataBaseModule_CreateDatabaseFactory create(Provider<Context> contextProvider) {
    return new DataBaseModule_CreateDatabaseFactory(contextProvider);
  }

  public static SmartyAssetsDatabase createDatabase(Context context) {
    SmartyAssetsDatabase database = DataBaseModule.INSTANCE.createDatabase(context);
    // Throws NullPointerException if DataBaseModule returns null, stopping a null database before
    // any DAO is requested from it.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
