/*
 * Builds the Retrofit instance by passing an OkHttpClient from its provider to NetWorkModule and
 * null-checking the result. It sits between the client factory and
 * NetWorkModule_ProvideAssetServiceFactory, which turns this Retrofit into the asset service. No
 * work happens until get() resolves the client.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetWorkModule_CreateRetrofitBuilderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetWorkModule_CreateRetrofitBuilderFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // A new Retrofit is requested from NetWorkModule on each call, using whichever client the
    // provider returns.
    return createRetrofitBuilder(okHttpClientProvider.get());
  }

  public static NetWorkModule_CreateRetrofitBuilderFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new NetWorkModule_CreateRetrofitBuilderFactory(okHttpClientProvider);
  }

  public static Retrofit createRetrofitBuilder(OkHttpClient okHttpClient) {
    // A null Retrofit from NetWorkModule makes the following check throw NullPointerException.
    Retrofit retrofit = NetWorkModule.INSTANCE.createRetrofitBuilder(okHttpClient);
    // Written fully qualified because the imported fg.OkHttpClient shares the simple name OkHttpClient.
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
