/*
 * Serves asset categories and each category's assets by reading the local Room source first and
 * falling back to the remote source, storing successful remote results in Room before returning
 * them. The cache-first methods return a Pair whose Boolean is true only when the data came from
 * Room; a remote fetch or a remote error gives false. The "Remote" variants skip the Room read but
 * still write to Room. Remote failures become Resource.Error through remoteErrorParser. Every
 * method except markAssetsUnCached switches to the injected IO dispatcher.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.repository

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteErrorParser
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.RemoteResource
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local.AssetsRoomDataSource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.remote.AssetsRemoteDataSource
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets.toCategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories.toAssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.IO
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toAssetsCategoryDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.toCategoryAssetsDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AssetRepositoryImpl(
    private val assetsRemoteDataSource: AssetsRemoteDataSource,
    private val assetsRoomDataSource: AssetsRoomDataSource,
    @IO private val ioDispatcher: CoroutineDispatcher,
    private val remoteErrorParser: RemoteErrorParser
) : AssetRepository {

    /**
     * Looks up categories by type in Room. On a miss it fetches them, stores them and returns them
     * flagged false.
     */
    override suspend fun getAssetsCategory(type: String): Pair<Boolean, Resource<List<AssetsCategoryDB>?>> = withContext(ioDispatcher) {
        val categories = assetsRoomDataSource.getCategories(type)
        // An empty Room result counts as a miss, so a type with no stored categories goes to the
        // network on every call.
        if (categories.isNotEmpty()) return@withContext true to Resource.Success(categories)
        when (val result = assetsRemoteDataSource.getAssetsCategoryResponse(type)) {

            is RemoteResource.Success -> {
                val assetsDomainCategory = result.data.listOfCategories.map { it.toAssetsCategoryDomain() }
                // The whole response is stored, and the filtered list below is built from what
                // insertCategories returns.
                val items = assetsRoomDataSource.insertCategories(assetsDomainCategory.map { it.toAssetsCategoryDB() })
                // Only entries whose category equals the requested type are returned. For type "x"
                // and a response holding categories "x" and "y", both are stored but only "x" is
                // returned.
                false to Resource.Success(items.filter { it.category == type })
            }

            is RemoteResource.ResourceError -> {
                // On a remote error nothing is written to Room and the flag is false.
                false to Resource.Error(remoteErrorParser.parseErrorInfo(result))
            }
        }
    }

    /**
     * Bypasses the Room read, so the remote data is always fetched. It stores the response and
     * returns the same type-filtered list as getAssetsCategory, with no source flag.
     */
    override suspend fun getAssetsCategoryRemote(type: String): Resource<List<AssetsCategoryDB>?> = withContext(ioDispatcher) {
        when (val result = assetsRemoteDataSource.getAssetsCategoryResponse(type)) {
            is RemoteResource.Success -> {
                val assetsDomainCategory = result.data.listOfCategories.map { it.toAssetsCategoryDomain() }
                val items = assetsRoomDataSource.insertCategories(assetsDomainCategory.map { it.toAssetsCategoryDB() })
                Resource.Success(items.filter { it.category == type })
            }

            is RemoteResource.ResourceError -> {
                Resource.Error(remoteErrorParser.parseErrorInfo(result))
            }
        }
    }

    /**
     * Like getAssetsCategory, but keyed by tag and reading assets instead of categories.
     */
    override suspend fun getCategoryAssets(tag: String): Pair<Boolean, Resource<List<CategoryAssetsDB>?>> = withContext(ioDispatcher) {
        val assets = assetsRoomDataSource.getAssets(tag)
        if (assets.isNotEmpty()) return@withContext true to Resource.Success(assets)
        when (val result = assetsRemoteDataSource.getCategoryAssetsResponse(tag)) {

            is RemoteResource.Success -> {
                val assetsDomain = result.data.imageAssets.map {
                    it.toCategoryAssetsDomain()
                }
                // The tag goes to insertAssets along with the converted assets, and the returned
                // list is passed on unfiltered, unlike the category paths.
                val items = assetsRoomDataSource.insertAssets(
                    tag = tag, newAssets = assetsDomain.map {
                        it.toCategoryAssetsDB()
                    }
                )
                false to Resource.Success(items)
            }

            is RemoteResource.ResourceError -> {
                false to Resource.Error(remoteErrorParser.parseErrorInfo(result))
            }
        }
    }

    /**
     * Always fetches the tag's assets remotely and stores them through the same insertAssets call
     * as getCategoryAssets.
     */
    override suspend fun getCategoryAssetsRemote(tag: String): Resource<List<CategoryAssetsDB>?> = withContext(ioDispatcher) {
        when (val result = assetsRemoteDataSource.getCategoryAssetsResponse(tag)) {
            is RemoteResource.Success -> {
                val assetsDomain = result.data.imageAssets.map {
                    it.toCategoryAssetsDomain()
                }
                val items = assetsRoomDataSource.insertAssets(
                    tag = tag, newAssets = assetsDomain.map {
                        it.toCategoryAssetsDB()
                    }
                )
                Resource.Success(items)
            }

            is RemoteResource.ResourceError -> {
                Resource.Error(remoteErrorParser.parseErrorInfo(result))
            }
        }
    }

    /**
     * Uses the same Room lookup, getCategories(type), as getAssetsCategory, so categories stored
     * by either method satisfy the cache check here. Only a miss calls getTagCategoryResponse.
     */
    override suspend fun getTagCategory(type: String): Pair<Boolean, Resource<List<AssetsCategoryDB>?>> = withContext(ioDispatcher) {
        val categories = assetsRoomDataSource.getCategories(type)
        if (categories.isNotEmpty()) return@withContext true to Resource.Success(categories)
        when (val result = assetsRemoteDataSource.getTagCategoryResponse(type)) {

            is RemoteResource.Success -> {
                val assetsDomainCategory = result.data.listOfCategories.map { it.toAssetsCategoryDomain() }
                val items = assetsRoomDataSource.insertCategories(assetsDomainCategory.map { it.toAssetsCategoryDB() })
                false to Resource.Success(items.filter { it.category == type })
            }

            is RemoteResource.ResourceError -> {
                false to Resource.Error(remoteErrorParser.parseErrorInfo(result))
            }
        }
    }

    /**
     * Has no withContext, so the Room call runs on the caller's dispatcher.
     */
    override suspend fun markAssetsUnCached() {
        assetsRoomDataSource.markCategoryAssetsUnCached()
    }

    /**
     * Passes the list to updateAssets on the IO dispatcher and returns whatever updateAssets
     * returns.
     */
    override suspend fun markCategoryAssetsCached(list: List<CategoryAssetsDB>) = withContext(ioDispatcher) {
        assetsRoomDataSource.updateAssets(list)
    }
}
