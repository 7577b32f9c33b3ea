/*
 * Fetches asset categories and per-tag asset lists from a remote gateway, returning each as a
 * RemoteResource. Every method switches to the injected dispatcher, then passes its gateway
 * request to ServiceHelper.call, which produces the wrapped result. The class keeps no state of
 * its own, and its calls need no set order.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteResource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetGatewayService
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.ServiceHelper
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets.CategoryAssetsResponse
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories.AssetsCategoryResponse
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AssetsRemoteDataSource(
    private val serviceHelper: ServiceHelper,
    private val assetGatewayService: AssetGatewayService,
    @IO private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * The type string reaches the gateway as the category argument of getAssetCategories.
     */
    suspend fun getAssetsCategoryResponse(type: String): RemoteResource<AssetsCategoryResponse> {
        return withContext(coroutineDispatcher) {
            serviceHelper.call {
                assetGatewayService.getAssetCategories(category = type)
            }
        }
    }

    /**
     * The tag goes to the gateway as a one-entry param map under the key "tag".
     */
    suspend fun getCategoryAssetsResponse(tag: String): RemoteResource<CategoryAssetsResponse> {
        return withContext(coroutineDispatcher) {
            serviceHelper.call {
                assetGatewayService.getCategoryAssetsResponse(param = mapOf("tag" to tag)
                )
            }
        }
    }

    /**
     * Sends the same gateway request as getCategoryAssetsResponse, with the same one-entry map.
     */
    suspend fun getCategoryTagResponse(tag: String): RemoteResource<CategoryAssetsResponse> {
        return withContext(coroutineDispatcher) {
            serviceHelper.call {
                assetGatewayService.getCategoryAssetsResponse(param = mapOf("tag" to tag)
                )
            }
        }
    }

    /**
     * Takes the same shape as getAssetsCategoryResponse but calls getTagCategories on the gateway.
     */
    suspend fun getTagCategoryResponse(type: String): RemoteResource<AssetsCategoryResponse> {
        return withContext(coroutineDispatcher) {
            serviceHelper.call {
                assetGatewayService.getTagCategories(category = type)
            }
        }
    }

}
