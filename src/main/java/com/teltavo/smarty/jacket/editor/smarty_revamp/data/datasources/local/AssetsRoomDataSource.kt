/*
 * Wraps the category and asset DAOs in suspend functions, each of which switches to the injected
 * IO dispatcher before touching the database. Category inserts first delete the stored categories,
 * while asset inserts look up stored rows of the same tag to carry over their cached flag. Both
 * insert paths rewrite backslashes to forward slashes and return the rewritten list that was
 * handed to insertAll.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.local

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDao
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDao
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.IO

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AssetsRoomDataSource constructor(
    private val categoryAssetsDao: CategoryAssetsDao,
    private val assetsCategoryDao: AssetsCategoryDao,
    @IO private val coroutineDispatcher: CoroutineDispatcher
) {
    suspend fun getAssets(tag: String): List<CategoryAssetsDB> {
        return withContext(coroutineDispatcher) {
            categoryAssetsDao.getAssets(tag)
        }
    }

    suspend fun getCategories(type: String): List<AssetsCategoryDB> {
        return withContext(coroutineDispatcher) {
            assetsCategoryDao.getCategories(type)
        }
    }

    suspend fun insertCategories(categoriesList: List<AssetsCategoryDB>): List<AssetsCategoryDB> {
        return withContext(coroutineDispatcher) {
            // Deletes what the no-argument getCategories query returns before inserting, so a
            // repeated call does not pile up old rows.
            assetsCategoryDao.deleteAll(assetsCategoryDao.getCategories())
            val newList = categoriesList.map {
                // A stored image of "a\b.png" becomes "a/b.png".
                it.copy(image = it.image.replace("\\", "/"))
            }
            assetsCategoryDao.insertAll(newList)
            newList
        }
    }

    suspend fun markCategoryAssetsUnCached() {
        withContext(coroutineDispatcher) {
            categoryAssetsDao.unCacheAssets()
        }
    }

    suspend fun updateAssets(assets: List<CategoryAssetsDB>) {
        withContext(coroutineDispatcher) {
            // Each asset gets its own update call, and an empty list does nothing.
            assets.forEach {
                categoryAssetsDao.update(it)
            }
        }
    }

    suspend fun insertAssets(
        tag: String,
        newAssets: List<CategoryAssetsDB>
    ): List<CategoryAssetsDB> {
        return withContext(coroutineDispatcher) {
            // Only rows stored under this tag are searched, so a new asset whose tag differs from
            // the argument never matches and gets isCached false.
            val assets = categoryAssetsDao.getAssets(tag)
            val data = newAssets.map {
                it.copy(
                    // Keep the cached flag of a stored asset with the same name and tag
                    isCached = assets.find { assetsItem -> assetsItem.name == it.name && assetsItem.tag == it.tag }?.isCached
                        ?: false,
                    path = it.path.replace("\\", "/")
                )
            }
            categoryAssetsDao.insertAll(data)
            return@withContext data
        }
    }

}
