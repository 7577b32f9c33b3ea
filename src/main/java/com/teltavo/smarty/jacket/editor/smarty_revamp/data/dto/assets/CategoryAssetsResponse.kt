package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets

import androidx.annotation.Keep
import wa.b_2

@Keep
data class CategoryAssetsResponse(
    @b_2("data")
    val imageAssets: List<CategoryAssets>,
    @b_2("flag")
    val flag: Boolean
)
