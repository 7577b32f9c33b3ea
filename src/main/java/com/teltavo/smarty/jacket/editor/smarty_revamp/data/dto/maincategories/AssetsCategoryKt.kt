/*
 * Maps a parsed category to its domain model under a fixed JVM class name.
 */
@file:JvmName("AssetsCategoryKt")

package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain

fun AssetsCategory.toAssetsCategoryDomain(): AssetsCategoryDomain{
    // Copies each of the five fields one to one, with no defaults and nothing dropped.
    return AssetsCategoryDomain(
        category = this.category,
        label = this.label,
        name = this.name,
        image = this.image,
        isNew = this.isNew
    )
}
