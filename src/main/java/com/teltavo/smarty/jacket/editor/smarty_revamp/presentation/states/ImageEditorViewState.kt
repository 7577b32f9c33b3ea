/*
 * Immutable view state holding a loading flag, a list of asset categories, and an error text;
 * copy() produces updated states.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain

data class ImageEditorViewState(
    val isLoading: Boolean = false,
    val  categories: List<AssetsCategoryDomain> = emptyList(),
    val errorMessage: String = ""
)
