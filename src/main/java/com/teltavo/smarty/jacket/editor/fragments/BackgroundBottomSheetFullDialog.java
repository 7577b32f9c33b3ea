/*
 * Shows a full-screen dialog with a two-column grid of background styles, created through
 * newInstance with a type string stored in its arguments. onCreate reads that type. onCreateView
 * inflates and binds the layout and adds a swipe listener whose downward swipe asks the host to
 * close. onStart stretches the window to full size on a black background. onViewCreated wires the
 * click handlers, loads a native ad and, when the type is "backgrounds", marks that tab, attaches
 * a StylesAdapter and shows the close button. Close requests and the adapters both go through the
 * host activity, which onAttach casts to BottomSheetRecyclerViewListner.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.teltavo.smarty.jacket.editor.Adapters.ItemAdapter;
import com.teltavo.smarty.jacket.editor.Adapters.StylesAdapter;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.databinding.FragmentBackgroundBottomSheetFullDialogViewBinding;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.model.ItemModel;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.OnSwipeTouchListener;

import java.util.ArrayList;

public class BackgroundBottomSheetFullDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Read from the arguments in onCreate. newInstance always stores it, so it is set whenever the
     * dialog is built that way. setButtonBg switches on it, and a switch on a null String throws a
     * NullPointerException.
     */
    private String type;
    /**
     * One key is used both to write the type in newInstance and to read it back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    ArrayList<ItemModel> list;
    ItemAdapter itemAdapter;
    private FragmentBackgroundBottomSheetFullDialogViewBinding binding;
    /**
     * This is the host activity as cast in onAttach. It stays null if the cast fails, and both
     * close paths check for null before calling onClose.
     */
    private BottomSheetRecyclerViewListner bottomSheetRecyclerViewListner;
    private StylesAdapter stylesAdapter;
    private static final String TAG = "BackgroundBottomSheetFullDialog";

    /**
     * Set only when the attaching context is an Activity. It is the context for the grid's layout
     * manager and for the ad loader.
     */
    private Activity activity;

    public BackgroundBottomSheetFullDialog() {
    }

    /**
     * Reads the system Resources, so it gives the default display width in pixels without needing
     * a fragment context.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * The type goes into the arguments Bundle rather than a field, so it survives when the
     * framework recreates the fragment through the empty constructor.
     */
    public static BackgroundBottomSheetFullDialog newInstance(String type) {
        BackgroundBottomSheetFullDialog fragment = new BackgroundBottomSheetFullDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PARAM1, type);

       
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the "backgrounds" case exists. Any other type leaves the tab styling untouched. This
     * must run after the binding exists, which is why it is called from onViewCreated.
     */
    private void setButtonBg()
    {
        switch (type)
        {
            case "backgrounds":
                binding.itemRV.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.itemRV.smoothScrollBy(0,0);
                    }
                },100);
                // Gives the background tab the same selected look that a click on it applies in
                // onClick.
                binding.backgroundCard.setBackgroundResource(R.drawable.blue_shape);
                binding.backgroundText.setTextColor(getResources().getColor(R.color.whiteColor));
                break;
        }
    }

    /**
     * Called only from the "backgrounds" branch of onViewCreated.
     */
    public void manageHeader()
    {
        binding.closeBottomSheet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets the window's animation style. This relies on getDialog() returning a dialog, which
        // holds while the fragment is shown as one.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }

        // If the host does not implement the interface, the ClassCastException is only logged. The
        // listener then stays null, so close taps and swipes do nothing.
        try
        {
            bottomSheetRecyclerViewListner = (BottomSheetRecyclerViewListner) getActivity();
        }catch (ClassCastException e)
        {
            Log.v("ErrorRecyclerView", e.getMessage());
        }
    }

    /**
     * The two checks are independent. A close tap reports analytics and leaves dismissal to the
     * listener.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if(id == R.id.closeBottomSheet)
        {
            AnalyticsManager.getInstance().sendAnalytics("styles_close_clicked","styles_close");
            if(bottomSheetRecyclerViewListner!=null)
            {
                bottomSheetRecyclerViewListner.onClose();
            }
        }


        if(id == R.id.backgroundCard)
        {
            AnalyticsManager.getInstance().sendAnalytics("styles_backgrounds_clicked","styles_backgrounds");
            binding.backgroundCard.setBackgroundResource(R.drawable.blue_shape);
            binding.backgroundText.setTextColor(getResources().getColor(R.color.whiteColor));
            // Each tap builds a new StylesAdapter and replaces the grid's current adapter instead
            // of updating it.
            stylesAdapter = new StylesAdapter(15, requireActivity(), requireContext(), bottomSheetRecyclerViewListner, "backgrounds");
            binding.typeRV.setAdapter(stylesAdapter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature must be called before the dialog's content is set, so it happens here,
        // before the view is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view=inflater.inflate(R.layout.fragment_background_bottom_sheet_full_dialog_view, container, false);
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

                // The other swipe directions only run the base behaviour. A downward swipe also
                // asks the host to close.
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
            // again each time the dialog returns to the foreground.
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        binding.closeBottomSheet.setOnClickListener(this);
        binding.backgroundCard.setOnClickListener(this);
        // The grid uses two columns. activity is the context and comes from onAttach.
        binding.typeRV.setLayoutManager(new GridLayoutManager(activity, 2));

        AnalyticsManager.getInstance().sendAnalytics("BottomSheetRecyclerView","onCreate_view");
        // activity is passed as both constructor arguments. The ad is inflated into bottomNativeAd
        // with the native_medium layout.
        new AdsManager(activity, activity).loadNativeLargeAdmob(binding.bottomNativeAd, R.layout.native_medium);

        setButtonBg();

        // The literal comes first, so this check itself does not throw when type is null.
        if("backgrounds".equals(type))
        {
            stylesAdapter = new StylesAdapter(15, requireActivity(), requireContext(), bottomSheetRecyclerViewListner, "backgrounds");
            binding.typeRV.setAdapter(stylesAdapter);
            binding.RVType.setText(getString(R.string.tv_backgrounds));
            manageHeader();
            AnalyticsManager.getInstance().sendAnalytics("BottomSheetRecyclerView","backgrounds_open");
        }

    }
}
