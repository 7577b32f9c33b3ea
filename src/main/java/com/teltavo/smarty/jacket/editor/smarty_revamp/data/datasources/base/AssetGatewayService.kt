/*
 * Retrofit description of the remote asset endpoints. Two suspend calls send a category query to
 * /gettags and return an AssetsCategoryResponse. A third sends arbitrary query pairs to /getimages
 * and returns a CategoryAssetsResponse.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets.CategoryAssetsResponse
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories.AssetsCategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AssetGatewayService {

    @GET("/gettags")
    suspend fun getAssetCategories(
        @Query("category") category: String): AssetsCategoryResponse

    @GET("/getimages")
    suspend fun getCategoryAssetsResponse(
        @QueryMap param: Map<String, String> // String -> Params key
    ): CategoryAssetsResponse

    /**
     * Same path, query key and return type as getAssetCategories.
     */
    @GET("/gettags")
    suspend fun getTagCategories(
        @Query("category") category: String
    ): AssetsCategoryResponse

}
