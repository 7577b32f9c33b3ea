/*
 * Defines the suspend contract for loading asset categories by type or tag and the assets of one
 * category, with remote-only variants and calls that update cached markings.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB

interface AssetRepository {
    suspend fun getAssetsCategory(type:String):Pair<Boolean, Resource<List<AssetsCategoryDB>?>>

    suspend fun markAssetsUnCached()

    suspend fun getAssetsCategoryRemote(type:String) : Resource<List<AssetsCategoryDB>?>

    suspend fun getTagCategory(tag:String):Pair<Boolean, Resource<List<AssetsCategoryDB>?>>

    suspend fun getCategoryAssets(categoryId: String): Pair<Boolean, Resource<List<CategoryAssetsDB>?>>

    /**
     * Takes entries already in database form; CacheAssetUseCase converts domain items before it
     * calls this.
     */
    suspend fun markCategoryAssetsCached(list: List<CategoryAssetsDB>)

    suspend fun getCategoryAssetsRemote(categoryId:String) : Resource<List<CategoryAssetsDB>?>

}
