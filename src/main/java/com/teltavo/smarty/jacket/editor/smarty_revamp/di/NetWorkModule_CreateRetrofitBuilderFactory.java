package com.teltavo.smarty.jacket.editor.smarty_revamp.di;

import fg.b0_2;

import qe.a_2;

import yg.d0_2;

/**
 * A new builder result is produced on every get(). This factory adds nothing to the client; its
 * setup comes from the provider and NetWorkModule.
 */
public final class NetWorkModule_CreateRetrofitBuilderFactory implements a_2<d0_2> {
  private final a_2<b0_2> okHttpClientProvider;

  public NetWorkModule_CreateRetrofitBuilderFactory(a_2<b0_2> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public d0_2 get() {
    return createRetrofitBuilder(okHttpClientProvider.get());
  }

  public static NetWorkModule_CreateRetrofitBuilderFactory create(a_2<b0_2> okHttpClientProvider) {
    return new NetWorkModule_CreateRetrofitBuilderFactory(okHttpClientProvider);
  }

  public static d0_2 createRetrofitBuilder(b0_2 okHttpClient) {
    d0_2 retrofit = NetWorkModule.INSTANCE.createRetrofitBuilder(okHttpClient);
    // Written fully qualified because the imported fg.b0_2 shares the simple name b0_2.
    t4.b0_2.b(retrofit);
    return retrofit;
  }
}
