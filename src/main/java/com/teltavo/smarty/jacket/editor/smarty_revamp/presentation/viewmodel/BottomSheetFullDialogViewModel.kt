/*
 * Holds the bottom sheet's state as LiveData: a map from each asset category to its asset list,
 * plus a loading flag and an error message. getCategories sets the map's keys from the categories
 * use case, getAssets stores the list for one category, and downloadImage fetches one asset and
 * hands it to the cache use case. Every update replaces the whole state with a copy, so observers
 * always receive one consistent object. getCategoryAssetsList filters by the parent type saved in
 * getCategories, so it only matches after that call.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.Resource
import com.teltavo.smarty.jacket.editor.smarty_revamp.common.isInternetAvailable
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.CacheAssetUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.DownloadAssetsUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetAssetsUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.usecases.GetTagCategoriesUseCase
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.BottomSheetFullDialogViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BottomSheetFullDialogViewModel(
    private val getAssetsUseCase: GetAssetsUseCase,
    private val cacheAssetUseCase: CacheAssetUseCase,
    private val getCategoriesUseCase: GetTagCategoriesUseCase,
    private val context: Context,
) : ViewModel() {

    private val _bottomSheetState = MutableLiveData(BottomSheetFullDialogViewState())
    val bottomSheetState: LiveData<BottomSheetFullDialogViewState> = _bottomSheetState
     /**
      * Read by getCategories to recompute selectedPosition whenever a new category list arrives.
      */
     var selectedCategory: AssetsCategoryDomain? = null
    /**
     * Index of selectedCategory in the latest category list: with data [A, B, C] and B selected it
     * becomes 1, and a category not in the list gives -1.
     */
    var selectedPosition: Int = 0
    /**
     * Last type passed to getCategories, used as the filter in getCategoryAssetsList.
     */
    private var categoryParent: String = ""



    fun downloadImage(assetsCategoryDomain: AssetsCategoryDomain,
                      categoryAssetsDomain: CategoryAssetsDomain ,
                      onComplete:(Boolean) -> Unit  ) {
        // Collects the asset whose cached flag the download callback set; this is what
        // cacheAssetUseCase receives.
        val  list = mutableListOf<CategoryAssetsDomain>()
        viewModelScope.launch {
            if (isInternetAvailable(context)) {
                // A new DownloadAssetsUseCase is built on each call. It gets one name/path pair, a
                // per-asset callback receiving the name and a Boolean result, and a completion
                // lambda.
                DownloadAssetsUseCase(
                    Dispatchers.Default,
                    BaseApplication.getInstance().applicationContext
                )(
                    listOf(Pair(categoryAssetsDomain.name, categoryAssetsDomain.path)),
                    { pair ->
                        // Only assets already listed under the category get their cached flag updated
                        val matchedAsset = _bottomSheetState.value?.mapOfCategoryAssets?.get(assetsCategoryDomain)?.find { assets ->
                            assets.name == pair.first
                        }
                        matchedAsset?.let {
                            // The flag is written to the passed-in asset, while matchedAsset only
                            // decides whether that happens.
                            categoryAssetsDomain.isCached = pair.second
                            list.add(categoryAssetsDomain)
                        }
                    }
                ) {
                    // Caching runs only when the callback marked the asset as cached.
                    if (categoryAssetsDomain.isCached)
                        cacheAssetUseCase(list)
                    // onComplete always runs on Main, whatever thread the use case finishes on.
                    withContext(Dispatchers.Main) { onComplete(it) }

                }
            }
            else {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                _bottomSheetState.value =
                    _bottomSheetState.value?.copy(
                        assetsLoading = false,
                        errorMessage = "Internet not available!"
                    )
                withContext(Dispatchers.Main) { onComplete(false) }
            }
        }
    }



    /**
     * Each call starts another flow collection tied to viewModelScope. Loading, Error and Success
     * each replace the state.
     */
    fun getAssets(type: AssetsCategoryDomain) {
        getAssetsUseCase(type.name).onEach { result ->
            when (result) {
                is Resource.Error -> {
                    _bottomSheetState.value =
                        _bottomSheetState.value?.copy(assetsLoading = false, errorMessage = result.message)
                }

                is Resource.Loading -> _bottomSheetState.value = _bottomSheetState.value?.copy(assetsLoading = true, errorMessage = "")
                is Resource.Success -> {
                    // The map is copied so the map held by the previous state is never mutated.
                    // When no map exists yet, the fetched list is not stored and the state gets an
                    // empty map.
                    val updatedMap = if(_bottomSheetState.value?.mapOfCategoryAssets != null){
                        _bottomSheetState.value!!.mapOfCategoryAssets!!.toMutableMap()
                    }else{
                        null
                    }
                    updatedMap?.put(type, result.data ?: listOf())
                     _bottomSheetState.value = _bottomSheetState.value?.copy(assetsLoading = false, mapOfCategoryAssets = updatedMap ?: emptyMap(), errorMessage = "")
                 }
            }
        }.launchIn(viewModelScope)
    }

    fun getCategories(type: String) {
        categoryParent = type
        getCategoriesUseCase(type).onEach { result ->
            when (result){
                is Resource.Error ->    {
                _bottomSheetState.value = _bottomSheetState.value?.copy(assetsLoading = false, errorMessage = result.message)
            }
                is Resource.Loading -> _bottomSheetState.value = _bottomSheetState.value?.copy(assetsLoading = true, errorMessage = "")
                is Resource.Success -> {
                    // Runs only when a category is selected, before the map is rebuilt.
                    selectedCategory?.let { category ->
                        selectedPosition = result.data?.indexOf(category) ?: 0 }

                    // One entry per category in the result's order; a category already in the map
                    // keeps the assets loaded for it, a new one starts empty.
                    _bottomSheetState.value = _bottomSheetState.value?.copy(assetsLoading = false, mapOfCategoryAssets = result.data?.associateWith { _bottomSheetState.value?.mapOfCategoryAssets?.get(it) ?: mutableListOf<CategoryAssetsDomain>() } ?: mutableMapOf(), errorMessage = "")
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the map's keys whose category equals the type last passed to getCategories, in map
     * order. Returns null while the state or its map is null.
     */
    fun getCategoryAssetsList(): List<AssetsCategoryDomain>? {
        return _bottomSheetState.value?.mapOfCategoryAssets?.keys?.toList()?.filter { it.category == categoryParent}}
}
