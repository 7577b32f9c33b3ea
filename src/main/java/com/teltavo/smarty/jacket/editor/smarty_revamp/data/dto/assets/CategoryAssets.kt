/*
 * Holds one asset entry parsed by Gson; only thumbnailPath may be absent, which leaves thumbnail
 * null.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.data.dto.assets

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryAssets(
    @SerializedName("isPremium")
    val isPremium: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("path")
    val path: String,
    @SerializedName("thumbnailPath")
    val thumbnail: String?=null,
    @SerializedName("tag")
    val tag: String,
    @SerializedName("__v")
    val v: Int
)
