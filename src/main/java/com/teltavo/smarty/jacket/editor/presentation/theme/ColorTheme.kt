package com.teltavo.smarty.jacket.editor.presentation.theme

import androidx.compose.material3.c_2
import androidx.compose.material3.j_2
import androidx.compose.runtime.Composable

import com.teltavo.smarty.jacket.editor.R

import v1.b_2

/**
 * Primary and secondary share blue_dark and tertiary uses colorAccent; all wrapped content
 * inherits this scheme.
 */
@Composable
fun SmartyMenJacketTheme(
    content: @Composable () -> Unit
) {
    j_2.a(
        colorScheme = c_2.a(
            primary = b_2.a(R.color.blue_dark),
            secondary = b_2.a(R.color.blue_dark),
            tertiary = b_2.a(R.color.colorAccent)
        ),
        content = content
    )
}
