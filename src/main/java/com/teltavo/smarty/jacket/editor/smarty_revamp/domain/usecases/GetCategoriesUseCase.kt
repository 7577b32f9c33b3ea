/*
 * Produces a flow of asset categories for a type, emitting Loading, then any cached categories,
 * and then a remote result when the cache asks for a refresh or failed. When a refresh runs after
 * a successful cache, collectors receive two successive values.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toAssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetCategoriesUseCase(private val assetsRepository: AssetRepository) {

    private suspend fun FlowCollector<Resource<List<AssetsCategoryDomain>>>.loadFromServer(
        type: String,
    ) {
        //success and error
        val assetCategoryRemote = assetsRepository.getAssetsCategoryRemote(type = type)
        // Null or empty remote data is reported as an Error even if the remote Resource itself was
        // a Success, using whatever message it carries.
        if (assetCategoryRemote.data.isNullOrEmpty()) {
            emit(Resource.Error(message = assetCategoryRemote.message))
        } else {
            // Only entries whose category equals the requested type are kept, so a non-empty
            // response with no matches still emits Success with an empty list.
            val remoteData = assetCategoryRemote.data.filter { it.category == type }
            emit(Resource.Success(data = remoteData.map { it.toAssetsCategoryDomain() }))
        }
    }

    operator fun invoke(type: String): Flow<Resource<List<AssetsCategoryDomain>>> = flow {
        emit(value = Resource.Loading(data = null))
        val cachedResult = assetsRepository.getAssetsCategory(type = type)
        val result = cachedResult.second
        val refresh = cachedResult.first

        if (result is Resource.Success) {
            result.data?.let { list-> emit(Resource.Success(data = list.map { it.toAssetsCategoryDomain() })) }
            // The cached list is emitted before the refresh, so the remote result later replaces
            // it.
            if (refresh)
                loadFromServer(type = type)
        } else if (result is Resource.Error) {
            loadFromServer(type = type)
        }
    }
}
