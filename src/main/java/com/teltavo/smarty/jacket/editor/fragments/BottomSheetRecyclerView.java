/*
 * Shows a bottom sheet that lists the assets of one type in a three-column grid. The type comes in
 * through newInstance's arguments and is read in onCreate. It is passed to the view model's
 * getAssets at the end of onViewCreated, and the view model's state LiveData then drives the
 * progress bar, the error toast and the adapter. The listener that receives close clicks, and that
 * is handed to the adapter, is resolved in onAttach from either the activity or the parent
 * fragment, chosen by Constants.isImplementingNewSuits. onAssetDownloadClick marks an asset as
 * downloading and refreshes its row, then refreshes that row again when the view model reports the
 * result.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBottomSheetRecyclerViewBinding;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.AssetsAdapter;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.BottomSheetViewState;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.BottomSheetViewModel;
import com.teltavo.smarty.jacket.editor.utils.Constants;

/**
 * Extends Hilt_BottomSheetRecyclerView, so injection has already run by the time super.onAttach
 * returns in onAttach here.
 */
public class BottomSheetRecyclerView extends Hilt_BottomSheetRecyclerView implements View.OnClickListener {

    /**
     * Set in onCreateView. manageHeader, onClick wiring and the state observer all dereference it,
     * so they run only after the view exists.
     */
    private FragmentBottomSheetRecyclerViewBinding binding;
    private final static String ARG_PARAM1 = "param1";
    private String type;
    private Activity activity;
    /**
     * A new adapter is built each time the state carries a non-empty asset list.
     * onAssetDownloadClick notifies this field, so a download click needs an adapter to have been
     * set first.
     */
    private AssetsAdapter stylesAdapter;
    /**
     * Stays null if the chosen host is absent or the cast in onAttach fails. onClick and the
     * observer check for null before using it.
     */
    private BottomSheetRecyclerViewListner bottomSheetRecyclerViewListner;
    private BottomSheetViewModel bottomSheetViewModel;

    /**
     * The type is read back in onCreate. It is kept in the arguments bundle so it survives
     * fragment recreation.
     */
    public static BottomSheetRecyclerView newInstance(String type) {
        BottomSheetRecyclerView fragment = new BottomSheetRecyclerView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the same Constants flag that onAttach uses to pick the listener host. With the flag
     * set, the new-suits header shows and the close button and the RVType title are hidden. With
     * the flag clear, the reverse holds.
     */
    public void manageHeader() {
        if (Constants.isImplementingNewSuits) {
            binding.headForNewSuits.setVisibility(View.VISIBLE);
            binding.closeBottomSheet.setVisibility(View.GONE);
            binding.RVType.setVisibility(View.GONE);
        } else {
            binding.headForNewSuits.setVisibility(View.GONE);
            binding.closeBottomSheet.setVisibility(View.VISIBLE);
            binding.RVType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Skips an asset that is already downloading or cached, so repeated taps start at most one
     * download per asset.
     */
    public void onAssetDownloadClick(CategoryAssetsDomain asset) {
        if (!asset.isDownloading() && !asset.isCached()) {
            asset.setDownloading(true);
            // The row position is found once, by indexOf in the current state list, and the same
            // index is reused for the refresh in the callback below.
            int index = bottomSheetViewModel.getBottomSheetState().getValue().getAssetsList().indexOf(asset);
            stylesAdapter.notifyItemChanged(index);

            // The callback receives whether the download succeeded. Downloading is cleared either
            // way, but cached is set only on success, so after a failure the asset passes the
            // check above and can be tapped again.
            bottomSheetViewModel.downloadImage(asset, success -> {
                asset.setDownloading(false);
                asset.setCached(success);
                stylesAdapter.notifyItemChanged(index);
                return null;
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The activity is kept only when the context is one. It later serves as the grid's context
        // and as the toast's context.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // The host is the activity when Constants.isImplementingNewSuits is set and the parent
        // fragment otherwise. A host that does not implement the listener interface throws
        // ClassCastException, which is logged and leaves the field as it was.
        try {
            if(Constants.isImplementingNewSuits) {
                bottomSheetRecyclerViewListner = (BottomSheetRecyclerViewListner) getActivity();
            } else {
                bottomSheetRecyclerViewListner = (BottomSheetRecyclerViewListner) getParentFragment();
            }
        } catch (ClassCastException error) {
            Log.v("ErrorRecyclerView", error.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener, in onViewCreated. Its click is
        // forwarded to the listener's onClose.
        if(v.getId() == R.id.closeBottomSheet) {
            if(bottomSheetRecyclerViewListner != null) {
                bottomSheetRecyclerViewListner.onClose();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the type stays null, and that null reaches both the analytics event
        // name and getAssets.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_recycler_view, container, false);
        // Binds the inflated view so that binding is ready before onViewCreated runs.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment's ViewModelStore. The factory comes from
        // getDefaultViewModelProviderFactory in the Hilt base class.
        bottomSheetViewModel = new ViewModelProvider(this).get(BottomSheetViewModel.class);
        AnalyticsManager.getInstance().sendAnalytics("BottomSheetRecyclerView", "onCreate_view");
        binding.typeRV.setLayoutManager(new GridLayoutManager(activity, 3));

        // The event name is the type followed by "_open"; for example, the type "suits" gives
        // "suits_open".
        AnalyticsManager.getInstance().sendAnalytics("BottomSheetRecyclerView", type + "_open");

        manageHeader();
        binding.closeBottomSheet.setOnClickListener(this);

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // the latest state is redelivered to a recreated view.
        bottomSheetViewModel.getBottomSheetState().observe(getViewLifecycleOwner(), new Observer<BottomSheetViewState>() {
            @Override
            public void onChanged(BottomSheetViewState state) {

                if (state.getAssetsLoading()) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                } else {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }

                // The toast shows whenever the delivered state has a non-empty message, including
                // when the same state is redelivered after the view is recreated.
                if (!state.getErrorMessage().isEmpty()) {
                    Toast.makeText(activity, state.getErrorMessage(), Toast.LENGTH_SHORT).show();
                }

                // An empty list leaves any existing adapter in place. A non-empty list replaces it
                // with a fresh adapter rather than updating the old one.
                if (!state.getAssetsList().isEmpty()) {
                    // Runs on a later turn of the main thread. It does nothing when no listener
                    // was resolved in onAttach.
                    binding.typeRV.post(() -> {
                        if (bottomSheetRecyclerViewListner != null) {
                            stylesAdapter = new AssetsAdapter(
                                state.getAssetsList(),
                                bottomSheetRecyclerViewListner,
                                requireActivity(),
                                requireContext());
                            binding.typeRV.setAdapter(stylesAdapter);
                            binding.RVType.setText(getString(R.string.tv_suits));
                        }
                    });
                }
            }
        });

       // Loading starts only after the header, the click listener and the observer are in place,
       // and its results arrive through the state observed above.
       bottomSheetViewModel.getAssets(type);
    }
}
