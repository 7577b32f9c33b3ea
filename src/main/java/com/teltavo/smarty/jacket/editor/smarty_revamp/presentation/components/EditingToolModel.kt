/*
 * Immutable data-class value carrying text, image and tag strings plus a new flag.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components

data class EditingToolModel(
    val text: String,
    val image: String,
    val tag: String,
    val isNew: Boolean,
)
