/*
 * Declares a Retrofit multipart POST to /remove-background/ that sends an API key in the X-API-Key
 * header and one image part, returning the raw body.
 */
package com.teltavo.smarty.jacket.editor.bg_remover;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ApiService {
    @Multipart
    @POST("/remove-background/")
    Call<ResponseBody> removeBackground(
            @Header("X-API-Key") String apiKey,
            @Part MultipartBody.Part image);
}
