package com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages

import androidx.lifecycle.ViewModel

import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.dto.Language

/**
 * [LanguagesViewModel] class takes care of preparing and managing the UI components for Languages Screen.
 * Prepares list [languages] to show on the screen and highlight the appropriate language as selected
 */
class LanguagesViewModel : ViewModel() {

    val languages: List<Language> = listOf(
        Language(R.string.tv_english, R.drawable.ic_english),
        Language(R.string.tv_spanish, R.drawable.ic_spanish),
        Language(R.string.tv_arabic, R.drawable.ic_arabic),
        Language(R.string.tv_portuguese, R.drawable.ic_portuguese),
        Language(R.string.tv_russian, R.drawable.ic_russian)
    )
    var selectedLanguage: Language

    /**
     * After init exactly one entry is selected. It is the one whose name matches the stored
     * "Language" preference, mapped through mapFullLocale. An unmatched or missing value falls
     * back to the first entry (English).
     */
    init {
        selectedLanguage = languages[0]
        selectedLanguage.isSelected.value = false
        selectedLanguage = languages.firstOrNull {
            it.name == ApplicationLocale.mapFullLocale(
                SharedPreferencesManager.getInstance()
                    .getString("Language", ApplicationLocale.en.value)
            )
        } ?: languages[0]
        selectedLanguage.isSelected.value = true
    }

    /**
     * Clearing the old flag before setting the new one keeps a re-selected current language marked
     * true. Only in-memory state changes here.
     */
    fun setLanguage(language: Language) {
        selectedLanguage.isSelected.value = false
        language.isSelected.value = true
        selectedLanguage = language
    }
}
