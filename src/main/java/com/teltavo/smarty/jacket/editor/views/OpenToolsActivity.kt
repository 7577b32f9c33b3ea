/*
 * Shows a vertical list of editing tools built from the "outfits" categories and opens a
 * full-screen style picker sheet for the tapped tool. onCreate wires the binding, the
 * activity-scoped view model and the adapter, then registers the state observer before requesting
 * categories. Each emitted state toggles the progress bar and, when categories are present, has
 * the view model turn them into tool entries for the adapter. A tapped row's position indexes the
 * view model's category list to build the sheet. The sheet reports back through the listener
 * methods, and picking a style removes the sheet and finishes the activity.
 */
package com.teltavo.smarty.jacket.editor.views

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltavo.smarty.jacket.editor.Adapters.EditingTagToolAdapter
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.ActivityOpenToolsBinding
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.ImageEditorViewState
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.ImageEditorTagViewModel
import com.teltavo.smarty.jacket.editor.utils.Constants

class OpenToolsActivity : Hilt_OpenToolsActivity(), BottomSheetRecyclerViewListner, View.OnClickListener {

    lateinit var binding: ActivityOpenToolsBinding
    lateinit var imageEditorTagViewModel: ImageEditorTagViewModel
    lateinit var editingTagToolAdapter: EditingTagToolAdapter
    lateinit var bottomSheetFullDialog: BottomSheetFullDialog



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenToolsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        imageEditorTagViewModel = ViewModelProvider( this).get(ImageEditorTagViewModel::class.java)

        editingTagToolAdapter = EditingTagToolAdapter()
        binding.toolsRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.toolsRecyclerView.adapter = editingTagToolAdapter
        // The observer is attached before getCategories runs, so each state that call posts
        // reaches setLoader and setCategories.
        setCategoriesObserver()
        imageEditorTagViewModel.getCategories("outfits")
        // The adapter's position is used directly as an index into getCategoriesList(), so the
        // adapter rows must stay in the same order as that list.
        editingTagToolAdapter.onItemClickLambda = { position ->
            showBottomStylePicker(position)
        }
    }

    private fun setCategoriesObserver(){
        imageEditorTagViewModel.getImageEditorViewState().observe(this){
            setLoader(it)
            setCategories(it)
        }
    }
    private fun setCategories(state: ImageEditorViewState){
        val list = state.categories
        // An empty list, as while loading, leaves the adapter's current rows in place rather than
        // clearing them.
        if(list.isNotEmpty()){
            imageEditorTagViewModel.getEditingTools(list){
                editingTagToolAdapter.updateList(it.toMutableList())
            }
        }
    }
    private fun setLoader(state: ImageEditorViewState){
        if(state.isLoading){
            binding.progressBar.visibility = View.VISIBLE
        } else{
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun showBottomStylePicker(position: Int){
        // Global flag that is set every time a sheet is opened from this screen.
        Constants.isImplementingNewSuits = true
        // The element is cast to AssetsCategoryDomain, so a list holding any other type throws
        // here.
        bottomSheetFullDialog = BottomSheetFullDialog.newInstance("outfits",imageEditorTagViewModel.getCategoriesList()[position] as AssetsCategoryDomain)
        // The "StylePicker" tag is what onClose looks up to remove this sheet.
        bottomSheetFullDialog.show(supportFragmentManager, "StylePicker")
    }

    override fun onClick(v: View?) {

    }

    override fun onStylesClickListner(drawable: Drawable?, position: Int) {
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
        // Removes the sheet first and then closes this screen.
        onClose(); finish()
    }

    override fun onStylesClickListner(url: String?) {
    }

    override fun onColorsClickListner(position: Int) {
    }


    override fun onEffectsClickListner(position: Int) {
    }

    override fun onClose() {
        // If no fragment has the tag, nothing happens. commitAllowingStateLoss lets the removal
        // run even after state has been saved, with the risk that the removal is lost on restore.
        supportFragmentManager.findFragmentByTag("StylePicker")?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    override fun onAssetDownloadClick(domain: CategoryAssetsDomain?){
        // bottomSheetFullDialog is only assigned in showBottomStylePicker, so this callback must
        // come after a sheet has been shown.
        bottomSheetFullDialog.onAssetDownloadClick(domain)
    }

    override fun saveImageListner() {
    }


}
