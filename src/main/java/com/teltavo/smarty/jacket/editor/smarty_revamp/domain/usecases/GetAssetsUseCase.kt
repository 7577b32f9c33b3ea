/*
 * Produces a flow of asset lists for one category: it always emits Loading first, then asks the
 * repository for a cached result paired with a refresh flag. A successful cache with no refresh
 * pending is mapped to domain objects and emitted directly. Otherwise loadFromServer fetches
 * remote assets, and if that call errors it can fall back to the cached items.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases

import android.content.Context
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toCategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetAssetsUseCase(
    private val assetRepository: AssetRepository,
    private val applicationContext: Context
) {
    /**
     * Emits exactly one final value for a remote Success or Error and nothing for any other remote
     * state; the default localResponse is an empty Success, so with no cache a remote error passes
     * straight through.
     */
    private suspend fun FlowCollector<Resource<List<CategoryAssetsDomain>>>.loadFromServer(
        categoryId: String,
        localResponse: Resource<List<CategoryAssetsDB>?> = Resource.Success(listOf())
    ) {
        //success and error
        val remoteResponse = assetRepository.getCategoryAssetsRemote(categoryId = categoryId)
        if (remoteResponse is Resource.Success) {
            val remoteData = remoteResponse.data.orEmpty()
            // A successful but empty remote answer is turned into an Error whose message is the
            // localized text with the category id appended.
            if (remoteData.isEmpty()) {
                emit(
                    Resource.Error(
                        message = applicationContext.getString(R.string.no_sticker_available_for) + categoryId
                    )
                )
            } else {
                emit(Resource.Success(data = remoteData.map { it.toCategoryAssetsDomain() }))
            }
        } else if (remoteResponse is Resource.Error) {
            // fall back to the locally cached assets when the remote call fails
            val localData = localResponse.data.orEmpty()
            // Cached items win over the remote error message, so a failed refresh still shows
            // previously stored assets.
            if (localData.isNotEmpty()) {
                emit(Resource.Success(data = localData.map { it.toCategoryAssetsDomain() }))
            } else {
                emit(Resource.Error(message = remoteResponse.message))
            }
        }
    }

    operator fun invoke(tag: String): Flow<Resource<List<CategoryAssetsDomain>>> = flow {
        emit(value = Resource.Loading(data = null))
        val cachedResult = assetRepository.getCategoryAssets(categoryId = tag)
        val result = cachedResult.second
        val refresh = cachedResult.first
        // The repository pair holds the refresh flag in first and the cached Resource in second;
        // any state other than Success or Error emits nothing beyond Loading.
        if (result is Resource.Success) {
            if (refresh.not()) {
                val localData = result.data
                // If the cache succeeded with null data and no refresh is needed, the flow ends
                // after Loading.
                if (localData != null) {
                    emit(Resource.Success(data = localData.map { it.toCategoryAssetsDomain() }))
                }
            } else {
                loadFromServer(categoryId = tag, localResponse = result)
            }
        } else if (result is Resource.Error) {
            loadFromServer(categoryId = tag)
        }
    }
}
