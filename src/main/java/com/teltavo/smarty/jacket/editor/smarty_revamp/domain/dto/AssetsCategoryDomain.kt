package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto

import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB

/**
 * A category of assets (a tag) as the screens show it: its type, label, name and image.
 */
data class AssetsCategoryDomain(
    val category: String,
    val label: String,
    val name: String,
    val image: String,
    val isNew: Boolean
)

fun AssetsCategoryDomain.toAssetsCategoryDB(): AssetsCategoryDB {
    return AssetsCategoryDB(category = category, label = label, name = name, image = image, isNew = isNew)
}

fun AssetsCategoryDB.toAssetsCategoryDomain(): AssetsCategoryDomain {
    return AssetsCategoryDomain(category = category, label = label, name = name, image = image, isNew = isNew)
}
