/*
 * Wraps the asset list that Gson reads from the data key, along with the response flag.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryAssetsResponse(
    @SerializedName("data")
    val imageAssets: List<CategoryAssets>,
    @SerializedName("flag")
    val flag: Boolean
)
