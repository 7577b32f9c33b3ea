/*
 * Holds shared string constants: an image key and the category identifiers for backgrounds and
 * suits.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.common

object Constants {
    val KEY_IMAGE = "key_image"

    object Category {
        const val Background = "bg"
        const val Suits = "suits"
    }
}
