/*
 * Wraps composable content in a MaterialTheme built on a light colour scheme. Primary and
 * secondary both come from the blue_dark colour resource and tertiary from colorAccent. Every
 * other colour role keeps lightColorScheme's default.
 */
package com.teltavo.smarty.jacket.editor.presentation.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import com.teltavo.smarty.jacket.editor.R

import androidx.compose.ui.res.colorResource

@Composable
fun SmartyMenJacketTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colorResource(R.color.blue_dark),
            secondary = colorResource(R.color.blue_dark),
            tertiary = colorResource(R.color.colorAccent)
        ),
        content = content
    )
}
