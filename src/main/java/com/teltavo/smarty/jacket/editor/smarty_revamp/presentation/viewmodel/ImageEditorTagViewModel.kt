/*
 * Holds the image editor's screen state in LiveData, filled by collecting the tag-category flow
 * from the use case. getCategories must run first: a Success result stores the categories that
 * getCategoriesList and the exposed state read, while Loading and Error only change the loading
 * flag and the message. getEditingTools turns a category list into tool models and passes them to
 * a callback on the main dispatcher.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetTagCategoriesUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.EditingToolModel
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.ImageEditorViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageEditorTagViewModel(private val getCategoriesUseCase: GetTagCategoriesUseCase):ViewModel() {


    private val _imageEditorState = MutableLiveData(ImageEditorViewState())
    private val imageEditorViewState = _imageEditorState as LiveData<ImageEditorViewState>

    fun getCategories(type:String){

        viewModelScope.launch {
            // Each emission replaces the state with a copy, so fields not named keep their
            // previous values; a Success with null data stores an empty list.
            getCategoriesUseCase.invoke(type).collect{
               when(it){
                   is Resource.Success ->
                       _imageEditorState.value = _imageEditorState.value?.copy(categories = it.data?: kotlin.collections.emptyList(),
                           isLoading = false, errorMessage = "")

                   is Resource.Error -> _imageEditorState.value = _imageEditorState.value?.copy(isLoading = false, errorMessage = it.message)

                   is Resource.Loading -> _imageEditorState.value = _imageEditorState.value?.copy(isLoading = true, errorMessage = "")
                   else -> Unit
                }
            }
        }

    }

    fun getCategoriesList():List<AssetsCategoryDomain>{

        // Stays empty until a Success emission has been collected.
        return imageEditorViewState.value?.categories?: emptyList()

    }


     fun getEditingTools(categories: List<AssetsCategoryDomain>,
                                 onLoad:(List<EditingToolModel>) -> Unit){
         viewModelScope.launch {
             val tools= categories.map { EditingToolModel(it.label,it.image,it.name,it.isNew) }
             // The callback is invoked on the main dispatcher, so it can update views directly.
             withContext(Dispatchers.Main) {
                 onLoad(tools)
             }
         }
    }


    fun getImageEditorViewState() = imageEditorViewState


}
