/*
 * The category as the screens use it, which can be put in a Bundle by hand-written parceling, plus
 * conversions to and from the Room entity. The two mapping functions copy all five fields one to
 * one.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto

import android.os.Parcel
import android.os.Parcelable
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.AssetsCategoryDB

/**
 * A category of assets (a tag) as the screens show it: its type, label, name and image.
 */
data class AssetsCategoryDomain(
    val category: String,
    val label: String,
    val name: String,
    val image: String,
    val isNew: Boolean
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in declaration order and the boolean as 1 or 0. createFromParcel must
     * read them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category); dest.writeString(label); dest.writeString(name); dest.writeString(image)
        dest.writeInt(if (isNew) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetsCategoryDomain> {
            // Every string is non-null when written, so the !! reads hold for parcels written by
            // writeToParcel.
            override fun createFromParcel(p: Parcel) =
                AssetsCategoryDomain(p.readString()!!, p.readString()!!, p.readString()!!, p.readString()!!, p.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<AssetsCategoryDomain>(size)
        }
    }
}

fun AssetsCategoryDomain.toAssetsCategoryDB(): AssetsCategoryDB {
    return AssetsCategoryDB(category = category, label = label, name = name, image = image, isNew = isNew)
}

fun AssetsCategoryDB.toAssetsCategoryDomain(): AssetsCategoryDomain {
    return AssetsCategoryDomain(category = category, label = label, name = name, image = image, isNew = isNew)
}
