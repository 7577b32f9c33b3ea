/*
 * Uploads the image at a local path to the background-removal service as one multipart part,
 * together with a token read from PreferenceManager. The reply arrives asynchronously through the
 * caller's Retrofit callback.
 */
package com.teltavo.smarty.jacket.editor.bg_remover

import android.content.Context
import android.widget.Toast
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Callback
import java.io.File

class ApiRepository {

    private val apiService: ApiService =
        RetrofitClient.instance.create(ApiService::class.java)

    fun removeBackground(context: Context,imagePath: String, callback: Callback<ResponseBody>) {
        try {
            val file = File(imagePath)
            val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())


            // The form field name and the filename are both the file's own name, so
            // "/sdcard/a.png" is sent as field "a.png" with filename "a.png".
            val part = MultipartBody.Part.createFormData(file.name, file.name, requestBody)


            val apiToken = PreferenceManager(context).getApiToken()


            apiService.removeBackground(
                apiToken,
                part
            ).enqueue(callback)
        } catch (e: Exception) {
            // Any exception raised while building or enqueueing the request lands here and shows
            // the same message, whatever the cause; the caller's callback gets nothing for these
            // failures.
            Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show()
        }
    }
}
