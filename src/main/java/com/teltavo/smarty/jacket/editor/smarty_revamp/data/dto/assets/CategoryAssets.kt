package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets

import androidx.annotation.Keep
import wa.b_2

@Keep
data class CategoryAssets(
    @b_2("isPremium")
    val isPremium: Boolean,
    @b_2("name")
    val name: String,
    @b_2("path")
    val path: String,
    @b_2("thumbnailPath")
    val thumbnail: String?=null,
    @b_2("tag")
    val tag: String,
    @b_2("__v")
    val v: Int
)
