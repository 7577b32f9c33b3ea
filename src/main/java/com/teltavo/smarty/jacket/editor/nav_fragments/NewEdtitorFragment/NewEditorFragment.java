/*
 * Runs the jacket editor screen by stacking layers in the rlResizeableView container. The photo,
 * an optional suit image, picked outfit or accessory images and text layers are each added as a
 * ResizeableView child, while a picked background becomes the container's own background. The
 * section buttons open a tools panel whose category list comes from ImageEditorViewModel through a
 * LiveData observer. Picking a tool opens a BottomSheetFullDialog tagged "StylePicker", and its
 * chosen drawable comes back through onStylesClickListner. Background removal uploads
 * MyConstants.processedBitmap and swaps the bottom layer for the downloaded result. Saving draws
 * the container into one bitmap, writes it as a JPEG on an AsyncTask, opens SaveImagePreview and
 * finishes the activity.
 */
package com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teltavo.smarty.jacket.editor.Adapters.EditingToolAdapter;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bg_remover.ApiRepository;
import com.teltavo.smarty.jacket.editor.callbacks.ResizeableViewListener;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.model.TextModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.EditingToolModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.states.ImageEditorViewState;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.ImageEditorTagViewModel;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.ImageEditorViewModel;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.BitmapHelper;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.utils.ResolutionHelper;
import com.teltavo.smarty.jacket.editor.views.AddTextActivity;
import com.teltavo.smarty.jacket.editor.views.MainEditorActivity;
import com.teltavo.smarty.jacket.editor.views.SaveImagePreview;
import com.teltavo.smarty.jacket.editor.views.resizeableview.ResizeableView;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for every button on the screen and as the bottom sheet's listener, so
 * picks from the style picker arrive here.
 */
public class NewEditorFragment extends Hilt_NewEditorFragment implements BottomSheetRecyclerViewListner, View.OnClickListener {
    AdsManager adsManager;
    ImageView back;
    LinearLayout btnAccessories;
    LinearLayout btnBackgrounds;
    LinearLayout btnOutfits;

    LinearLayout btnText;
    public RelativeLayout rlBanner;
    public TextView tvAdArea;
    int adCounter = 0;
    /**
     * Incremented before each layer is added and used as that layer's view id. The first layer
     * added therefore gets id 1, which DownloadImageTask looks up.
     */
    private int countId = 0;
    /**
     * Holds the full-size bitmap of every image layer. Entries are only ever added, never removed.
     */
    private final ArrayList<Bitmap> listBitmaps = new ArrayList<>();
    /**
     * Holds every layer view that was added. Selection and disableAll walk this list, so a view
     * missing from it is never disabled.
     */
    private ArrayList<ResizeableView> listViews = new ArrayList();
    RecyclerView recyclerView;
    RelativeLayout rlResizeableView;
    public static RelativeLayout rlTools;
    RelativeLayout ivAiBackgroundRemover;
    RecyclerView bottomNav;
    private ImageEditorViewModel imageEditorViewModel;
    EditingToolAdapter mAdapter;

