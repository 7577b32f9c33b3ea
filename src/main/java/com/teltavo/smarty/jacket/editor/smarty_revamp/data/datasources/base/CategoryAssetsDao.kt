/*
 * Room queries over CategoryAssets: fetch rows by tag, list the rows flagged isCached, and clear
 * that flag on all of them in one UPDATE.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.Dao
import androidx.room.Query
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.BaseDao

@Dao
interface CategoryAssetsDao : BaseDao<CategoryAssetsDB> {

    /**
     * The parameter named category is matched against the tag column, not a category column.
     */
    @Query("SELECT * FROM CategoryAssets WHERE tag == :category")
    fun getAssets(category: String): List<CategoryAssetsDB>

    @Query("SELECT * FROM CategoryAssets WHERE isCached==1")
    fun getCachedAssets(): List<CategoryAssetsDB>

    /**
     * Afterwards getCachedAssets returns an empty list until some row is flagged again.
     */
    @Query("UPDATE CategoryAssets SET isCached=0 WHERE isCached==1")
    fun unCacheAssets()
}
