/*
 * Room read query for AssetsCategory rows, with writes inherited from BaseDao; rows are filtered
 * by their category column.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.Dao
import androidx.room.Query
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.BaseDao

@Dao
interface AssetsCategoryDao : BaseDao<AssetsCategoryDB>{


    @Query("SELECT * FROM AssetsCategory WHERE category == :category")
    fun getCategories(category: String = "suits"): List<AssetsCategoryDB>

}
