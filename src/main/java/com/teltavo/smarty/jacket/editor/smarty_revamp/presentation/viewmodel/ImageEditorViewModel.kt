/*
 * Loads asset categories for the image editor into one observable state object and turns category
 * lists into editing-tool items for the UI. getCategories collects the use case's Resource stream,
 * and each emission replaces the state with a copy that updates the loading flag, error text and
 * categories, so observers of imageEditorViewState see every transition. getCategoriesList reads
 * whatever the latest state holds, so it returns data only after a Success has arrived.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetCategoriesUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.EditingToolModel
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.ImageEditorViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageEditorViewModel constructor(private val getCategoriesUseCase: GetCategoriesUseCase) : ViewModel() {


    /**
     * Starts non-null and every update copies it, so the ?.copy calls below always have a state to
     * copy.
     */
    private val _imageEditorState = MutableLiveData(ImageEditorViewState())
    val imageEditorViewState: LiveData<ImageEditorViewState> = _imageEditorState

    fun getCategories(category: String) {
        viewModelScope.launch {
            getCategoriesUseCase(category).collect {
                when(it){
                    is Resource.Success -> {
                        val stateData = imageEditorViewState.value
                        _imageEditorState.value = stateData?.copy(categories = it.data?: emptyList(),isLoading = false, errorMessage = "")
                    }
                    is Resource.Error -> {
                        val stateData = imageEditorViewState.value
                        // Categories from an earlier success are kept on error.
                        _imageEditorState.value = stateData?.copy(isLoading = false, errorMessage = it.message)
                    }
                    is Resource.Loading -> {
                        val stateData = imageEditorViewState.value
                        _imageEditorState.value = stateData?.copy(isLoading = true, errorMessage = "")
                    }
                }
            }
        }
    }

    fun getCategoriesList():List<AssetsCategoryDomain>{
        return imageEditorViewState.value?.categories?: emptyList()
    }


    fun getEditingTools(categories: List<AssetsCategoryDomain>, onLoad:(List<EditingToolModel>) -> Unit) {
        viewModelScope.launch {
            // Each category maps one-to-one, in order, to an EditingToolModel built from its
            // label, image, name and isNew.
            val mapList = categories.map {
                EditingToolModel(it.label, it.image,it.name,it.isNew)
            }
            withContext(Dispatchers.Main) { onLoad(mapList) }
        }

    }

}
