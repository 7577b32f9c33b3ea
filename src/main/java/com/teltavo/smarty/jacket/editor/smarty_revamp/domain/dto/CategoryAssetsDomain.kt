package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB

/**
 * One asset of a category as the screens show it; isCached is true once its image is downloaded.
 */
data class CategoryAssetsDomain(
    val isPremium: Boolean,
    val name: String,
    val path: String,
    val thumbnail: String,
    val tag: String,
    var isSelected: Boolean = false,
    var isLock: Boolean = false,
    var isCached: Boolean = false
) {
    /** True while its image is being downloaded (not stored). */
    var isDownloading: Boolean = false
}

fun CategoryAssetsDomain.toCategoryAssetsDB(): CategoryAssetsDB {
    return CategoryAssetsDB(isPremium = isPremium, name = name, path = path, thumbnail = thumbnail, tag = tag, isCached = isCached)
}

fun CategoryAssetsDB.toCategoryAssetsDomain(): CategoryAssetsDomain {
    return CategoryAssetsDomain(isPremium = isPremium, name = name, path = path, thumbnail = thumbnail, tag = tag, isCached = isCached)
}
