/*
 * Describes one selectable language by string and drawable resource ids, with its selection held
 * as Compose state that starts false.
 */
package com.teltavo.smarty.jacket.editor.presentation.dto

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState

data class Language(
    val name: Int,
    val drawableIcon: Int,
    var isSelected: MutableState<Boolean> = mutableStateOf(false)
)
