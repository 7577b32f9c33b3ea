/*
 * Maps a parsed asset to its domain model under a fixed JVM class name for Java callers.
 */
@file:JvmName("CategoryAssetsKt")

package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain

fun CategoryAssets.toCategoryAssetsDomain(): CategoryAssetsDomain{
    // A null thumbnail becomes an empty string, v is dropped, and isSelected and isLock always
    // start false.
    return CategoryAssetsDomain(
        isPremium = this.isPremium,
        name = this.name,
        path = this.path,
        thumbnail = this.thumbnail?:"",
        tag = this.tag,
        isSelected = false,
        isLock = false
    )
}
