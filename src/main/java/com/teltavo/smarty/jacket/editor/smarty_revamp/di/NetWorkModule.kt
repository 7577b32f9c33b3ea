package com.teltavo.smarty.jacket.editor.smarty_revamp.di

import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the HTTP client, the Retrofit instance for the asset server and the service interface,
 * each from the one before it.
 */
object NetWorkModule {
    /**
     * Connecting and each read wait up to 30 seconds before failing.
     */
    fun provideInterceptor(): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /** The asset server's address is the asset_server_url setting (res/values). */
    fun createRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(BaseApplication.getContext().getString(R.string.asset_server_url))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun provideAssetService(retrofit: Retrofit): AssetGatewayService =
        retrofit.create(AssetGatewayService::class.java)
}
