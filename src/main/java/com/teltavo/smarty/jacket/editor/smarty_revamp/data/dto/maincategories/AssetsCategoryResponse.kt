/*
 * Wraps the category list that Gson reads from the data key, along with the response flag.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetsCategoryResponse(
    @SerializedName("data")
    val listOfCategories: List<AssetsCategory>,
    @SerializedName("flag")
    val flag: Boolean
)
