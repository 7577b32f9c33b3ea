/*
 * Room row for the CategoryAssets table, keyed by name plus tag, so one name may appear under
 * several tags; isCached can change after construction.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base

import androidx.room.Entity

@Entity(tableName = "CategoryAssets", primaryKeys = ["name","tag"])
data class CategoryAssetsDB(

    val isPremium: Boolean,
    val name: String,
    val path: String,
    val thumbnail: String,
    val tag: String,
    var isCached: Boolean
)
