package com.teltavo.smarty.jacket.editor.presentation.dto

import l0.c3_2
import l0.j1_2

/**
 * isSelected starts false; LanguagesViewModel keeps exactly one listed entry true.
 */
data class Language(
    val name: Int,
    val drawableIcon: Int,
    var isSelected: j1_2<Boolean> = c3_2.c(false)
)
