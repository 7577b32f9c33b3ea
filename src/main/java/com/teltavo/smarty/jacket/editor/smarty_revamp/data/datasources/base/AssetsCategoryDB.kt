/*
 * Room row for the AssetsCategory table, keyed by name alone, so no two categories can share a
 * name.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AssetsCategory")

data class AssetsCategoryDB(

    val category: String,
    val label: String,
    @PrimaryKey val name: String,
    val image: String,
    val isNew: Boolean,
)
