/*
 * Shows MyConstants.processedBitmap, lets the user stack text boxes over it and change the
 * background of rl_main_container from a bottom-sheet picker, then saves the container as a JPEG.
 * Each TextModel returned from AddTextActivity through changeTextLauncher becomes a ResizeableView
 * added to the container and kept in listViews, and SelectedListener calls makeDsiable on all but
 * the view just chosen. Saving runs disableAll, renders the container with getScreenShot, stores
 * that bitmap back in MyConstants.processedBitmap and hands it to SaveImageTask, which writes the
 * file off the main thread and opens SaveImagePreview on success.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.ResizeableViewListener;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog;
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.model.TextModel;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.ResolutionHelper;
import com.teltavo.smarty.jacket.editor.views.resizeableview.ResizeableView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class BackgroundActivity extends Hilt_BackgroundActivity implements BottomSheetRecyclerViewListner {
    /**
     * The picker from the latest showBottomStylePicker call; null until one is shown, and asset
     * download clicks are forwarded to it.
     */
    BottomSheetFullDialog bottomSheetFullDialog;

    ImageView back;
    ActivityResultLauncher<Intent> changeTextLauncher;
    /**
     * Set to each newly added view and to whichever view SelectedListener reports as chosen.
     */
    private ResizeableView currentlySelectedView;
    /**
     * Rebuilt by every showLoading call during a save and dismissed by SaveImageTask.onPostExecute
     * or by the null-bitmap branch.
     */
    ProgressDialog progressDialog;
    /**
     * Built once by initProgressBar; the save click shows and dismisses it within the same
     * main-thread handler.
     */
    ProgressDialog saveDialog;
    /**
     * Incremented before each view is made, so the first text view gets id 1; SelectedListener
     * tells views apart by these ids.
     */
    private int countId = 0;
    private int ADD_TXT_REQST_CODE = 123;
    /**
     * Every text view added through addNewText, in the order added; disableAll and
     * SelectedListener walk it.
     */
    private ArrayList<ResizeableView> listViews = new ArrayList<>();
    private LinearLayout llBottomBackground;
    private LinearLayout llBottomText;
    private RecyclerView rvBackgrounds;
    private RelativeLayout rl_main_container;
    ProgressBar progressBar;
    ImageView imageView;
    TextView save;
    TextModel mModelText;

    /**
     * Adds one text box: a ResizeableView whose width and height are 300 dp converted by
     * ResolutionHelper gets the next id and its own SelectedListener, is added to the container
     * and listViews, and only then receives the text. countId rises even if a later step throws,
     * and any exception is logged and swallowed, so a failure in setTextInFrame leaves an empty
     * view already added.
     */
    private void addNewText(TextModel model) {
        try {
            countId++;
            int heightPx = (int) ResolutionHelper.convertDpToPx(this, 300.0F);
            int widthPx = (int) ResolutionHelper.convertDpToPx(this, 300.0F);

            ResizeableView view = new ResizeableView(this, widthPx, heightPx);
            view.setId(countId);
            view.setResizeableViewListener(new SelectedListener());
            currentlySelectedView = view;
            rl_main_container.addView(view);
            listViews.add(view);
            currentlySelectedView.setTextInFrame(model);
        } catch (Exception e) {
            Log.e("Exception in addView", "" + e);
            e.printStackTrace();
        }
    }


    /**
     * Wraps the base context with the locale saved under the "Language" preference, falling back
     * to ApplicationLocale.en, so this screen's resources use the chosen language.
     */
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue())));
    }


    /**
     * Calls makeDsiable on every tracked view; run when the bare container is tapped and just
     * before the save snapshot.
     */
    private void disableAll() {
        for (int i = 0; i < listViews.size(); i++) {
            listViews.get(i).makeDsiable();
        }
    }

    /**
     * Receives callbacks from a single text view, one instance per view made in addNewText.
     */
    public class SelectedListener implements ResizeableViewListener {

        public boolean removeResizeableView(ResizeableView view) {
            return true;
        }

        public void selectedResizeableView(ResizeableView view) {
            // Disables every other non-null view by comparing ids and leaves the chosen one as it
            // is; with ids 1, 2, 3 and view 2 chosen, views 1 and 3 are disabled.
            for (int i = 0; i < listViews.size(); i++) {
                if (listViews.get(i) != null && listViews.get(i).getId() != view.getId()) {
                    listViews.get(i).makeDsiable();
                }
            }
            currentlySelectedView = view;
        }
    }

    /**
     * The drawing cache only supplies the size, and is released once read. The returned bitmap is
     * a fresh ARGB_8888 image with the container, including its background, drawn into it, or null
     * when no cache could be built.
     */
    public Bitmap getScreenShot() {
        rl_main_container.setDrawingCacheEnabled(true);
        Bitmap drawingCache = rl_main_container.getDrawingCache();
        Bitmap bitmap = null;
        if (drawingCache != null) {
            bitmap = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.ARGB_8888);
        }
        rl_main_container.setDrawingCacheEnabled(false);
        if (bitmap != null) {
            rl_main_container.draw(new Canvas(bitmap));
        }


        return bitmap;
    }

    /**
     * Hides only the progress bar; neither dialog is touched.
     */
    public void hideLoader() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Only outside taps are blocked from cancelling this dialog; the back key still can.
     */
    private void initProgressBar() {
        saveDialog = new ProgressDialog(this);
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.setMessage("Please Wait!...");
    }

    /**
     * Wires the two bottom buttons: background opens the picker tagged "bg", text shows the
     * progress bar and launches AddTextActivity, whose result callback hides the bar in both
     * branches.
     */
    public void initAdapter() {
        llBottomBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("textedit_screen_bg_clicked", "textedit_screen_bg");
                // Set true before the picker is built; nothing on this screen resets it.
                Constants.isImplementingNewSuits = true;
                showBottomStylePicker("bg");
            }
        });
        llBottomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("textedit_screen_text_clicked", "textedit_screen_text");
                showLoader();

                Intent intent = new Intent(BackgroundActivity.this, AddTextActivity.class);
                changeTextLauncher.launch(intent);

            }
        });
    }

    @Override
    public void onAssetDownloadClick(CategoryAssetsDomain model) {
        if (bottomSheetFullDialog != null)
            bottomSheetFullDialog.onAssetDownloadClick(model);
    }

    public void onClose() {
        onEndDialogClosed();
    }

    @Override
    public void onColorsClickListner(int color) {

    }

    /**
     * changeTextLauncher is registered here because the Activity Result API requires registration
     * before the activity is started.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        AnalyticsManager.getInstance().sendAnalytics("textedit_screen_open", "textedit_screen");

        changeTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // RESULT_OK needs a result intent carrying a TextModel under "result"; the
                    // model is also kept in mModelText.
                    mModelText = (TextModel) result.getData().getSerializableExtra("result");
                    addNewText(mModelText);
                    hideLoader();
                } else {
                    hideLoader();
                }
            }
        });
        FrameLayout frameLayout = findViewById(R.id.bannerAd);
        progressBar = findViewById(R.id.ProgressBar);

        frameLayout.setVisibility(View.GONE);
        findViewById(R.id.clAd).setVisibility(View.GONE);
        rl_main_container = findViewById(R.id.rl_main_container);
        rl_main_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disableAll();
            }
        });

        llBottomBackground = findViewById(R.id.llBottomBackground);
        llBottomText = findViewById(R.id.llBottomText);
        imageView = findViewById(R.id.imageView);
        back = findViewById(R.id.back);

        // In right-to-left layouts the back arrow is mirrored.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            back.setScaleX(-1.0F);
        }
        save = findViewById(R.id.save);
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            back.setScaleX(-1.0F);
        }
        // Shows whatever MyConstants.processedBitmap holds when the screen is created; the save
        // click later replaces that field with the snapshot.
        imageView.setImageBitmap(MyConstants.processedBitmap);
        initAdapter();
        initProgressBar();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("textedit_screen_back_clicked", "textedit_screen_back");
                onBackPressed();
            }
        });
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("textedit_screen_save_clicked", "textedit_screen_save");
                // Steps run in order on the main thread: disable all text views, snapshot the
                // container into MyConstants.processedBitmap, then write it; a null snapshot ends
                // in the error toast of saveImageToGalleryWatermark.
                disableAll();
                if (saveDialog != null) {
                    saveDialog.show();

                }
                MyConstants.processedBitmap = getScreenShot();
                if (saveDialog != null) {
                    saveDialog.dismiss();
                }
                saveImageToGalleryWatermark(MyConstants.processedBitmap);
            }
        });

    }

    /**
     * Removes the picker fragment tagged "bg" if present; commitAllowingStateLoss lets this run
     * after state is saved, and any exception is ignored.
     */
    private void onEndDialogClosed() {
        try {
            Fragment f = getSupportFragmentManager().findFragmentByTag("bg");
            if (f != null) {
                getSupportFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Shows the saving dialog, then starts SaveImageTask with the bitmap and a name made of the
     * current millisecond count plus ".jpg". A null bitmap dismisses the dialog and shows an error
     * toast; an exception is sent to Crashlytics, hides the progress bar and shows a toast.
     */
    private void saveImageToGalleryWatermark(Bitmap selected_img) {
        try {
            showLoading(getString(R.string.tv_saveing_image));
            AnalyticsManager.getInstance().sendAnalytics("ImageSaved", "ImageSavedActivity_with_Watermark");
            String file_name = System.currentTimeMillis() + ".jpg";
            if (selected_img != null) {
                MyConstants.selected_img = selected_img;
                // Argument order is fixed: the task reads params[0] as the Bitmap and params[1] as
                // the file name.
                new SaveImageTask().execute(selected_img, file_name);
            } else {
                progressDialog.dismiss();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            hideLoader();
            Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onEffectsClickListner(int position) {

    }

    @Override
    public void onStylesClickListner(Drawable draw, int position) {
        // The chosen drawable replaces the container background, so it appears in the next
        // snapshot; the picker is then closed.
        rl_main_container.setBackgroundDrawable(draw);
        onEndDialogClosed();


    }

    @Override
    public void onStylesClickListner(String filePath) {

    }

    @Override
    public void saveImageListner() {

    }

    private void setBackground(Bitmap backgrBitmap) {
        BitmapDrawable background = new BitmapDrawable(backgrBitmap);
        rl_main_container.setBackgroundDrawable(background);

    }

    /**
     * Removes any existing "bg" fragment first so pickers do not stack, then shows a new one with
     * the given type as its tag; only the "bg" tag is cleared, which matches the one caller here.
     */
    private void showBottomStylePicker(String type) {
        onEndDialogClosed();
        bottomSheetFullDialog = BottomSheetFullDialog.newInstance(type, null);
        bottomSheetFullDialog.show(getSupportFragmentManager(), type);
    }

    public void showLoader() {

        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Makes a new non-cancelable dialog on every call and replaces the field, so only the latest
     * dialog can be dismissed through it.
     */
    private void showLoading(String title) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(title);
        progressDialog.show();
    }


    /**
     * Writes the bitmap to public DCIM/SmartyJackets on a worker thread and returns its absolute
     * path, or null on IOException; onPostExecute then opens the preview or shows an error.
     */
    public class SaveImageTask extends AsyncTask<Object, Void, String> {


        private SaveImageTask() {

        }

        // Nothing to do once the media scan finishes.
        private void onScanCompleted(String path, Uri uri) {


        }

        public String doInBackground(Object... params) {
            try {
                Bitmap image = (Bitmap) params[0];
                String fileName = (String) params[1];
                // mkdir makes only the last folder, so DCIM must already exist; a missing folder
                // surfaces as a FileNotFoundException, an IOException, when the stream opens.
                String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "SmartyJackets";
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    dirFile.mkdir();
                }
                File imageFile = new File(dir, fileName);

                // try-with-resources closes the stream even if compress throws; quality 100 is the
                // JPEG maximum.
                try (OutputStream outputStream = new FileOutputStream(imageFile)) {
                    image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                }
                // Asks the media scanner to index the new file so gallery apps can list it; the
                // path is returned without waiting for the scan.
                MediaScannerConnection.scanFile(BackgroundActivity.this, new String[]{imageFile.getAbsolutePath()}, null, this::onScanCompleted);
                return imageFile.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                // Views may only be touched on the main thread.
                runOnUiThread(BackgroundActivity.this::hideLoader);
                return null;
            }
        }

        /**
         * Runs on the main thread, so it can start activities and dismiss progressDialog.
         */
        public void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            // A null path skips the preview, tells the user, and this screen stays open. The
            // loading dialog is dismissed in both cases.
            if (savedPath != null) {
                Intent intent = new Intent(BackgroundActivity.this, SaveImagePreview.class);
                intent.putExtra("img", savedPath);
                startActivity(intent);
                // finish follows startActivity so going back from the preview does not return to
                // this editor.
                finish();
                Toast.makeText(BackgroundActivity.this, "Image saved", Toast.LENGTH_SHORT).show();
                Log.d("<saving>", "Image Saved Successfully");

            } else {
                Toast.makeText(BackgroundActivity.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
            progressDialog.dismiss();

        }
    }
}
