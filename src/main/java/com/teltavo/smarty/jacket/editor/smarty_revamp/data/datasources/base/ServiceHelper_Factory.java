/*
 * Builds ServiceHelper objects for Dagger, passing each one a RemoteErrorParser taken from the
 * injected provider.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base;

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceHelper_Factory implements Factory<ServiceHelper> {
  private final Provider<RemoteErrorParser> errorParserProvider;

  public ServiceHelper_Factory(Provider<RemoteErrorParser> errorParserProvider) {
    this.errorParserProvider = errorParserProvider;
  }

  /**
   * Asks the provider for a parser on every call. Whether the helpers share one parser depends on
   * how that provider is scoped.
   */
  @Override
  public ServiceHelper get() {
    return newInstance(errorParserProvider.get());
  }

  public static ServiceHelper_Factory create(Provider<RemoteErrorParser> errorParserProvider) {
    return new ServiceHelper_Factory(errorParserProvider);
  }

  public static ServiceHelper newInstance(RemoteErrorParser errorParser) {
    return new ServiceHelper(errorParser);
  }
}
