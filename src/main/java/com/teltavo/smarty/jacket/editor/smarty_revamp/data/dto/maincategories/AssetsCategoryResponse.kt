package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories

import androidx.annotation.Keep
import wa.b_2

@Keep
data class AssetsCategoryResponse(
    @b_2("data")
    val listOfCategories: List<AssetsCategory>,
    @b_2("flag")
    val flag: Boolean
)
