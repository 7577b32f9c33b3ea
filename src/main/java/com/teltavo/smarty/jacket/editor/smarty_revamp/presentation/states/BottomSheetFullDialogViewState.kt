/*
 * Immutable view state holding a loading flag, assets grouped by category, and an error text that
 * defaults to empty.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain

/**
 * The default map keeps insertion order, so categories are listed in the order they were added.
 */
data class BottomSheetFullDialogViewState(
    val assetsLoading: Boolean = false,
    val mapOfCategoryAssets: Map<AssetsCategoryDomain, List<CategoryAssetsDomain>> = linkedMapOf(),
    val errorMessage: String = ""
)
