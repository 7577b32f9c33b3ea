/*
 * Emits Loading, then categories from the repository's local lookup, then a remote fetch when that
 * lookup failed or flags a refresh; remote results are filtered to the requested category before
 * being emitted.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toAssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetTagCategoriesUseCase(private val assetsRepository: AssetRepository) {
    operator fun invoke(type: String): Flow<Resource<List<AssetsCategoryDomain>>> = flow {
        emit(Resource.Loading())
        val (isRemoteNeeded, result) = assetsRepository.getTagCategory(type)
        when (result) {
            is Resource.Success -> {
                result.data?.let { data -> emit(Resource.Success(data = data.map { it.toAssetsCategoryDomain() })) }
                // A successful lookup that needs no refresh ends the flow here; otherwise the
                // local list is followed by server data, so collectors may receive two Success
                // emissions.
                if (!isRemoteNeeded) return@flow
                loadFromServer(category = type)
            }

            is Resource.Error -> loadFromServer(category = type)
            else -> {}
        }
    }

    private suspend fun FlowCollector<Resource<List<AssetsCategoryDomain>>>.loadFromServer(category: String) {
        val result = assetsRepository.getAssetsCategoryRemote(category)
        // A null or empty remote list becomes an Error carrying the repository's message.
        if (result.data.isNullOrEmpty()) emit(Resource.Error(result.message)) else result.data.filter { it.category == category }
            .map { it.toAssetsCategoryDomain() }.let { data -> emit(Resource.Success(data = data)) }
    }
}
