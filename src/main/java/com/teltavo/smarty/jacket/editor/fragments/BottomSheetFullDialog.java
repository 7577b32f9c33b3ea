/*
 * Shows a full-screen dialog with asset categories in a horizontal strip and the assets of the
 * selected category in a two-column grid, taking its data from BottomSheetFullDialogViewModel.
 * newInstance stores a type and an optional preselected category. onViewCreated reads them, asks
 * the view model for that type's categories and observes its state. Each state emission updates
 * the loader, builds the category strip once, refreshes the grid for the selected position and
 * shows any error. If the asset map is empty once loading has finished, the dialog closes. The
 * selected position lives in the view model and is shared by the category click callback, the grid
 * refresh and onAssetDownloadClick.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teltavo.smarty.jacket.editor.Adapters.ItemAdapter;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBottomSheetFullDialogViewBinding;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.model.ItemModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.AssetsAdapter;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.AssetsCategoryAdapter;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.BottomSheetFullDialogViewState;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.BottomSheetFullDialogViewModel;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.utils.OnSwipeTouchListener;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BottomSheetFullDialog extends Hilt_BottomSheetFullDialog implements View.OnClickListener {

    /**
     * Read in onViewCreated, not onCreate. It stays null without arguments and is passed to
     * getCategories as it is.
     */
    private String type;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Key for the preselected category, which is stored as a Parcelable.
     */
    private static final String ARG_PARAM2 = "param2";

    ArrayList<ItemModel> list;
    ItemAdapter itemAdapter;
    private FragmentBottomSheetFullDialogViewBinding binding;
    private BottomSheetRecyclerViewListner bottomSheetRecyclerViewListner;
    /**
     * Built the first time assets are available and then updated in place. The state observer, the
     * category click callback and the download callback all share it.
     */
    private AssetsAdapter stylesAdapter;
    /**
     * Built once. Once it is non-null, later state emissions skip rebuilding the category strip.
     */
    private AssetsCategoryAdapter categoriesAdapter;
    private AssetsCategoryDomain selectedCategory;
    /**
     * Scoped to this fragment through ViewModelProvider(this). It holds the selected position, the
     * category list and the asset state that all the helpers read.
     */
    private BottomSheetFullDialogViewModel bottomSheetFullDialogViewModel;
    private static final String TAG = "BottomSheetFragment";

    private Activity activity;

    public BottomSheetFullDialog() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * selectedCategory may be null. onViewCreated then leaves the view model's selection
     * unchanged.
     */
    public static BottomSheetFullDialog newInstance(String type, AssetsCategoryDomain selectedCategory) {
        BottomSheetFullDialog fragment = new BottomSheetFullDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, type);
        bundle.putParcelable(ARG_PARAM2, selectedCategory);

        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * The close button is made visible whichever way the flag is set.
     */
    public void manageHeader() {
        if (Constants.isImplementingNewSuits) {
            binding.closeBottomSheet.setVisibility(View.VISIBLE);
        }
        else{
            binding.closeBottomSheet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        // The flag decides where the listener comes from: the host activity when set, the parent
        // fragment otherwise. A failed cast is only logged and leaves the listener null. With no
        // parent fragment, the cast of null also yields null.
        try {
            if (Constants.isImplementingNewSuits) {
                bottomSheetRecyclerViewListner = (BottomSheetRecyclerViewListner) getActivity();
            } else {
                bottomSheetRecyclerViewListner = (BottomSheetRecyclerViewListner) getParentFragment();

            }
        } catch (ClassCastException e) {
            Log.v("ErrorRecyclerView", e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Only the close button is handled. The listener decides whether and how the dialog goes
        // away.
        if (id == R.id.closeBottomSheet) {
            if (bottomSheetRecyclerViewListner != null) {
                bottomSheetRecyclerViewListner.onClose();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature must come before the dialog's content is set, so it is called here,
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
               WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view=inflater.inflate(R.layout.fragment_bottom_sheet_full_dialog_view, container, false);
        // bind returns null if the view is not a data-binding layout. The swipe listener is
        // attached only when it is not null.
        binding = DataBindingUtil.bind(view);

        if(binding != null){

            binding.rootView.setOnTouchListener(new OnSwipeTouchListener(requireContext()){
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return super.onTouch(v, event);
                }

                @Override
                public void onSwipeTop() {
                    super.onSwipeTop();
                }

                @Override
                public void onSwipeRight() {
                    super.onSwipeRight();
                }

                @Override
                public void onSwipeLeft() {
                    super.onSwipeLeft();
                }

                // Only a downward swipe does more than the base behaviour: it forwards a close
                // request like the close button.
                @Override
                public void onSwipeBottom() {
                    super.onSwipeBottom();
                    if(null != bottomSheetRecyclerViewListner){
                        bottomSheetRecyclerViewListner.onClose();
                    }
                }
            });
        }


        return view;

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // This runs on every start, so the full-screen size and black background are applied
            // again each time the dialog returns.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // itemRV holds the horizontal category strip, and typeRV holds the two-column asset grid.
        binding.itemRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.typeRV.setLayoutManager(new GridLayoutManager(activity, 2));
        AnalyticsManager.getInstance().sendAnalytics("style_screen_open", "style_screen");

        manageHeader();
        // The view model must exist before the arguments are read, because a preselected category
        // is handed to it straight away.
        bottomSheetFullDialogViewModel = new ViewModelProvider(this).get(BottomSheetFullDialogViewModel.class);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            selectedCategory = getArguments().getParcelable(ARG_PARAM2);
            if (selectedCategory != null) {
                bottomSheetFullDialogViewModel.setSelectedCategory(selectedCategory);
            }
        }

        // The categories are requested on every view creation. Results arrive only through the
        // state observer below.
        bottomSheetFullDialogViewModel.getCategories(type);

        // Bound to the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        bottomSheetFullDialogViewModel.getBottomSheetState().observe(getViewLifecycleOwner(), bottomSheetFullDialogViewState -> {
            setLoader(bottomSheetFullDialogViewState);
            // The categories come from the view model itself, while the assets come from the
            // emitted state.
            final List<AssetsCategoryDomain> categories = bottomSheetFullDialogViewModel.getCategoryAssetsList();
            // An empty map while loading is still in progress falls through, and the helpers
            // return early. Once loading has finished, an empty map ends the dialog with a toast.
            if (bottomSheetFullDialogViewState.getMapOfCategoryAssets().isEmpty() && !bottomSheetFullDialogViewState.getAssetsLoading()) {
                Toast.makeText(activity, "No Such" + type + "Exist", Toast.LENGTH_SHORT).show();
                dismiss();
                return;
            }

            setItemListAdapter(categories);
            setAssetsItemListAdapter(bottomSheetFullDialogViewState, categories);
            setError(bottomSheetFullDialogViewState);
        });

        binding.closeBottomSheet.setOnClickListener(this);
        // The ad loads only when the stored config value is exactly 1. Any other value hides the
        // ad container.
        if (new PreferenceManager(getContext()).getAdsConfigAssetListNative() == 1) {
            new AdsManager(getContext(), getActivity()).loadNativeLargeAdmob(binding.rlAdsCategories, R.layout.native_medium);
        }else{
            binding.rlAdsCategories.setVisibility(View.GONE);
        }
    }

    private void setError(BottomSheetFullDialogViewState bottomSheetFullDialogViewState) {
        // An empty message means no error. A non-empty one is shown as a short toast.
        if(!bottomSheetFullDialogViewState.getErrorMessage().isEmpty())
          Toast.makeText(activity,bottomSheetFullDialogViewState.getErrorMessage(),Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up the assets of categories[selectedPosition] in the state's map and shows them in the
     * grid. A negative position is reset to 0 and stored back. For example, with 3 categories and
     * position 2 it reads the map entry for categories.get(2); with only 2 categories the same
     * position is out of range and the grid stays as it is. A missing map, missing assets or a
     * null listener also leave the grid unchanged. Any exception is printed and swallowed.
     */
    private void setAssetsItemListAdapter(BottomSheetFullDialogViewState bottomSheetFullDialogViewState, List<AssetsCategoryDomain> categories) {
            try {
                if (categories == null || categories.isEmpty())
                    return;
                int selectedPosition = bottomSheetFullDialogViewModel.getSelectedPosition();
                if (selectedPosition < 0) {
                    bottomSheetFullDialogViewModel.setSelectedPosition(0);
                    selectedPosition = 0;
                }
                if (bottomSheetFullDialogViewState.getMapOfCategoryAssets() == null || bottomSheetFullDialogViewState.getMapOfCategoryAssets().isEmpty() || selectedPosition >= categories.size()) {
                    return;
                }
                if (categories.isEmpty())
                    return;
                final List<CategoryAssetsDomain> assets = bottomSheetFullDialogViewState.getMapOfCategoryAssets().get(categories.get(selectedPosition));
                if (assets == null || assets.isEmpty())
                    return;
                if (bottomSheetRecyclerViewListner != null) {
                    // The adapter is created once and attached to the grid. After that, only its
                    // data is swapped and redrawn.
                    if (stylesAdapter == null) {
                        stylesAdapter = new AssetsAdapter(assets, bottomSheetRecyclerViewListner, activity, getContext());
                        binding.typeRV.setAdapter(stylesAdapter);
                    } else {
                        stylesAdapter.update(assets);
                        stylesAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
    }

    /**
     * Does its work only on the first call with a non-empty list, because categoriesAdapter stays
     * set afterwards. It sets the title from the selected category, builds the strip with a click
     * callback, scrolls to the selection and starts the first asset fetch.
     */
    private void setItemListAdapter(List<AssetsCategoryDomain> categories) {
        if (categories == null || categories.isEmpty())
            return;

        if (categoriesAdapter == null) {
            if (bottomSheetFullDialogViewModel.getSelectedPosition() < 0) {
                bottomSheetFullDialogViewModel.setSelectedPosition(0);
            }
            // This local shadows the field of the same name. It is the category at the stored
            // position, not the argument passed to newInstance.
            AssetsCategoryDomain selectedCategory = categories.get(bottomSheetFullDialogViewModel.getSelectedPosition());
            binding.RVType.setText(selectedCategory.getName());
            categoriesAdapter = new AssetsCategoryAdapter(bottomSheetFullDialogViewModel.getSelectedPosition(), categories, (position, category) -> {
                // The position is saved first, so later state emissions refresh the grid for the
                // newly tapped category.
                bottomSheetFullDialogViewModel.setSelectedPosition(position);
                // Assets come from the latest state. When none are cached yet, the grid is emptied
                // (an empty adapter is attached if there was none) and a fetch is started, and its
                // result reaches the grid through the state observer.
                final List<CategoryAssetsDomain> assets = bottomSheetFullDialogViewModel.getBottomSheetState().getValue().getMapOfCategoryAssets().get(categories.get(position));
                if (bottomSheetRecyclerViewListner != null) {
                    if (assets == null || assets.isEmpty()) {
                        if (stylesAdapter == null) {
                            stylesAdapter = new AssetsAdapter(new ArrayList<>(), bottomSheetRecyclerViewListner, activity, getContext());
                            binding.typeRV.setAdapter(stylesAdapter);
                        }
                        stylesAdapter.update(new ArrayList<>());
                        stylesAdapter.notifyDataSetChanged();
                        bottomSheetFullDialogViewModel.getAssets(category);
                    } else {
                        if (stylesAdapter == null) {
                            stylesAdapter = new AssetsAdapter(assets, bottomSheetRecyclerViewListner, activity, getContext());
                            binding.typeRV.setAdapter(stylesAdapter);
                        } else {
                            stylesAdapter.update(assets);
                            stylesAdapter.notifyDataSetChanged();
                        }
                    }

                }
                // Event names are built from the category name; a category named "Formal" sends
                // "styles_screen_Formal_clicked" and "styles_screen_Formal".
                AnalyticsManager.getInstance().sendAnalytics("styles_screen_" + category.getName() + "_clicked", "styles_screen_" + category.getName());
            });
            binding.itemRV.setAdapter(categoriesAdapter);
            // Posting delays the scroll until the strip has processed its new adapter.
            binding.itemRV.post(() -> binding.itemRV.smoothScrollToPosition(bottomSheetFullDialogViewModel.getSelectedPosition()));
            // Starts the fetch for the initially selected category. The assets reach the grid
            // through the observer and setAssetsItemListAdapter.
            bottomSheetFullDialogViewModel.getAssets(selectedCategory);
        }
    }

    /**
     * INVISIBLE hides the progress view but keeps the space it takes in the layout, while GONE
     * would give that space up.
     */
    private void setLoader(BottomSheetFullDialogViewState bottomSheetFullDialogViewState){
        if(bottomSheetFullDialogViewState.getAssetsLoading()){
            binding.assetsProgress.setVisibility(View.VISIBLE);
        }else{
            binding.assetsProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Items that are already downloading or cached are ignored. Otherwise the item is flagged as
     * downloading, found in the current state's list for the selected category, and redrawn at
     * that index. A download then starts. For an item at index 4, notifyItemChanged(4) runs once
     * when the download starts and once when the callback reports whether it was cached.
     */
    public void onAssetDownloadClick(CategoryAssetsDomain item) {
        if (item.isDownloading() || item.isCached())
            return;
        item.setDownloading(true);
        if (bottomSheetFullDialogViewModel.getCategoryAssetsList() == null)
            return;
        final AssetsCategoryDomain category = bottomSheetFullDialogViewModel.getCategoryAssetsList().get(bottomSheetFullDialogViewModel.getSelectedPosition());
        final List<CategoryAssetsDomain> assets = bottomSheetFullDialogViewModel.getBottomSheetState().getValue().getMapOfCategoryAssets().get(category);
        if (assets == null)
            return;
        // The index is found once, before the download, and reused in the callback. The callback
        // therefore redraws the row where the item sat when the download started.
        int index = assets.indexOf(item);
        stylesAdapter.notifyItemChanged(index);
        bottomSheetFullDialogViewModel.downloadImage(category, item, cached -> {
            item.setDownloading(false);
            item.setCached(cached);
            stylesAdapter.notifyItemChanged(index);
            // The callback type needs a return value, so null is returned.
            return null;
        });
    }
}