    String tag;
    public static RelativeLayout rlAdsCategories;
    BottomSheetFullDialog bottomSheetFullDialog;
    RelativeLayout rl_main_container;
    ImageView ivBack;
    ProgressBar progressBr,bgRemoverProgressBar;
    public TextView tvAdAreaCategories;
    TextView tvTitle;
    /**
     * Set to true only by the backgrounds button. It decides whether the next picked drawable
     * replaces the container background or is added as a new layer.
     */
    boolean isBg = false;
    ProgressDialog progressDialog;
    BottomSheetDialog bottomSheetDialog;
    Bitmap suitBitMap;
    ProgressBar progressBar;
    /**
     * Points to the layer added or tapped most recently.
     */
    private ResizeableView currentlySelectedView;
    Button save;
    PreferenceManager preferenceManager;
    Bitmap newAddedBitmap;
    ImageEditorTagViewModel imageEditorTagViewModel;
    BottomSheetDialog dialog;
    String TAG = "Editing_Screen";
    TextModel mModelText;
    /**
     * Delivers the TextModel returned by AddTextActivity to addNewText.
     */
    ActivityResultLauncher<Intent> changeTextLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to this fragment, so the category state lives as long as the fragment does rather
        // than the activity.
        imageEditorViewModel = new ViewModelProvider(this).get(ImageEditorViewModel.class);
        View root = inflater.inflate(R.layout.fragment_new_editor, container, false);
        back = root.findViewById(R.id.back);
        save = root.findViewById(R.id.save);
        rlBanner = root.findViewById(R.id.rlBanner);
        tvAdArea = root.findViewById(R.id.tvAdArea);
        tvAdAreaCategories = root.findViewById(R.id.tvAdAreaCategories);
        ivAiBackgroundRemover = root.findViewById(R.id.ivAiBackgroundRemover);
        tvTitle = root.findViewById(R.id.tvTitle);
        ivBack = root.findViewById(R.id.ivBack);
        progressBr = root.findViewById(R.id.progressBar);
        bgRemoverProgressBar = root.findViewById(R.id.bgRemoverProgressBar);
        rlTools = root.findViewById(R.id.rlTools);
        rlAdsCategories = root.findViewById(R.id.rlAdsCategories);
        recyclerView = root.findViewById(R.id.toolsRecyclerView);
        btnOutfits = root.findViewById(R.id.btnOutfits);
        btnBackgrounds = root.findViewById(R.id.btnBackgrounds);
        btnAccessories = root.findViewById(R.id.btnAccessories);
        btnText = root.findViewById(R.id.btnText);

