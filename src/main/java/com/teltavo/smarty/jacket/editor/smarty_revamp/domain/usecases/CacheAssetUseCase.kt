/*
 * Marks category assets as cached by converting each domain item to its database form and passing
 * the whole list to the repository in one call.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toCategoryAssetsDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository

class CacheAssetUseCase constructor(private val assetsRepository: AssetRepository) {

    suspend operator fun invoke(list: List<CategoryAssetsDomain>){
        // All items are converted before the repository is called, so an empty input still reaches
        // markCategoryAssetsCached as an empty list.
        val cacheAsset = list.map { it.toCategoryAssetsDB() }
        assetsRepository.markCategoryAssetsCached(cacheAsset)
    }
}
