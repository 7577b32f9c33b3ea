/*
 * Lets the user put a photo into a slot of a picture frame, add resizable text layers, and save a
 * screenshot of the result to the DCIM folder. onCreate reads the frame type and index from the
 * intent. getFrames parses the matching asset JSON into frameCardList, setAdapterView lists the
 * frames, and updateSelectedFramesList builds the slot and plus-sign views, which global-layout
 * callbacks then position. Picking a photo runs from the bottom sheet through the permission
 * launchers and EasyImage to onActivityResult, onPhotosReturned and addUserSelectedImage. These
 * steps share imageIndex, isChanged, editorViews, framePoints and addedImagesUri. Saving captures
 * rl_main_container and hands it to SaveImageTask, which opens a preview and finishes the
 * activity.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltavo.smarty.jacket.editor.Adapters.EditorListFrameAdapter;
import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.ResizeableViewListener;
import com.teltavo.smarty.jacket.editor.editor.BitmapUtil;
import com.teltavo.smarty.jacket.editor.editor.MultitouchListener;
import com.teltavo.smarty.jacket.editor.editor.PhotoEditorViewTwo;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFragment;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetFragmentListner;
import com.teltavo.smarty.jacket.editor.interfaces.EditorFrameClickListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.model.Asset;
import com.teltavo.smarty.jacket.editor.model.BitmapUtils;
import com.teltavo.smarty.jacket.editor.model.Catergory;
import com.teltavo.smarty.jacket.editor.model.FrameCard;
import com.teltavo.smarty.jacket.editor.model.FramePoints;
import com.teltavo.smarty.jacket.editor.model.TextModel;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.JsonUtils;
import com.teltavo.smarty.jacket.editor.utils.PermissionUtilsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.utils.ResolutionHelper;
import com.teltavo.smarty.jacket.editor.utils.Utils;
import com.teltavo.smarty.jacket.editor.views.resizeableview.ResizeableView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.ViewType;
import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

public class FrameEditorTwoActivity extends BaseActivity implements BottomSheetFragmentListner {
    LinearLayout frameLayout;
    RelativeLayout tvChangeImage;
    RelativeLayout rlAddText;
    /**
     * Registered in onCreate; receives the TextModel built by AddTextActivity and turns it into a
     * new text layer.
     */
    ActivityResultLauncher<Intent> changeTextLauncher;
    RelativeLayout rl_main_container;
    ImageView back_button;
    LinearLayout textLayout, stickerLayout;

    /**
     * Used by getFrames to parse the frame list JSON read from assets.
     */
    Gson gson = new Gson();
    EditorListFrameAdapter adapter;
    TextView tvFrame, tvSticker, tvText;
    TextModel mModelText;
    /**
     * Set equal to frameType in onCreate; it names both the JSON asset (directory + ".json") and
     * the folder handed to the adapter.
     */
    String directory;
    public BottomSheetFragment bottomSheetFragment;
    /**
     * Replaced wholesale by getFrames; updateSelectedFramesList(int) indexes into it, so the frame
     * index must be below its size.
     */
    ArrayList<FrameCard> frameCardList;

    /**
     * Its source ImageView shows the current frame bitmap, and its size is the reference for every
     * slot position; stickers from addImage are added to it as children.
     */
    PhotoEditorViewTwo photoEditor;
    /**
     * Holds the slot views and plus-sign views; every frame rebuild empties it.
     */
    PhotoEditorViewTwo photoEditorBackground;
    ProgressBar progressBar;

    /**
     * One slot view per frame point, in index order, appended by addPlusSignToParent and cleared
     * on each rebuild; imageIndex selects from it.
     */
    ArrayList<PhotoEditorViewTwo> editorViews = new ArrayList<>();
    /**
     * Slot offsets recorded in the slot's layout callback, in the same order as editorViews;
     * getBitmapFromBack reads them by the same position.
     */
    ArrayList<Integer> LeftMarginList = new ArrayList<>();
    ArrayList<Integer> TopMarginList = new ArrayList<>();
    /**
     * Picked image Uri per slot. Frame rebuilds don't clear it and each appends a placeholder, so
     * position 0 keeps the first chosen photo when the frame changes and the slot callback can
     * reload it.
     */
    ArrayList<Uri> addedImagesUri = new ArrayList<>();

    PreferenceManager preferenceManager;
    /**
     * File path passed as the "IMAGEURI" extra; when present it is loaded into slot 0 during
     * onCreate.
     */
    String imgUri = null;
    Button tvSave;


    /**
     * Loaded in initObject and applied to the text view of every TEXT layout that getLayout
     * inflates.
     */
    private Typeface defaultTextTypeface;

    private LayoutInflater layoutInflater;
    /**
     * Views added through addViewToParent; viewUndo removes only views found here.
     */
    private final ArrayList<View> viewsList = new ArrayList<>();
    /**
     * Current frame image; its pixel width and height turn card coordinates into percentages and
     * sizes.
     */
    Bitmap frameBitmap;


    private String frameType;
    Catergory mModel;
    Asset mAssets;

    /**
     * Slot anchor points, as percentages of the frame bitmap's width and height; each entry also
     * holds the view currently shown for that slot.
     */
    ArrayList<FramePoints> framePoints = new ArrayList<>();
    /**
     * Slot that the next picked photo goes into; it is set before the picker opens and read again
     * when the photo returns.
     */
    int imageIndex = 0;
    /**
     * Frame position from the "FrameIndex" extra, defaulting to 0; used for the first build and
     * for the rebuild after a startup image.
     */
    int ListIndex = 0;
    /**
     * True when the picker was opened from the change-image button or a slot background, in which
     * case the slot's existing content is removed before the new photo is added.
     */
    boolean isChanged = false;

    /**
     * Frame names in the same order as frameCardList; getFrames and updateSelectedFramesList(int)
     * clear and refill this same list instance.
     */
    ArrayList<String> pathListOffline;

    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds, used by isOpenRecently.
     */
    private long mLastClickTime = 0;
    int REQUEST_CODE_ADD_TEXT = 101;
    private RecyclerView selectedCatogeryRV;

    /**
     * Type codes for updateSourceImage, together with STICKER_IMAGE and BORDER_IMAGE below.
     */
    private static final int SOURCE_IMAGE = 0;
    /**
     * Optional overlay asset; when set, updateSourceImage draws it combined with the frame at
     * completePath.
     */
    private String borderPath;
    private String completePath;
    private static final int WRITE_EXTERNAL_STORAGE_PERMISSION = 123;

    /**
     * Incremented for each new text layer and used as its view id, which SelectedListener compares
     * to tell layers apart.
     */
    private int countId = 0;
    /**
     * Every text layer added by addNewText; disableAll and SelectedListener walk this list.
     */
    private ArrayList<ResizeableView> listViews = new ArrayList<>();
    ProgressDialog progressDialog;
    private ResizeableView currentlySelectedView;
    private static final int STICKER_IMAGE = 1;
    private static final int BORDER_IMAGE = 2;
    RelativeLayout rlAds;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale stored under "Language", falling back to the
        // English locale value, so resources load in that language from the start.
        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue())));
    }

    /**
     * Opens the system app-details screen for this package, where the user can grant permissions
     * that were denied.
     */
    public void GotoPermissionSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before the layout is set; it is acted on only after the frame has been built below.
        imgUri = getIntent().getStringExtra("IMAGEURI");

        setContentView(R.layout.activity_frame_editor2);
        AnalyticsManager.getInstance().sendAnalytics("story_screen_edit_open", "story_screen_edit");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        tvChangeImage = findViewById(R.id.rlChangeImage);
        rlAddText = findViewById(R.id.rlAddText);
        rl_main_container = findViewById(R.id.rl_main_container);
        back_button = findViewById(R.id.back_button);
        rlAds = findViewById(R.id.rlAds);


        // Registered during onCreate, before the activity is started, as launcher registration
        // requires; a RESULT_OK result carries the TextModel under "result".
        changeTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    mModelText = (TextModel) (result.getData().getSerializableExtra("result"));
                    addNewText(mModelText);
                }
            }
        });
        selectedCatogeryRV = findViewById(R.id.selectedCetogeryRV);
        // This layout manager is replaced by the one created in setAdapterView.
        LinearLayoutManager offlineCategLM = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        selectedCatogeryRV.setLayoutManager(offlineCategLM);

        tvSave = findViewById(R.id.tv_save);
        photoEditor = findViewById(R.id.photoEditor);
        photoEditorBackground = findViewById(R.id.photoEditorBackground);

        // Mirrors the back arrow horizontally in right-to-left layouts so that it points the right
        // way.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            back_button.setScaleX(-1);
        }
        preferenceManager = new PreferenceManager(this);
        // The native ad loads into rlAds only when the remote setting equals 1; otherwise the
        // container is hidden so it takes no space.
        if (preferenceManager.getAdsConfigStoryMakerEditorNative() == 1) {
            AdsManager adsManager = new AdsManager(this, this);
            adsManager.loadNativeLargeAdmob(rlAds,R.layout.native_banner);
        } else {
            rlAds.setVisibility(View.GONE);
        }

        frameCardList = new ArrayList<>();
        pathListOffline = new ArrayList<>();

        photoEditor = findViewById(R.id.photoEditor);
        photoEditorBackground = findViewById(R.id.photoEditorBackground);

        progressBar = findViewById(R.id.progressBar);

        // These four entries configure EasyImage through default shared preferences: its folder
        // name, no copying of taken or picked images, and single selection. commit writes them
        // synchronously, so they are in place before any picker can open.
        android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("pl.aprilapps.folder_name", "HairMustache")
                .commit();

        android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("pl.aprilapps.easyimage.copy_taken_photos", false)
                .commit();

        android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("pl.aprilapps.easyimage.copy_picked_images", false)
                .commit();

        android.preference.PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putBoolean("pl.aprilapps.easyimage.allow_multiple", false)
                .commit();

        // Order matters: getFrames fills frameCardList, initObject creates the inflater that
        // getLayout needs, and both must run before updateSelectedFramesList. Any exception here
        // skips the remaining steps and is only logged.
        try {
            // getExtras() returning null throws here and skips the remaining setup in the try
            // block.
            ListIndex = getIntent().getExtras().getInt("FrameIndex", 0);
            frameType = getIntent().getExtras().getString("FrameType", "");
            directory = frameType;
            getFrames();
            initObject();
            setAdapterView();
            updateSelectedFramesList(ListIndex);
        } catch (Exception e) {
            Log.i("Jordan", "exception" + e.getMessage());
        }

        // A startup image goes into slot 0 as a replacement. onPhotosReturned stores its Uri at
        // position 0, and the posted rebuild runs after layout, clears the slots and reloads that
        // Uri in the new slot's layout callback.
        if (imgUri != null) {
            ArrayList<File> temp = new ArrayList<>();
            temp.add(new File(imgUri));
            imageIndex = 0;
            isChanged = true;
            onPhotosReturned(temp);
            selectedCatogeryRV.post(() -> updateSelectedFramesList(ListIndex));
        }


        // The change-image button always targets slot 0 and replaces its content.
        tvChangeImage.setOnClickListener(view -> {
            AnalyticsManager.getInstance().sendAnalytics("story_screen_edit_changeImage_clicked", "story_screen_edit_changeImage");
            // A second tap within 300 ms is ignored, so two bottom sheets can't be opened.
            if (isOpenRecently()) return;
            imageIndex = 0;
            isChanged = true;
            showBottomImagePicker();
        });

        rlAddText.setOnClickListener(view -> {
            AnalyticsManager.getInstance().sendAnalytics("story_screen_edit_addText_clicked", "story_screen_edit_addText");
            Intent edit_intent = new Intent(FrameEditorTwoActivity.this, AddTextActivity.class);
            changeTextLauncher.launch(edit_intent);
        });
        // Tapping the container outside any layer deselects all text layers.
        rl_main_container.setOnClickListener(view -> disableAll());
        back_button.setOnClickListener(view -> finish());
    }


    /**
     * Builds a separate gesture listener for each view, bound to photoEditor and its source image.
     */
    @NonNull
    private MultitouchListener getMultitouchListener() {
        return new MultitouchListener(null, photoEditor, photoEditor.getSource(), true, null);
    }

    /**
     * Must run before getLayout, which inflates through layoutInflater and applies
     * defaultTextTypeface.
     */
    private void initObject() {
        layoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        // The font is read from the app assets; the returned Typeface is cached for all text
        // layouts.
        defaultTextTypeface = Typeface.createFromAsset(getAssets(), "textfonts/Amulya Bold.otf");
    }

    /**
     * Inflates the layout for the given type, tags the root with that ViewType and wires its close
     * icon, if it has one, to viewUndo. Types not handled here give null. BRUSH_DRAWING serves as
     * the holder for slot images and plus signs.
     */
    private View getLayout(ViewType viewType) {
        View rootView = null;
        switch (viewType) {
            case TEXT:
                // Inflating with a null parent drops the root's XML layout params; the callers set
                // params when they add the view.
                rootView = layoutInflater.inflate(R.layout.view_photo_editor_text, null);
                TextView txtText = rootView.findViewById(R.id.tvPhotoEditorText);
                if (txtText != null && defaultTextTypeface != null) {
                    txtText.setGravity(Gravity.CENTER);
                    txtText.setTypeface(defaultTextTypeface);
                }
                break;

            case IMAGE:
                rootView = layoutInflater.inflate(R.layout.view_photo_editor_image, null);

                break;

            case BRUSH_DRAWING:
                rootView = layoutInflater.inflate(R.layout.editor_image_border, null);

                break;
        }


        if (rootView != null) {
            rootView.setTag(viewType);
            ImageView imgClose = rootView.findViewById(R.id.imgPhotoEditorClose);
            if (imgClose != null) {
                final View finalRootView = rootView;
                imgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewUndo(finalRootView);
                    }
                });
            }
        }
        return rootView;
    }

    /**
     * Merges the slot images from the last one back to the first, one async step per slot. index
     * counts from the end, so position = editorViews.size() - index. With two slots, index 1
     * handles position 1 and recurses with index 2 for position 0. There 2 - 3 < 0, so the merged
     * bitmap goes to MyConstants.processedBitmap, and that step's onPostExecute (2 - 2 == 0)
     * reports to onSaveListener.
     */
    public void getBitmapFromBack(int index, Bitmap previousBitmap, @NonNull PhotoEditor.OnSaveListener onSaveListener) {
        if (editorViews.size() - index >= 0) {
            Log.d("<<CombineMulti>>", "index " + index);
            editorViews.get(editorViews.size() - index).saveFilter(new OnSaveBitmap() {
                @Override
                public void onBitmapReady(Bitmap saveBitmap) {
                    new AsyncTask<String, String, Exception>() {
                        Bitmap bitmap, generatedBitmap;

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            // The drawing cache is captured on the main thread in onPreExecute;
                            // doInBackground then only processes that bitmap.
                            editorViews.get(editorViews.size() - index).setDrawingCacheEnabled(true);
                            bitmap = editorViews.get(editorViews.size() - index).getDrawingCache();
                        }

                        @Override
                        protected Exception doInBackground(String... strings) {
                            try {
                                if (editorViews.get(editorViews.size() - index) != null) {
                                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                    bitmap = BitmapUtil.removeTransparency(bitmap);
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                                    // Places this slot's bitmap at its recorded left and top
                                    // offsets together with the result built so far.
                                    generatedBitmap = Utils.combineBitmapswithMargin(bitmap, LeftMarginList.get(editorViews.size() - index), TopMarginList.get(editorViews.size() - index), previousBitmap);

                                    // Merge the next view behind this one, or keep the final result
                                    if (editorViews.size() - (index + 1) >= 0) {
                                        getBitmapFromBack(index + 1, generatedBitmap, onSaveListener);
                                    } else {
                                        MyConstants.processedBitmap = generatedBitmap;
                                    }
                                }
                                Log.d("Tag", "byteArray Saved Successfully");
                                return null;
                            } catch (Exception e) {
                                Log.d("Tag", "Failed to save byte Array");
                                return e;
                            }
                        }

                        @Override
                        protected void onPostExecute(Exception e) {
                            super.onPostExecute(e);
                            Log.d("<<onPost>>", "index " + index);
                            // Only the step for position 0 reports to onSaveListener; earlier
                            // steps finish silently.
                            if (editorViews.size() - index == 0) {
                                if (e == null) {
                                    // The success value is a fixed path string; this method does
                                    // not write a file to it.
                                    onSaveListener.onSuccess(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp/number.jpg");
                                } else {
                                    onSaveListener.onFailure(e);
                                }
                            }


                        }
                    }.execute();
                }

                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Captures photoEditor as the front layer and starts getBitmapFromBack at index 1 with that
     * bitmap as the base. Each slot is then merged in turn until MyConstants.processedBitmap holds
     * the result.
     */
    public void combineBitmapFrontWithBack(@NonNull PhotoEditor.OnSaveListener onSaveListener) {
        photoEditor.saveFilter(new OnSaveBitmap() {
            @Override
            public void onBitmapReady(Bitmap saveBitmap) {
                new AsyncTask<String, String, Exception>() {
                    Bitmap bitmap;

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // Borders and close icons are cleared before the drawing cache is taken,
                        // so they don't appear in the captured bitmap.
                        clearHelperBox();
                        photoEditor.setDrawingCacheEnabled(true);
                        bitmap = photoEditor.getDrawingCache();
                    }

                    @Override
                    protected Exception doInBackground(String... strings) {
                        try {
                            if (photoEditor != null) {
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap = BitmapUtil.removeTransparency(bitmap);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                                getBitmapFromBack(1, bitmap, onSaveListener);
                            }
                            Log.d("Tag", "byteArray Saved Successfully");
                            return null;
                        } catch (Exception e) {
                            Log.d("Tag", "Failed to save byte Array");
                            return e;
                        }
                    }

                    @Override
                    protected void onPostExecute(Exception e) {
                        super.onPostExecute(e);

                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                }.execute();
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Adds a sticker view to photoEditor and records it in viewsList, so that its close icon can
     * later remove it through viewUndo.
     */
    private void addViewToParent(View rootView) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        photoEditor.addView(rootView);
        viewsList.add(rootView);
    }

    /**
     * Adds a draggable sticker showing the bitmap; a tap toggles its close icon, and the close
     * icon removes the sticker.
     */
    public void addImage(Bitmap desiredImage) {
        final View imageRootView = getLayout(ViewType.IMAGE);
        ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditorImage);
        final ImageView imgClose = imageRootView.findViewById(R.id.imgPhotoEditorClose);
        imageView.setImageBitmap(desiredImage);
        MultitouchListener multitouchListener = getMultitouchListener();
        multitouchListener.setOnGestureControl(new MultitouchListener.OnGestureControl() {
            @Override
            public void onClick() {

                boolean isVisible = imgClose.getVisibility() == View.VISIBLE;
                imgClose.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onLongClick() {

            }
        });
        imageRootView.setOnTouchListener(multitouchListener);
        addViewToParent(imageRootView);
    }

    /**
     * Creates the plus-sign placeholder for one slot and stores it as that FramePoints entry's
     * view. Tapping it opens the picker for this slot without clearing the slot first.
     * addPlusSignToParent then creates the slot itself and positions both views.
     */
    public void addPlusImage(FramePoints userImage, final int index, HashMap<String, Integer> dim) {
        final View rootView = getLayout(ViewType.BRUSH_DRAWING);
        ImageView imageView = rootView.findViewById(R.id.imgPhotoEditor);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.add_img));
        // MULTIPLY with black darkens the drawable's colours while keeping its transparency.
        imageView.setColorFilter(getResources().getColor(R.color.blackColor), PorterDuff.Mode.MULTIPLY);

        userImage.setView(rootView);
        userImage.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenRecently()) return;
                imageIndex = index;
                isChanged = false;
                showBottomImagePicker();
            }
        });
        addPlusSignToParent(userImage, index, dim);
    }

    /**
     * Goes through the direct children of photoEditor, removing each child's border background and
     * hiding its close icon. This runs before a capture so the editing helpers are left out of the
     * image.
     */
    public void clearHelperBox() {
        for (int i = 0; i < photoEditor.getChildCount(); i++) {
            View child = photoEditor.getChildAt(i);
            FrameLayout frmBorder = child.findViewById(R.id.frmBorder);
            if (frmBorder != null) {
                frmBorder.setBackgroundResource(0);
            }
            ImageView imgClose = child.findViewById(R.id.imgPhotoEditorClose);
            if (imgClose != null) {
                imgClose.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reads "<directory>.json" from assets, parses it into the frame list and rebuilds
     * pathListOffline from the card names.
     */
    private void getFrames() {
        pathListOffline.clear();
        String jsonFileString = JsonUtils.readJsonFromAssets(this, directory + ".json");
        Type frameListType = new TypeToken<List<FrameCard>>() {
        }.getType();
        // The cast works because Gson builds an ArrayList when asked for a List type.
        frameCardList = (ArrayList<FrameCard>) gson.fromJson(jsonFileString, TypeToken.get(frameListType));

        for (int i = 0; i < frameCardList.size(); i++) {
            pathListOffline.add(frameCardList.get(i).getName());
            Log.i("Jordan", pathListOffline.get(i).toString());
        }
    }

    /**
     * Shows the frame names in a horizontal list; tapping one rebuilds the editor for that frame
     * position.
     */
    private void setAdapterView() {
        selectedCatogeryRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new EditorListFrameAdapter(this, FrameEditorTwoActivity.this, mModel, false, pathListOffline, directory);
        selectedCatogeryRV.setAdapter(adapter);
        adapter.setClickListner(new EditorFrameClickListner() {
            @Override
            public void onClickListner(int position) {
                Log.i("FrameEditor", "onClickListner offline position " + position);
                updateSelectedFramesList(position);
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Rebuilds the editor for the frame at frameIndex, which must be a valid index into
     * frameCardList. Only the first position and width of the card are used, so exactly one slot
     * is created.
     */
    private void updateSelectedFramesList(int frameIndex) {
        // Everything built for the previous frame is cleared first, so the new slot views and
        // margins line up from position 0 again.
        progressBar.setVisibility(View.VISIBLE);
        photoEditorBackground.removeAllViews();
        editorViews.clear();
        LeftMarginList.clear();
        TopMarginList.clear();
        framePoints.clear();
        int i = 0;
        pathListOffline.clear();
        HashMap<String, Integer> dim = new HashMap<>();
        for (FrameCard frameCard : frameCardList
        ) {
            pathListOffline.add(frameCard.getName());
        }
        // Asset path of the frame image, for example "<frameType>/<name>" from the card at
        // frameIndex.
        completePath = frameType + "/" + pathListOffline.get(frameIndex);
        frameBitmap = Utils.getBitmapFromAsset(this, completePath);

        // The slot width becomes a value relative to the frame width; for example, a card width of
        // 400 on a 1000 px wide frame gives 400 * 150 / 1000 = 60. The height is fixed at 100, and
        // addPlusSignToParent scales both later.
        dim.put("width1", (frameCardList.get(frameIndex).getWidth1() * 150) / frameBitmap.getWidth());
        dim.put("height1", 100);

        if (frameBitmap != null) {
            photoEditor.getSource().setImageBitmap(frameBitmap);
            progressBar.setVisibility(View.GONE);
        }

        // Converts the card's pixel position into a percentage of the frame. For example, x = 500
        // on a 1000 px frame gives 50. The long cast keeps the product from overflowing int.
        long pX = (((long) frameCardList.get(frameIndex).getPositionX1() * 100) / frameBitmap.getWidth());
        long pY = (((long) frameCardList.get(frameIndex).getPositionY1() * 100) / frameBitmap.getHeight());
        framePoints.add(new FramePoints((int) pX, (int) pY));
        // Appends a placeholder so that addedImagesUri has an entry for each slot index; a real
        // Uri replaces it when a photo is picked.
        addedImagesUri.add(Uri.parse(""));
        for (i = 0; i < framePoints.size(); i++) {
            addPlusImage(framePoints.get(i), i, dim);
        }
    }

    /**
     * Reloads the frame list and adapter; any exception is dropped, so the old list stays on
     * screen.
     */
    public void offlineClick() {
        try {
            getFrames();
            setAdapterView();
        } catch (Exception e) {

        }
    }

    /**
     * Builds the editor from a downloaded frame. The image is fetched over HTTP off the main
     * thread, and onPostExecute turns the first coordinate into a slot the same way the asset path
     * does.
     */
    private void updateSelectedFramesList(Asset assets) {
        photoEditorBackground.removeAllViews();
        editorViews.clear();
        LeftMarginList.clear();
        TopMarginList.clear();
        framePoints.clear();
        HashMap<String, Integer> dim = new HashMap<>();
        new AsyncTask<String, Integer, Drawable>() {
            @Override
            protected Drawable doInBackground(String... params) {
                // The view changes are posted to the main thread because doInBackground runs on a
                // worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvChangeImage.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                });

                Bitmap image = null;
                try {
                    URL url = new URL(assets.getImagePath());
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    image = BitmapFactory.decodeStream(input);
                    frameBitmap = image;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return new BitmapDrawable(image);
            }

            @Override
            protected void onPostExecute(Drawable result) {
                if (assets.getCoordinates() != null) {
                    // For these folder names the coordinates are frame pixels and are scaled here.
                    // For example, a width of 300 on a 1000 px frame gives 300 * 120 / 1000 = 36.
                    // For other folders they are used as they are.
                    if (directory.equals("Story_Maker") || directory.equals("Love_Landscape_Frames") || directory.equals("Love_PortraitDouble_Frames") || directory.equals("Love_Portrait_Frames") || directory.equals("Neon_Landscape_Frames") || directory.equals("Neon_Portrait_Frames")) {
                        if (!assets.getCoordinates().get(0).getX().equals("") && !assets.getCoordinates().get(0).getHeight().equals("")) {
                            if (assets.getCoordinates().get(0).getWidth() < assets.getCoordinates().get(0).getHeight()) {
                                dim.put("width1", (assets.getCoordinates().get(0).getWidth() * 120) / frameBitmap.getWidth());
                                dim.put("height1", 100);
                            } else if (assets.getCoordinates().get(0).getWidth() > assets.getCoordinates().get(0).getHeight()) {
                                dim.put("width1", (assets.getCoordinates().get(0).getWidth() * 120) / frameBitmap.getWidth());
                                dim.put("height1", 100);
                            } else {
                                dim.put("width1", (assets.getCoordinates().get(0).getWidth() * 120) / frameBitmap.getWidth());
                                dim.put("height1", (assets.getCoordinates().get(0).getHeight() * 120) / frameBitmap.getHeight());
                            }

                            // Converts the pixel position into a percentage of the frame, as in
                            // the asset-based rebuild.
                            long pX = ((assets.getCoordinates().get(0).getX() * 100) / frameBitmap.getWidth());
                            long pY = ((assets.getCoordinates().get(0).getY() * 100) / frameBitmap.getHeight());
                            framePoints.add(new FramePoints((int) pX, (int) pY));
                        }
                    } else {
                        dim.put("width1", assets.getCoordinates().get(0).getWidth());
                        dim.put("height1", assets.getCoordinates().get(0).getHeight());
                        framePoints.add(new FramePoints(assets.getCoordinates().get(0).getX(), assets.getCoordinates().get(0).getY()));
                    }
                }
                addedImagesUri.add(Uri.parse(""));
                for (int i = 0; i < framePoints.size(); i++) {
                    Log.i("FrameEditor=>", "loop ");
                    addPlusImage(framePoints.get(i), i, dim);
                }
                Log.i("FrameEditor=>", "result " + result.toString());
                tvChangeImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // The frame bitmap is shown only after the slot views have been added, once the
                // download has finished.
                photoEditor.getSource().setImageBitmap(frameBitmap);

            }
        }.execute();


    }

    /**
     * Adds a 300 dp square resizable text layer to rl_main_container, so it is part of the saved
     * screenshot, and makes it the selected layer. Any failure is logged, and the text is simply
     * not added.
     */
    private void addNewText(TextModel mModelText) {
        try {
            countId = countId + 1;
            int width = (int) ResolutionHelper.convertDpToPx(this, 300);
            int height = (int) ResolutionHelper.convertDpToPx(this, 300);
            ResizeableView txTextLayer = new ResizeableView(this, width, height);
            // The id comes from countId and is unique among the text layers; SelectedListener
            // relies on it to tell layers apart.
            txTextLayer.setId(countId);
            txTextLayer.setResizeableViewListener(new SelectedListener());
            currentlySelectedView = txTextLayer;
            rl_main_container.addView(txTextLayer);
            listViews.add(txTextLayer);
            currentlySelectedView.setTextInFrame(mModelText);
        } catch (Exception e) {
            Log.e("Exception in addView", "" + e);
            e.printStackTrace();
        }
    }

    /**
     * Removes the view from photoEditor only if viewsList tracks it, which keeps the list and the
     * children in step.
     */
    private void viewUndo(View removedView) {
        if (viewsList.size() > 0) {
            if (viewsList.contains(removedView)) {
                photoEditor.removeView(removedView);
                viewsList.remove(removedView);
            }
        }
    }

    /**
     * Below API 33 saving needs WRITE_EXTERNAL_STORAGE. If it is missing, a request is made, and
     * onRequestPermissionsResult calls back here once it is granted. From API 33 the save starts
     * at once.
     */
    private void checkPermissionandSave() throws IOException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        WRITE_EXTERNAL_STORAGE_PERMISSION);
            } else {
                saveImage(MyConstants.processedBitmap);
            }
        } else {
            saveImage(MyConstants.processedBitmap);
        }


    }

    /**
     * Passes the bitmap and a timestamped file name to SaveImageTask, which does the writing in
     * the background.
     */
    private void saveImage(Bitmap bitmap) throws IOException {
        String filename = System.currentTimeMillis() + ".png";
        new SaveImageTask().execute(bitmap, filename);
    }

    /**
     * Deselects every text layer in listViews.
     */
    private void disableAll() {
        for (int i = 0; i < listViews.size(); i++) {
            listViews.get(i).makeDsiable();
        }
    }

    /**
     * Puts the picked bitmap into slot imageIndex. It first removes that slot's current view from
     * photoEditorBackground, then makes the new holder the slot's view. framePoints and
     * editorViews must both have an entry at imageIndex.
     */
    private void addUserSelectedImage(Bitmap image) {
        photoEditorBackground.removeView(framePoints.get(imageIndex).getView());
        View imageRootView = getLayout(ViewType.BRUSH_DRAWING);
        ImageView imageView = imageRootView.findViewById(R.id.imgPhotoEditor);
        imageView.setImageBitmap(image);
        framePoints.get(imageIndex).setView(imageRootView);
        // This tag replaces the ViewType tag that getLayout set, and holds the slot index instead.
        imageRootView.setTag(imageIndex);
        AddUserSelectedImageToView(imageRootView);
    }

    /**
     * Adds the image holder to the slot at imageIndex, makes it draggable, and centers it in the
     * slot once it has been measured. The gesture callbacks are left empty here.
     */
    private void AddUserSelectedImageToView(final View view) {
        final MultitouchListener multitouchListener = getMultitouchListener();
        multitouchListener.setOnGestureControl(new MultitouchListener.OnGestureControl() {
            @Override
            public void onClick() {

            }

            @Override
            public void onLongClick() {

            }
        });
        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        // location is filled here but not read afterwards.
        editorViews.get(imageIndex).getLocationInWindow(location);
        editorViews.get(imageIndex).addView(view, params);
        view.setOnTouchListener(multitouchListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, because requestLayout below would otherwise
                // make it run again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // imageIndex is read when this callback runs, not when it was registered.
                float ratio = (float) ((editorViews.get(imageIndex).getWidth())) / editorViews.get(imageIndex).getHeight();

                // Center the picked image inside its frame slot
                int marginLeft = (int) (editorViews.get(imageIndex).getSource().getHeight() * ratio * 50) / 100;
                int marginTop = (editorViews.get(imageIndex).getSource().getHeight() * 50) / 100;
                int left = marginLeft - view.getMeasuredWidth() / 2;
                int top = marginTop - view.getMeasuredHeight() / 2;
                Log.d("<<margin>>", view.getMeasuredWidth() + " : " + view.getMeasuredHeight() + "::" + left + ":" + top);
                params.setMargins(left, top, 0, 0);
                view.setLayoutParams(params);
                view.requestLayout();
            }
        });
    }

    /**
     * Called through BottomSheetFragmentListner; it closes the sheet before the permission dialog
     * appears.
     */
    @Override
    public void onGalleryClick() {
        bottomSheetFragment.dismiss();
        requestGalleryPermission();


    }

    /**
     * From API 33 the gallery request also includes POST_NOTIFICATIONS, and the launcher opens the
     * gallery when every requested permission but that one is granted.
     */
    private void requestGalleryPermission() {
        String[] permissions;

        if (PermissionUtilsKt.isTIRAMISU()) {
            // For API 33 and above
            permissions =
                    new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS};
        } else {
            // For API 32 and below
            permissions =
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        // The answer arrives in permissionLauncher, which opens the gallery.
        permissionLauncher.launch(permissions);
    }

    /**
     * Called through BottomSheetFragmentListner; camera access is requested through
     * permissionLauncherForCamera.
     */
    @Override
    public void onCameraClick() {
        bottomSheetFragment.dismiss();
        requestCameraPermission();
    }

    /**
     * Removes the picker fragment when the sheet reports that it has closed.
     */
    @Override
    public void onPickerClose() {
        onEndDialogClosed();

    }

    /**
     * Any existing "ImagePicker" fragment is removed before a new one is shown, so only one sheet
     * is present. The new instance is kept so the gallery and camera callbacks can dismiss it.
     */
    private void showBottomImagePicker() {
        onEndDialogClosed();
        bottomSheetFragment = BottomSheetFragment.newInstance();
        bottomSheetFragment.show(getSupportFragmentManager(), "ImagePicker");
    }

    private void onEndDialogClosed() {
        Fragment editDialogFragment = getSupportFragmentManager()
                .findFragmentByTag("ImagePicker");
        if (editDialogFragment != null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(editDialogFragment).commit();
    }


    /**
     * Debounces taps with a 300 ms window. The timestamp moves only when a tap is accepted: after
     * a tap at 1000 ms, a tap at 1200 ms is rejected and one at 1350 ms is accepted.
     */
    public boolean isOpenRecently() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 300) {
            return true;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Receives selection events from the text layers. Selecting one layer deselects all the
     * others, matched by view id, and makes it currentlySelectedView. The remove callback only
     * returns true and leaves listViews unchanged.
     */
    public class SelectedListener implements ResizeableViewListener {
        @Override
        public boolean removeResizeableView(ResizeableView view) {
            return true;
        }

        @Override
        public void selectedResizeableView(ResizeableView view) {
            for (int i = 0; i < listViews.size(); i++) {
                if (listViews.get(i) != null) {
                    if (listViews.get(i).getId() != view.getId()) {
                        listViews.get(i).makeDsiable();
                    }
                }
            }
            currentlySelectedView = view;
        }
    }


    /**
     * Changes the frame source by type. SOURCE_IMAGE sets the frame asset and BORDER_IMAGE sets
     * the overlay; in both cases the frame is redrawn alone, or combined with the border when a
     * border path is set. STICKER_IMAGE adds the asset as a sticker.
     */
    private void updateSourceImage(String path, int type) {
        switch (type) {
            case SOURCE_IMAGE:
                this.completePath = path;
                if (this.borderPath == null || this.borderPath.equals("")) {
                    photoEditor.getSource().setImageBitmap(Utils.getBitmapFromAsset(this, this.completePath));
                } else {
                    photoEditor.getSource().setImageBitmap(Utils.combineBitmaps(Utils.getBitmapFromAsset(this, this.completePath), Utils.getBitmapFromAsset(this, this.borderPath)));
                }
                break;
            case STICKER_IMAGE:
                addImage(Utils.getBitmapFromAsset(this, path));

                break;
            case BORDER_IMAGE:
                this.borderPath = path;
                if (this.borderPath == null || this.borderPath.equals("")) {
                    photoEditor.getSource().setImageBitmap(Utils.getBitmapFromAsset(this, this.completePath));
                } else {
                    photoEditor.getSource().setImageBitmap(Utils.combineBitmaps(Utils.getBitmapFromAsset(this, this.completePath), Utils.getBitmapFromAsset(this, this.borderPath)));
                }
                break;

        }

    }

    /**
     * Save flow: debounce, deselect the text layers so the capture shows only content, take a
     * screenshot of rl_main_container and write it as a timestamped JPEG through SaveImageTask.
     */
    public void onSaveTextClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("story_screen_edit_save_clicked", "story_screen_edit_save");
        if (isOpenRecently()) return;
        disableAll();
        progressBar.setVisibility(View.VISIBLE);

        MyConstants.processedBitmap = getScreenShot();
        if (MyConstants.processedBitmap != null) {
            String filename = System.currentTimeMillis() + ".jpg";
            new FrameEditorTwoActivity.SaveImageTask().execute(MyConstants.processedBitmap, filename);
        } else {
            Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws rl_main_container into a new ARGB_8888 bitmap of the same size. The drawing cache is
     * used only to get that size, and the method returns null when no cache could be built.
     */
    public Bitmap getScreenShot() {
        rl_main_container.setDrawingCacheEnabled(true);
        Bitmap bitmap = rl_main_container.getDrawingCache();
        Bitmap returnedBitmap = null;
        if (bitmap != null) {
            returnedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        rl_main_container.setDrawingCacheEnabled(false);


        if (returnedBitmap != null) {
            Canvas canvas = new Canvas(returnedBitmap);
            // Drawing into a separate bitmap keeps the result independent of the drawing cache,
            // which was turned off just above.
            rl_main_container.draw(canvas);
        }
        return (returnedBitmap);
    }

    @SuppressLint("SdCardPath")
    public class SaveImageTask extends AsyncTask<Object, Void, String> {
        private SaveImageTask() {
        }

        @Override
        protected String doInBackground(Object... params) {
            try {
                Bitmap bitmap = (Bitmap) params[0];
                String filename = (String) params[1];
                String fullpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "SmartyJackets";
                File dir = new File(fullpath);
                if (!dir.exists()) {
                    // mkdir creates only the last folder level; the DCIM directory above it is
                    // expected to exist.
                    dir.mkdir();
                }
                File file = new File(fullpath, filename);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                }
                // A media scan is requested so the new file shows up in gallery apps; the scan
                // callback does nothing.
                MediaScannerConnection.scanFile(FrameEditorTwoActivity.this, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                });
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure the progress bar is hidden and null is returned, so no
                // preview opens, the activity stays and the user is told.
                runOnUiThread(() -> progressBar.setVisibility(View.GONE));
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                PreferenceManager preferenceManager = new PreferenceManager(FrameEditorTwoActivity.this);
                Intent intent = new Intent(FrameEditorTwoActivity.this, SaveImagePreview.class);
                intent.putExtra("img", result);
                startActivity(intent);
                // The interstitial is shown only when the save-interstitial setting equals 1. It
                // is shown after the preview is started and before this activity finishes.
                if (preferenceManager.getAdsConfigInterstitialSave() == 1) {
                    PirorityAdsManager.getInstance().showInterstitial(FrameEditorTwoActivity.this);
                }
                finish();
                Toast.makeText(FrameEditorTwoActivity.this, "Image saved", Toast.LENGTH_SHORT).show();
                Log.d("<saving>", "Image Saved Successfully");
            } else {
                Toast.makeText(FrameEditorTwoActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Uses only the first returned file. Its Uri replaces the entry at imageIndex, which must
     * already exist in addedImagesUri, so a later frame rebuild can reload it. On any failure the
     * slot is left as it was and the user is told.
     */
    private void onPhotosReturned(List<File> returnedPhotos) {
        Uri contentProviderPath = Uri.fromFile(returnedPhotos.get(0));
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), contentProviderPath);
            AnalyticsManager.getInstance().sendAnalytics("Select_Image", "FrameEditorTwoActivity");
            // A replacement first empties the slot's existing children. In the other branch the
            // new image is added next to whatever the slot already holds.
            if (isChanged) {
                addedImagesUri.remove(imageIndex);
                addedImagesUri.add(imageIndex, contentProviderPath);
                editorViews.get(imageIndex).removeAllViews();
                addUserSelectedImage(bitmap);

            } else {
                addedImagesUri.remove(imageIndex);
                addedImagesUri.add(imageIndex, contentProviderPath);
                addUserSelectedImage(bitmap);

            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the slot view for one frame point and adds both the slot and its plus sign to
     * photoEditorBackground. Each is positioned in its own one-shot layout callback, and the
     * slot's callback also records its margins and reloads any saved image for that index. dim
     * must contain "width<index+1>" and "height<index+1>" when it is not empty.
     */
    private void addPlusSignToParent(FramePoints backImgView, int index, HashMap<String, Integer> dim) {
        RelativeLayout.LayoutParams backImgParams;
        if (!dim.isEmpty()) {
            int i = index + 1;
            Integer width = dim.get("width" + i);
            Integer height = dim.get("height" + i);
            backImgParams = new RelativeLayout.LayoutParams(width, height);
        } else {
            backImgParams = new RelativeLayout.LayoutParams(100, 100);
        }
        PhotoEditorViewTwo slotView = new PhotoEditorViewTwo(FrameEditorTwoActivity.this);
        // The three branches set the same colour.
        if (index == 0) {
            slotView.setBackgroundColor(Color.parseColor("#F2DCE8"));
        } else if (index == 1) {
            slotView.setBackgroundColor(Color.parseColor("#F2DCE8"));
        } else {
            slotView.setBackgroundColor(Color.parseColor("#F2DCE8"));
        }
        // Appended before layout, so editorViews positions match the slot indexes in the order
        // this method is called.
        editorViews.add(slotView);
        final View rootView = backImgView.getView();

        rootView.setTag(index);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int[] location = new int[2];
        slotView.setLayoutParams(backImgParams);
        slotView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("imgeditor_screen_addImage_clicked", "imgeditor_screen_addImage");
                if (isOpenRecently()) return;
                // A tap on the slot background always targets slot 0, whatever this slot's index
                // is.
                FrameEditorTwoActivity.this.imageIndex = 0;
                isChanged = true;
                showBottomImagePicker();
            }
        });
        photoEditorBackground.getSource().getLocationInWindow(location);
        photoEditorBackground.addView(slotView);

        slotView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                try {
                    slotView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // vWidth is the frame's drawn width, assuming the frame fills the source
                    // height. For example, a 1000 x 2000 drawable in a 600 x 1000 source gives
                    // ratio 0.5 and vWidth 500.
                    final float ratio = (float) ((photoEditor.getSource().getDrawable().getIntrinsicWidth())) / (float) (photoEditor.getSource().getDrawable().getIntrinsicHeight());
                    final float vWidth = (photoEditor.getSource().getHeight() * ratio);

                    // Continuing the example with pointX 50 and pointY 40: marginL = 250 and
                    // marginT = 400. margin1L adds the side gap, giving (600 - 500) / 2 + 250 =
                    // 300.
                    final int marginL = (int) (vWidth * backImgView.getPointX()) / 100;
                    final int marginT = (photoEditor.getSource().getHeight() * backImgView.getPointY()) / 100;
                    final int margin1L = (int) ((photoEditor.getSource().getWidth() - vWidth) / 2 + marginL);

                    // Scales the relative dim values by the drawn width. With width1 60 and
                    // height1 100 and vWidth 500, the slot becomes 600 x 1000, so marginLeft = 300
                    // - 120 = 180 and marginTop = 400 - 500 = -100.
                    backImgParams.width = (int) (vWidth * dim.get("width" + (index + 1))) / 50;
                    backImgParams.height = (int) (vWidth * dim.get("height" + (index + 1))) / 50;
                    final int marginLeft = margin1L - backImgParams.width / 5;
                    final int marginTop = marginT - backImgParams.height / 2;
                    int maxheight = photoEditor.getSource().getMeasuredHeight();
                    int maxwidth = photoEditor.getSource().getMeasuredWidth();

                    // Width of the frame image as drawn inside the source view
                    int drawnFrameWidth;
                    // Integer division compares whole scale factors only. For 1000 / 2000 and 600
                    // / 1000 both sides are 0, so the else branch gives 1000 * 1000 / 2000 = 500.
                    if (maxheight / photoEditor.getSource().getDrawable().getIntrinsicHeight() > maxwidth / photoEditor.getSource().getDrawable().getIntrinsicWidth()) {
                        drawnFrameWidth = maxwidth;
                    } else {
                        drawnFrameWidth = photoEditor.getSource().getDrawable().getIntrinsicWidth() * maxheight / photoEditor.getSource().getDrawable().getIntrinsicHeight();
                    }
                    // The stored left offset is measured from the drawn frame rather than the
                    // editor edge; for a 600 px wide editor, 180 - (600 - 500) / 2 = 130.
                    LeftMarginList.add(marginLeft - ((photoEditor.getWidth() - drawnFrameWidth) / 2));
                    TopMarginList.add(marginTop);
                    Log.d("<<margin>>", marginLeft + ":" + marginTop);
                    backImgParams.setMargins(marginLeft, marginTop, 0, 0);
                    slotView.setLayoutParams(backImgParams);
                    slotView.requestLayout();
                    // If a Uri is stored for this index, the slot is filled again after a rebuild.
                    // imageIndex is set first because addUserSelectedImage reads it. A placeholder
                    // entry that can't be loaded only gets logged.
                    if (addedImagesUri.size() > index) {
                        try {
                            FrameEditorTwoActivity.this.imageIndex = index;
                            addUserSelectedImage(BitmapUtils.handleSamplingGalleryBitmap(FrameEditorTwoActivity.this, addedImagesUri.get(index)));
                        } catch (Exception e) {
                            Log.e("Jordan", "content provider Exception " + e.getLocalizedMessage() + "\n" + "message" + e.getMessage() + "\n" + e.getLocalizedMessage());
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Jordan", "ex Exception" + e.getMessage());
                }
            }


        });

        rootView.setLayoutParams(params);
        photoEditorBackground.addView(rootView, params);

        backImgView.getView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                // Uses the same drawn-width arithmetic as the slot callback, then subtracts half
                // of the plus sign's measured size so that it is centered on the frame point.
                final float ratio = (float) ((photoEditor.getSource().getDrawable().getIntrinsicWidth())) / (float) (photoEditor.getSource().getDrawable().getIntrinsicHeight());
                final float vWidth = (photoEditor.getSource().getHeight() * ratio);

                // Center the plus sign on the frame point
                final int marginL = (int) (vWidth * backImgView.getPointX()) / 100;
                final int marginT = (photoEditor.getSource().getHeight() * backImgView.getPointY()) / 100;
                final int margin1L = (int) ((photoEditor.getSource().getWidth() - vWidth) / 2 + marginL);
                final int marginLeft = margin1L - backImgView.getView().getMeasuredWidth() / 2;
                final int marginTop = marginT - backImgView.getView().getMeasuredHeight() / 2;
                params.setMargins(marginLeft, marginTop, 0, 0);
                backImgView.getView().setLayoutParams(params);
                backImgView.getView().requestLayout();
                // The listener is removed after the params are applied, so the relayout that
                // follows does not move the plus sign again.
                backImgView.getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The answer arrives in permissionLauncherForCamera, which opens the camera.
     */
    private void requestCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA};
        permissionLauncherForCamera.launch(permissions);
    }


    /**
     * Field initializers register during construction, which satisfies the rule that launchers
     * must be registered before the activity is started. An empty result map counts as granted
     * because allGranted starts true. A declined notification permission doesn't keep the gallery
     * closed.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            for (Map.Entry<String, Boolean> answer : result.entrySet()) {
                // Example: {READ_MEDIA_IMAGES: granted, POST_NOTIFICATIONS: denied} still gives
                // allGranted true, because the notification entry is accepted either way.
                allGranted = allGranted && (answer.getValue() || answer.getKey().equals(Manifest.permission.POST_NOTIFICATIONS));

            }
            if (allGranted) {

                try {
                    EasyImage.openGallery(FrameEditorTwoActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showRationaleDialog("Needs to allow  'Storage Permission' to access 'Gallery'.");
            }

        }
    });

    /**
     * Unlike the gallery launcher, every requested entry here must be granted before EasyImage
     * opens the camera; otherwise the rationale dialog is shown.
     */
    private final ActivityResultLauncher<String[]> permissionLauncherForCamera = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            boolean allGranted = true;
            for (boolean isGranted : result.values()) {
                allGranted = allGranted && isGranted;
            }
            if (allGranted) {
                try {
                    EasyImage.openCamera(FrameEditorTwoActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showRationaleDialog("Needs to allow 'Camera Permission' to use 'Camera'.");


            }

        }
    });


    /**
     * Reuses the exit dialog layout with its ad container hidden. The yes button opens the app
     * settings page and the no button only closes the dialog.
     */
    private void showRationaleDialog(String message) {
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);

        TextView header = dialogView.findViewById(R.id.header_text);
        TextView disc = dialogView.findViewById(R.id.disc_text);
        Button yes = dialogView.findViewById(R.id.btn_yes);
        Button no = dialogView.findViewById(R.id.btn_no);
        header.setText(getString(R.string.tv_permission_required));
        disc.setText(message);
        RelativeLayout rlNative = dialogView.findViewById(R.id.adView);
        rlNative.setVisibility(View.GONE);

        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogView);

        yes.setOnClickListener(v -> {
            GotoPermissionSetting();
            dialog.dismiss();

        });
        no.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // EasyImage checks the result against its own request codes. Picked images go to
        // onPhotosReturned, which fills slot imageIndex.
        EasyImage.handleActivityResult(requestCode, resultCode, intent, this, new DefaultCallback() {
            @Override
            public void onImagePickerError(@NonNull Exception e, EasyImage.ImageSource source, int type) {
                e.printStackTrace();
            }

            @Override
            public void onCanceled(EasyImage.ImageSource selectedSource, int type) {
                if (selectedSource == EasyImage.ImageSource.CAMERA) {
                    // Delete the photo file left behind by the cancelled camera capture
                    File photoFile = null;
                    // EasyImage stores the path of the last camera file under this default shared
                    // preferences key.
                    String lastCameraPhotoPath = android.preference.PreferenceManager.getDefaultSharedPreferences(FrameEditorTwoActivity.this).getString("pl.aprilapps.easyphotopicker.last_photo", null);
                    if (lastCameraPhotoPath != null) {
                        File photo = new File(lastCameraPhotoPath);
                        if (photo.exists()) {
                            photoFile = photo;
                        }
                    }
                    if (photoFile != null) {
                        photoFile.delete();
                    }
                }
            }

            @Override
            public void onImagesPicked(@NonNull List<File> returnedImages, EasyImage.ImageSource source, int type) {

                onPhotosReturned(returnedImages);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request made by checkPermissionandSave is handled here; the picker
        // permissions come back through the launchers.
        if (grantResults.length > 0 && requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Calling back into checkPermissionandSave now finds the permission granted
                    // and saves MyConstants.processedBitmap.
                    checkPermissionandSave();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Needs to allow storage permission!", Toast.LENGTH_LONG).show();
                // After a denial the app settings page opens, because the permission has to be
                // granted there.
                GotoPermissionSetting();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sends the back analytics event, then runs the default back behaviour, which finishes the
     * activity.
     */
    public void onBackClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("story_screen_edit_back_clicked", "story_screen_edit_back");
        super.onBackPressed();
    }
}
