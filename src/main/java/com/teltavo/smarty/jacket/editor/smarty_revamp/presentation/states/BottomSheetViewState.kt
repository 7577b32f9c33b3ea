/*
 * Immutable view state holding a loading flag, one flat list of assets, and an error text that
 * defaults to empty.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain

data class BottomSheetViewState(
    val assetsLoading: Boolean = false,
    val assetsList: List<CategoryAssetsDomain> = emptyList(),
    val errorMessage: String = "",

)
