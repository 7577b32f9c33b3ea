package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories

import androidx.annotation.Keep
import wa.b_2

/**
 * Every field is non-nullable, unlike CategoryAssets, where thumbnail may be null.
 */
@Keep
data class AssetsCategory(
    @b_2("category")
    val category: String,
    @b_2("label")
    val label: String,
    @b_2("name")
    val name: String,
    @b_2("image")
    val image: String,
    @b_2("new")
    val isNew: Boolean
)
