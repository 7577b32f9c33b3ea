/*
 * Holds the bottom sheet's asset state as LiveData and updates it from asset loads and
 * single-asset downloads. getAssets collects a flow of Resource values in viewModelScope and turns
 * each one into a copy of the current state. downloadImage creates a download use case on each
 * call and runs it on Dispatchers.Default. An asset is marked and queued for caching only if its
 * name is already in the list that getAssets stored, so with an empty or unloaded list nothing is
 * queued.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.CacheAssetUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.DownloadAssetsUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetAssetsUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.BottomSheetViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BottomSheetViewModel(
    private val getAssetsUseCase: GetAssetsUseCase,
    private val cacheAssetUseCase : CacheAssetUseCase
) : ViewModel() {

    /**
     * Starts with a default state so the copy() calls below have a value to copy; if the value
     * were null, those updates would be skipped.
     */
    private val _bottomSheetState = MutableLiveData(BottomSheetViewState())
    val bottomSheetState: LiveData<BottomSheetViewState> = _bottomSheetState

    fun downloadImage(categoryAssetsDomain: CategoryAssetsDomain,onComplete: (Boolean) -> Unit) {
        viewModelScope.launch {
            val updateList = ArrayList<CategoryAssetsDomain>()
            val context = BaseApplication.getInstance().applicationContext
            val downloadAssetsUseCase = DownloadAssetsUseCase(Dispatchers.Default, context)
            // The downloader takes name/path pairs, so a single asset becomes a one-element list.
            val data  =  listOf(categoryAssetsDomain.let { Pair(it.name, it.path) })
           downloadAssetsUseCase.invoke(data,  { (name, success): Pair<String, Boolean> ->

               // only assets still present in the current list are marked and queued for caching
               bottomSheetState.value?.assetsList?.find { it.name == name }?.apply {
                 // The flag is set on the passed-in asset, which is the object sent to the cache.
                 categoryAssetsDomain.isCached = success
                 updateList.add(categoryAssetsDomain)
               }
           },{ result: Boolean ->

               if (categoryAssetsDomain.isCached){
                   cacheAssetUseCase(updateList)
               }
               // The caller's callback runs on the main thread, so it can update UI.
               withContext(Dispatchers.Main){
                   onComplete.invoke(result)
               }
           }
            )


        }
    }

    fun getAssets(tag: String) {

        val result = getAssetsUseCase.invoke(tag)
        result.onEach {

            when (it) {

                is Resource.Success -> {
                        // When Success carries null data, the list becomes empty, and any earlier
                        // error is cleared.
                        _bottomSheetState.value = bottomSheetState.value?.copy(
                            assetsLoading = false,
                            assetsList = it.data ?: emptyList(),
                            errorMessage = ""
                        )

                }

                is Resource.Error -> {
                        // The error keeps the previously loaded list.
                        _bottomSheetState.value = bottomSheetState.value?.copy(
                            assetsLoading = false,
                            errorMessage = it.message
                        )

                }

                is Resource.Loading -> {

                        // Loading clears the error but keeps the current list.
                        _bottomSheetState.value = bottomSheetState.value?.copy(
                            assetsLoading = true,
                            errorMessage = ""
                        )

                }

            }

        }.launchIn(viewModelScope)


    }


}
