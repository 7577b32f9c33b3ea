/*
 * Lazily builds one shared Retrofit instance for the background-removal service and reuses it. The
 * instance has 60-second connect, read and write timeouts and a Gson converter. Its base URL comes
 * from a string resource read through BaseApplication's context.
 */
package com.teltavo.smarty.jacket.editor.bg_remover

import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitClient {

    companion object {
        private var retrofit: Retrofit? = null

        @JvmStatic
        val instance: Retrofit
            get() {
                // Only the first access builds the client; later reads return the cached object,
                // and the field is private, so settings cannot be changed after the first use.
                if (retrofit == null) {
                    val client = OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .build()
                    // The main-thread callback executor makes Retrofit run Callback methods on the
                    // UI thread, so ApiRepository's callers can update views directly in them.
                    retrofit = Retrofit.Builder().baseUrl(BaseApplication.getContext().getString(R.string.bg_remover_url)).callbackExecutor(ContextCompat.getMainExecutor(BaseApplication.getContext())).addConverterFactory(
                        GsonConverterFactory.create(
                            Gson()
                        )
                    )
                        .client(client)
                        .build()
                }
                return retrofit!!
            }
    }


}
