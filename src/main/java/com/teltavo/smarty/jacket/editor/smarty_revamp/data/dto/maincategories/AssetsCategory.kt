/*
 * Holds one category entry parsed by Gson, with the JSON key new mapped to isNew.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.maincategories

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssetsCategory(
    @SerializedName("category")
    val category: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("new")
    val isNew: Boolean
)
