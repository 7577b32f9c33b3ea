package com.teltavo.smarty.jacket.editor.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One row of the classic language list: the language's name and its flag, as resource ids.
 */
data class LanguageModel(@StringRes val languageName: Int, @DrawableRes val flag: Int)
