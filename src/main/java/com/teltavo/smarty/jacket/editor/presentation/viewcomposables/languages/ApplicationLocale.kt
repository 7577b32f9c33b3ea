/*
 * Converts between two-letter language codes and their display-name string resources.
 * mapFullLocale turns a code into a label resource id, and mapLocale turns a label, as resolved in
 * the given context, back into an entry, so the two round-trip while both lists stay in step.
 */
package com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages

import android.content.Context
import androidx.annotation.StringRes
import com.teltavo.smarty.jacket.editor.R

enum class ApplicationLocale(val value: String) {
    ar("ar"),
    en("en"),
    es("es"),
    pt("pt"),
    ru("ru");

    companion object {
        @StringRes
        fun mapFullLocale(code: String): Int {
            return when (code) {
                ar.value -> R.string.tv_arabic
                pt.value -> R.string.tv_portuguese
                es.value -> R.string.tv_spanish
                ru.value -> R.string.tv_russian
                else -> R.string.tv_english
            }
        }

        /**
         * Labels are compared with strings resolved through this context, so a label taken from
         * another language's resources falls through to en.
         */
        fun mapLocale(label: String, context: Context): ApplicationLocale {
            return when (label) {
                context.getString(R.string.tv_arabic) -> ar
                context.getString(R.string.tv_spanish) -> es
                context.getString(R.string.tv_portuguese) -> pt
                context.getString(R.string.tv_russian) -> ru
                else -> en
            }
        }
    }
}
