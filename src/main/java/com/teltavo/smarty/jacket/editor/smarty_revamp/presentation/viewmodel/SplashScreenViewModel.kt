/*
 * Asks the repository to mark assets uncached, launching the call in viewModelScope so it is
 * cancelled if the ViewModel is cleared.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.repository.AssetRepository

import kotlinx.coroutines.launch

class SplashScreenViewModel constructor(
    private val assetsRepository: AssetRepository
) : ViewModel() {
    fun markAssetsUncached(){
        viewModelScope.launch {
            assetsRepository.markAssetsUnCached()
        }
    }
}