        ivBack.setOnClickListener(this);
        btnOutfits.setOnClickListener(this);
        btnBackgrounds.setOnClickListener(this);
        btnAccessories.setOnClickListener(this);
        btnText.setOnClickListener(this);
        ivAiBackgroundRemover.setOnClickListener(this);
        progressBar = root.findViewById(R.id.categories_progress_loader);
        // Mirrors the back arrow horizontally in right-to-left layouts so it points the right way.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            back.setScaleX(-1);
        }
        rlResizeableView = root.findViewById(R.id.rl_resizeableView);
        rl_main_container = root.findViewById(R.id.rl_main_container);
        initProgressBar();
        hideOldAdContainers(root);
        AnalyticsManager.getInstance().sendAnalytics(TAG, TAG);

        bottomNav = root.findViewById(R.id.bottomRecycler);
        bottomNav.setVisibility(View.VISIBLE);
        bottomNav.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        bottomNav.setHasFixedSize(true);
        preferenceManager = new PreferenceManager(getContext());
        adsManager = new AdsManager(getContext(), getActivity());
        // The banner loads only when the config value is exactly 1. Any other value hides the
        // banner container.
        if (preferenceManager.getAdsConfigImageEditorBanner()==1){
            adsManager.loadAdaptiveBanner(rlBanner,tvAdArea);
        }else{
            rlBanner.setVisibility(View.GONE);
        }

        // Registered while the view is created, which is before the fragment reaches STARTED, as
        // the Activity Result API requires.
        changeTextLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled result adds nothing. An OK result is expected to carry a
                        // serializable TextModel under "result".
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();

                            // Handle the Intent
                            mModelText = (TextModel) data.getSerializableExtra("result");
                            addNewText(mModelText);
                        }
                    }
                });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only back and save get their listeners here. The other buttons were wired in
        // onCreateView.
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        rl_main_container.setOnClickListener(this);

        // Falls back to the originally selected photo, so the editor shows it even when no
        // processed version exists.
        if (MyConstants.processedBitmap == null) {
            MyConstants.processedBitmap = MyConstants.selected_img;
        }
        if (MyConstants.processedBitmap != null) {
            Log.e("ProcessedBitmap","" + MyConstants.processedBitmap);
            addMainImage(MyConstants.processedBitmap);
        }
        // The suit goes on as a second full-size layer, above the photo, only while the new-suits
        // flag is set.
        if (MyConstants.newSuitBitmap != null && Constants.isImplementingNewSuits) {
            suitBitMap = MyConstants.newSuitBitmap;
            Log.e("ProcessedBitmap suitBitMap","" + suitBitMap);
            addMainImage(suitBitMap);
        }

    }
    /**
     * Adds a picked outfit or accessory as a 300x300 dp layer, horizontally centred. For example,
     * on a 1080 px wide screen at density 3, x = 540 - 450 = 90 px, and the 900 px wide view is
     * then centred. The layer draws the full-size bitmap; the 100x100 resize is kept only in
     * newAddedBitmap.
     */
    private void addNewImage(Bitmap _bitmap) {
        newAddedBitmap = _bitmap;
        Log.e("checking bitmap", newAddedBitmap + "");
        try {
            countId++;
            newAddedBitmap = BitmapHelper.resize(_bitmap, 100, 100);
            listBitmaps.add(_bitmap);
            int x = (getResources().getDisplayMetrics().widthPixels / 2 - (int) ResolutionHelper.convertDpToPx(requireContext(), 150));
            int height = (int) ResolutionHelper.convertDpToPx(requireContext(), 300);
            int width = (int) ResolutionHelper.convertDpToPx(requireContext(), 300);
            ResizeableView resizeeableViewTemp = new ResizeableView(requireContext(), width, height);
            resizeeableViewTemp.setX(x);
            resizeeableViewTemp.setId(countId);
            resizeeableViewTemp.setResizeableViewListener(new SelectedListener());
            // The new layer becomes the current selection without disabling the others.
            currentlySelectedView = resizeeableViewTemp;
            Log.e("checking rlResizeableView", rlResizeableView.getId() + "");
            rlResizeableView.addView(currentlySelectedView);
            listViews.add(resizeeableViewTemp);
            currentlySelectedView.setImageInFrame(_bitmap);
        } catch (Exception e) {
            Log.e("Exception in addView", e + "");
            e.printStackTrace();
        }
    }
    /**
     * Adds the text from AddTextActivity as a new layer, placed like a new image.
     */
    private void addNewText(TextModel textModel) {
        // Uses the same placement as addNewImage but has no try block, so an exception propagates
        // into the activity-result callback.
        countId++;
        int x = (getResources().getDisplayMetrics().widthPixels / 2 - (int) ResolutionHelper.convertDpToPx(requireContext(), 150));
        int size = (int) ResolutionHelper.convertDpToPx(requireContext(), 300);
        ResizeableView resizeeableViewTemp = new ResizeableView(requireContext(), size, size);
        resizeeableViewTemp.setX(x);
        resizeeableViewTemp.setId(countId);
        resizeeableViewTemp.setResizeableViewListener(new SelectedListener());
        currentlySelectedView = resizeeableViewTemp;
        rlResizeableView.addView(currentlySelectedView);
        listViews.add(resizeeableViewTemp);
        currentlySelectedView.setTextInFrame(textModel);
    }
    /**
     * Adds a layer that fills the whole container. It is built on the next global layout pass,
     * once the container's size is known, so it does not appear synchronously.
     */
    private void addMainImage(Bitmap _bitmap) {
        newAddedBitmap = _bitmap;
        Log.e("checking bitmap", newAddedBitmap + "");
        try {
            countId++;
            final int id = countId;
            newAddedBitmap = BitmapHelper.resize(_bitmap, 100, 100);
            listBitmaps.add(_bitmap);
            int x = (getResources().getDisplayMetrics().widthPixels / 2 - (int) ResolutionHelper.convertDpToPx(requireContext(), 125));


            int height = (int) ResolutionHelper.convertDpToPx(requireContext(), 350);
            int width = (int) ResolutionHelper.convertDpToPx(requireContext(), 300);
            // The main image fills the container, so wait until its size is known
            rlResizeableView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes it run once per call. Otherwise every
                    // later layout pass would add another full-size layer.
                    rlResizeableView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = rlResizeableView.getHeight();
                    int width = rlResizeableView.getWidth();

                    ResizeableView resizeeableViewTemp = new ResizeableView(requireContext(), width, height);
                    // The id is the one counted when addMainImage was called, so two calls before
                    // layout still give two ids.
                    resizeeableViewTemp.setId(id);
                    resizeeableViewTemp.setResizeableViewListener(new SelectedListener());
                    currentlySelectedView = resizeeableViewTemp;
                    Log.e("checking rlResizeableView", rlResizeableView.getId() + "");
                    rlResizeableView.addView(currentlySelectedView);
                    listViews.add(resizeeableViewTemp);
                    currentlySelectedView.setImageInFrame(_bitmap);

                    Log.d("ParentHeight", "Parent height: " + height);
                }
            });

        } catch (Exception e) {
            Log.e("Exception in addView", e + "");
            e.printStackTrace();
        }
    }
    /**
     * Sets the picked image as the container background, stretched to its size, and replaces any
     * earlier background. It is not a ResizeableView, so it cannot be selected and is not in
     * listViews.
     */
    private void addNewImagebg(Bitmap _bitmap) {
        newAddedBitmap = _bitmap;
        Log.e("checking bitmap", newAddedBitmap + "");
       BitmapDrawable _bitmapDrawable = new BitmapDrawable(getResources(),_bitmap);
       rlResizeableView.setBackground(_bitmapDrawable);
    }

    /**
     * Each layer gets its own instance, but all instances work on the fragment's shared listViews
     * and currentlySelectedView.
     */
    public class SelectedListener implements ResizeableViewListener {
        public SelectedListener() {
        }

        @Override
        public void selectedResizeableView(ResizeableView _resizeableView) {
            // Compares by view id, so every other layer is disabled and the tapped one keeps its
            // state. A view sharing the tapped view's id would not be disabled either.
            for (int i = 0; i < listViews.size(); i++) {
                if (listViews.get(i) != null) {
                    if (listViews.get(i).getId() != _resizeableView.getId()) {
                        listViews.get(i).makeDsiable();
                    }
                }
            }
            currentlySelectedView = _resizeableView;
        }

        @Override
        public boolean removeResizeableView(ResizeableView _resizeableView) {
            // Accepts every removal request and leaves listViews unchanged.
            return true;
        }
    }

    private void initProgressBar() {
    }

    /**
     * Runs at the start of every click, so touching any control deselects all layers. Unlike
     * selectedResizeableView it does no null check on entries.
     */
    private void disableAll() {
        for (int i = 0; i < listViews.size(); i++) {
            listViews.get(i).makeDsiable();
        }
    }

    /**
     * The layout still contains these older ad views; they are always hidden here.
     */
    private void hideOldAdContainers(View root) {
        root.findViewById(R.id.rlAds).setVisibility(View.GONE);
        root.findViewById(R.id.mainActivityNativeAd).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        disableAll();

        if (v.getId() == back.getId()) {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_back");
            // Requires the host activity to be a MainEditorActivity, otherwise the cast throws.
            MainEditorActivity activity = (MainEditorActivity) getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (v.getId() == save.getId()) {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_saveImage");
            disableAll();

            disableAll();
            // The saved image is what rlResizeableView shows: its background and every layer
            // drawn into one bitmap.
            saveImageToGalleryWatermark(getScreenShot());
        } else if (v.getId() == rl_main_container.getId()) {
            disableAll();
        } else if (v.getId() == btnText.getId()) {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_addingStyles");
            isBg=false;


            Intent addTextIntent = new Intent(requireActivity(), AddTextActivity.class);
            changeTextLauncher.launch(addTextIntent);

        } else if (v.getId() == btnOutfits.getId()) {
            // Clearing this flag means onViewCreated will not add the suit layer again when the
            // view is recreated.
            Constants.isImplementingNewSuits = false;
            isBg=false;
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_addingStyles");
            tag = "outfits";
            tvTitle.setText(requireContext().getString(R.string.outfits));
            showBottomToolsLayout("outfits");
        } else if (v.getId() == btnAccessories.getId()) {
            isBg = false;
            Constants.isImplementingNewSuits = false;
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_addingStyles");
            tag = "accessories";
            tvTitle.setText(requireContext().getString(R.string.title_dashboard));
            showBottomToolsLayout("accessories");
        } else if (v.getId() == btnBackgrounds.getId()) {
            Constants.isImplementingNewSuits = false;
            // The next drawable picked from this section becomes the container background instead
            // of a layer.
            isBg = true;
            AnalyticsManager.getInstance().sendAnalytics(TAG, "editing_addingStyles");
            tag = "bg";
            tvTitle.setText(requireContext().getString(R.string.tv_backgrounds));
            showBottomToolsLayout("bg");
        }else if (v.getId() == ivBack.getId()) {
            // Only hides the tools panel. Any style picker that is open stays open.
            rlTools.setVisibility(View.GONE);
        }else if (v.getId() == ivAiBackgroundRemover.getId()) {
            disableAll();

                // Always works on the processed bitmap set up in onViewCreated, not on the current
                // selection.
                removeBackground(MyConstants.processedBitmap);
        }

    }


    @Override
    public void onStylesClickListner(String combo) {

    }


    @Override
    public void onEffectsClickListner(int categoryPosition) {

    }

    @Override
    public void onColorsClickListner(int categoryPosition) {

    }


    /**
     * Expects params[0] to be the Bitmap and params[1] the file name. Returns the saved file's
     * absolute path, or null on an IO error.
     */
    public class SaveImageTask extends AsyncTask<Object, Void, String> {
        private SaveImageTask() {
        }

        @Override
        public String doInBackground(Object... params) {
            try {
                Bitmap bitmap = (Bitmap) params[0];
                String fileName = (String) params[1];
                // Writes into a SmartyJackets folder under the public DCIM directory. mkdir
                // creates only that last level.
                String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "SmartyJackets";
                File dir = new File(dirPath);

                if (!dir.exists())
                    dir.mkdir();

                File file = new File(dirPath, fileName);

                OutputStream fOut = new FileOutputStream(file);

                // JPEG has no alpha channel, so any transparent pixels lose their transparency in
                // the saved file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();
                // Asks the media scanner to index the new file so galleries can see it.
                // requireContext is called from the background thread, which throws if the
                // fragment is detached by then.
                MediaScannerConnection.scanFile(requireContext(),
                        new String[]{file.getAbsolutePath()},
                        null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(final String scannedPath, final Uri scannedUri) {
                                handleSavedUri(scannedUri, dirPath);
                            }
                        });

                // Returns as soon as the file is written. The scan completes later,
                // asynchronously.
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        private void handleSavedUri(Uri uri, String path) {
        }

        @Override
        public void onPostExecute(String imagePath) {
            super.onPostExecute(imagePath);

            // Relies on showLoading having created progressDialog before the task was started.
            progressDialog.dismiss();
            if (imagePath != null) {
                if (getActivity() != null && isAdded())
                    Toast.makeText(requireActivity(), "Image saved", Toast.LENGTH_SHORT).show();
                Log.d("<saving>", "Image Saved Successfully");
                // Opens the preview with the saved path, then may show an interstitial, then
                // finishes the host activity.
                Intent intent = new Intent(requireActivity(), SaveImagePreview.class);
                intent.putExtra("img", imagePath);
                startActivity(intent);
                PreferenceManager preferenceManager = new PreferenceManager(getActivity());

                // The interstitial is shown only when this config value is exactly 1.
                if (preferenceManager.getAdsConfigInterstitialSave() == 1) {
                    PirorityAdsManager.getInstance().showInterstitial(getActivity());
                }

                if (getActivity() != null && isAdded()) {
                    getActivity().finish();
                }
            } else {
                Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Creates a new non-cancellable dialog each call and stores it in progressDialog, which
     * SaveImageTask later dismisses.
     */
    private void showLoading(String title) {
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.show();

    }

    /**
     * Uses the drawing-cache copy only for its dimensions, then draws the container afresh into a
     * new ARGB_8888 bitmap of that size. The result holds the background and every child layer,
     * including any selection decorations still visible.
     */
    public Bitmap getScreenShot() {
        rlResizeableView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(rlResizeableView.getDrawingCache());
        Bitmap bmOverlay = null;
        if (bitmap != null) {
            bmOverlay = Bitmap.createBitmap(
                    bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        if (bmOverlay != null) {
            rlResizeableView.draw(new Canvas(bmOverlay));
        }
        return bmOverlay;
    }

    /**
     * Runs when a style is picked. It closes the picker, then applies the drawable as a background
     * or as a new layer depending on isBg. The drawable must be a BitmapDrawable, or the cast
     * throws.
     */
    @Override
    public void onStylesClickListner(Drawable combo, int position) {
        onEndDialogClosed();

        Bitmap bmp = ((BitmapDrawable) combo).getBitmap();
        if (isBg){
            addNewImagebg(bmp);
        }else {
            addNewImage(bmp);
        }
        // Hides the tools panel so the canvas is visible again after a pick.
        rlTools.setVisibility(View.GONE);

    }

    /**
     * A negative position is clamped to 0. A position past the end of the view model's category
     * list makes get throw.
     */
    private void showBottomStylePicker(String categoryId, int pos) {
        onEndDialogClosed();
        if (pos < 0) pos = 0;
        bottomSheetFullDialog = BottomSheetFullDialog.newInstance(categoryId, imageEditorViewModel.getCategoriesList().get(pos));
        bottomSheetFullDialog.show(getChildFragmentManager(), "StylePicker");
    }

    @Override
    public void saveImageListner() {

    }

    /**
     * Finds the picker by its "StylePicker" tag. commitAllowingStateLoss lets the removal go
     * through even after state has been saved. Every exception is swallowed.
     */
    private void onEndDialogClosed() {
        try {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("StylePicker");
            if (fragment != null) {
                getChildFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onClose() {
        onEndDialogClosed();
    }

    /**
     * Forwards the download click to the open picker. If no picker was ever shown, the click is
     * ignored.
     */
    @Override
    public void onAssetDownloadClick(CategoryAssetsDomain item) {
        if (bottomSheetFullDialog != null) {
            bottomSheetFullDialog.onAssetDownloadClick(item);
        }
    }

    /**
     * The first non-empty category list creates the adapter, and later non-empty lists refresh it.
     * An empty list leaves the tools list as it was.
     */
    private void setCategories(ImageEditorViewState viewState) {
        List<AssetsCategoryDomain> categories = viewState.getCategories();
        if (mAdapter == null && !categories.isEmpty()) {
            imageEditorViewModel.getEditingTools(categories, new Function1<List<EditingToolModel>, Unit>() {
                @Override
                public Unit invoke(List<EditingToolModel> editingToolModels) {
                    // Tool clicks go to toolItemClick with the clicked position, which later
                    // indexes the view model's category list.
                    mAdapter = new EditingToolAdapter(requireActivity(), editingToolModels,
                            (position, editingToolModel) -> toolItemClick(editingToolModel, position));
                    recyclerView.setAdapter(mAdapter);
                    return null;
                }
            });
        } else if (!categories.isEmpty()) {
            imageEditorViewModel.getEditingTools(categories, new Function1<List<EditingToolModel>, Unit>() {
                @Override
                public Unit invoke(List<EditingToolModel> editingToolModels) {
                    // notifyDataSetChanged rebinds every row after the list is swapped.
                    mAdapter.updateList(editingToolModels);
                    mAdapter.notifyDataSetChanged();
                    return null;
                }
            });
        }
    }

    /**
     * Uses the section tag set by the last section button pressed, not the clicked item's own tag.
     */
    private void toolItemClick(EditingToolModel item, int position) {
        Constants.isImplementingNewSuits = false;
        AnalyticsManager.getInstance().sendAnalytics("ManStyleFragment", item.getTag() + "_Outfits");
        showBottomStylePicker(tag, position);
    }

    /**
     * Drives both the categories loader and the main progress bar from the same isLoading flag.
     */
    private void setLoader(ImageEditorViewState viewState) {
        if (viewState.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            progressBr.setVisibility(View.VISIBLE);

        } else {
            progressBar.setVisibility(View.GONE);
            progressBr.setVisibility(View.GONE);

        }
    }

    /**
     * Drops earlier observers first. Each section button press calls this again, and without the
     * removal every state change would be handled once per press.
     */
    private void setCategoriesObserver() {
        imageEditorViewModel.getImageEditorViewState().removeObservers(getViewLifecycleOwner());
        imageEditorViewModel.getImageEditorViewState().observe(getViewLifecycleOwner(), imageEditorViewState -> {
            setLoader(imageEditorViewState);
            setCategories(imageEditorViewState);
        });
    }

    /**
     * Shows the panel, attaches the observer, then asks the view model to load categories for the
     * section. The results arrive through the observer.
     */
    private void showBottomToolsLayout(String tag) {
        rlTools.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        setCategoriesObserver();
        imageEditorViewModel.getCategories(tag);


        // The native ad in the categories panel loads only when this config value is exactly 1.
        if (preferenceManager.getAdsConfigAssetCategoriesNative() == 1) {
            adsManager.loadNativeLargeAdmob(rlAdsCategories, R.layout.native_medium);
        }else{
            rlAdsCategories.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the progress bar, then hides it on every failure path with a toast. On success it
     * stays visible until DownloadImageTask finishes.
     */
    private void removeBackground(Bitmap selected_img) {

        bgRemoverProgressBar.setVisibility(View.VISIBLE);
        if (selected_img != null) {

            ApiRepository apiRepository = new ApiRepository();
            // Writes the bitmap as a JPEG into the cache directory and uploads that file's path.
            File imgFile = bitmapToFile(selected_img);
            String imagePath = imgFile.getPath();
            // Retrofit on Android delivers these callbacks on the main thread, so the views can be
            // touched directly.
            apiRepository.removeBackground(getContext(), imagePath, new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // A successful response must be JSON with a "url" field. Parse or read
                            // errors end like a failed request. The progress bar stays visible until
                            // DownloadImageTask finishes.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            String imageUrl = jsonObject.getString("url");
                            new DownloadImageTask().execute(imageUrl);
                        } catch (JSONException | IOException e) {
                            bgRemoverProgressBar.setVisibility(View.GONE);
                            if (getActivity() != null)
                                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        bgRemoverProgressBar.setVisibility(View.GONE);
                        if (getActivity() != null)
                            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    bgRemoverProgressBar.setVisibility(View.GONE);
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            bgRemoverProgressBar.setVisibility(View.GONE);
            if (getActivity() != null)
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Downloads the background-removed image from the returned URL and puts it in place of the
     * bottom layer.
     */
    public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        private DownloadImageTask() {
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            String imageUrl = urls[0];
            // Network I/O runs here, off the main thread.
            return getBitmapFromURL(imageUrl);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            // A null bitmap, from a network error or undecodable data, only hides the progress bar
            // and shows no message.
            if (bitmap != null) {
                bgRemoverProgressBar.setVisibility(View.GONE);
                // Updating both globals means a later removal or a recreated view starts from the
                // new image.
                MyConstants.selected_img = bitmap;
                MyConstants.processedBitmap = bitmap;
                View currentView = rlResizeableView.findViewById(1); // 1 is the ID of the current element

                // The view with id 1 exists only if the main image was the first layer added.
                // Otherwise nothing is replaced.
                if (currentView!=null && currentView instanceof ResizeableView){

                    int height = rlResizeableView.getHeight();
                    int width = rlResizeableView.getWidth();


                    ResizeableView resizeeableViewTemp = new ResizeableView(requireContext(), width, height);
                    // The replacement keeps the replaced view's id, so a later removal finds it.
                    resizeeableViewTemp.setId(currentView.getId());
                    resizeeableViewTemp.setResizeableViewListener(new SelectedListener());
                    currentlySelectedView = resizeeableViewTemp;
                    rlResizeableView.indexOfChild(currentView);
                    // Inserts the new layer at index 1 and then removes index 0. For children [A,
                    // S, T], this gives [A, N, S, T] and then [N, S, T]. The removal takes
                    // whatever sits at index 0, which is the id-1 view only when it is the bottom
                    // child.
                    rlResizeableView.addView(currentlySelectedView, 1);
                    rlResizeableView.removeViewAt(0);
                    currentlySelectedView.setImageInFrame(bitmap);
                    // The new layer is appended to listViews, and the replaced view is not taken
                    // out of it.
                    listViews.add(resizeeableViewTemp);
                }
            } else {
                bgRemoverProgressBar.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Blocking network call that must run off the main thread. decodeStream returns null for data
     * it cannot decode, and an IOException also yields null.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Also closes the stream when reading fails.
            if (connection != null)
                connection.disconnect();
        }
    }

    /**
     * Draws the view at its current size. A view with zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Names the cache file after the current millisecond with no extension, so two calls within
     * the same millisecond write to the same file. IO errors are rethrown as RuntimeException.
     * getContext must be non-null, so the fragment must be attached.
     */
    public File bitmapToFile(Bitmap bitmap) {
        File file = new File(getContext().getCacheDir(), String.valueOf(System.currentTimeMillis()));

        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return file;
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows the saving dialog before anything else, so every later path has a dialog to dismiss.
     */
    private void saveImageToGalleryWatermark(Bitmap combo) {

        try {

            showLoading(getString(R.string.tv_saveing_image));
            AnalyticsManager.getInstance().sendAnalytics("ImageSaved", "ImageSavedActivity_with_Watermark");
            // For example, a save at 1700000000000 ms is named 1700000000000.jpg.
            String name = System.currentTimeMillis() + ".jpg";

            if (combo != null) {

                // Stores the composite as the selected image, so the rest of the app sees the
                // saved result.
                MyConstants.selected_img = combo;
                new SaveImageTask().execute(combo, name);
            } else {
                progressDialog.dismiss();
                Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Exceptions are sent to Crashlytics and reported to the user as a generic failure.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }


}
