/*
 * Callback the category adapter invokes with a tapped row's position and its category item.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain

interface ItemClickListener {
    fun onItemClick(position: Int, item: AssetsCategoryDomain)
}
