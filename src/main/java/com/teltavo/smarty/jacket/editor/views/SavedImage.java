/*
 * Shows the bitmap held in MyConstants.processedBitmap and lets the user write it to the public
 * DCIM folder, stamped with a watermark unless that watermark has been hidden by a no-ads flag or
 * a rewarded ad. Each save path calls saveImageToGalleryWatermark, which builds the final bitmap
 * and hands it to SaveImageTask. The task writes the JPEG off the UI thread, then either passes
 * the file path to the static onImageSave callback or opens SaveImagePreview. The visibility of
 * ivWatermark is the state that decides stamping, and callers must set onImageSave before starting
 * a save if they want the path routed elsewhere.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.Adapters.StylesAdapter;
import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.ShapeEditorActivity;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SavedImage extends BaseActivity {
    ConstraintLayout saveImageBtn;
    /**
     * Shared by the exit dialog and the feature-save dialog; each show reassigns it, and the
     * button listeners read the field when clicked, so they dismiss whichever dialog was assigned
     * last.
     */
    public AlertDialog discardDialog, enhanceDialog;
    ImageView imageView;
    ImageView closePreview;
    /**
     * Holds the bitmap of the most recent save, with the watermark already drawn in when one was
     * applied.
     */
    Bitmap imageToBeSaved;
    ImageView btnHome;
    ConstraintLayout removeWaterMark;
    ConstraintLayout saveWatermark, storyMaker, bodyShaper;
    Button saveImage;
    /**
     * Copies the image onto a new ARGB_8888 canvas of the same size and draws the watermark in the
     * bottom-right corner. The watermark is scaled uniformly so its height becomes heightRatio of
     * the image height. Example: a 1000x2000 image, a 300x100 watermark and a ratio of 0.1 give a
     * scale of 0.1*2000/100 = 2, so the mapped rect is 600x200 and is moved to (400, 1800).
     */
    public static Bitmap addWatermark(Bitmap bitmap, Bitmap watermark, float heightRatio) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        float scaledHeight = (heightRatio * height) / watermark.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaledHeight, scaledHeight);
        RectF rectF = new RectF(0.0F, 0.0F, watermark.getWidth(), watermark.getHeight());
        // mapRect applies the scale to the rect in place, giving the scaled watermark size that
        // the translation below needs.
        matrix.mapRect(rectF);
        matrix.postTranslate(width - rectF.width(), height - rectF.height());
        canvas.drawBitmap(watermark, matrix, paint);
        return resultBitmap;
    }
    /**
     * Returns a new bitmap resized by the size factor, e.g. 500x400 at 2.0 becomes 1000x800, then
     * redraws it through a saturation colour matrix, where 0 gives greyscale and 1 leaves colours
     * unchanged.
     */
    public static Bitmap enhanceBitmap(Bitmap originalImage, float size, float saturation) {
        Bitmap resultBitmap = Bitmap.createBitmap((int) (originalImage.getWidth() * size),
                (int) (originalImage.getHeight() * size), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        // A null source rect with the clip bounds as destination stretches the whole original
        // across the whole new canvas.
        canvas.drawBitmap(originalImage, null, canvas.getClipBounds(), null);
        ColorMatrix satMatrix = new ColorMatrix();
        satMatrix.setSaturation(saturation);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(satMatrix));
        canvas.drawBitmap(resultBitmap, 0, 0, paint);
        return resultBitmap;
    }
    Bitmap filteredBitmap;
    ProgressDialog progressDialog;
    AdsManager adsManager;
    PreferenceManager preferenceManager;
    /**
     * Set by the rewarded-ad callback; read when the ad is dismissed to decide whether the
     * watermark may be hidden.
     */
    Boolean mRewardEarned = false;
    ProgressBar mProgressBar;
    RelativeLayout nativeAdd;

    ImageView ivWatermark;
    /**
     * Taken from the launching intent's "from" extra; "croper" changes which buttons show and,
     * together with MyConstants.rewarded_ad_shown, suppresses the post-save interstitial.
     */
    String from = "";


    /**
     * Wraps the base context with the locale stored under "Language", falling back to the English
     * value, before the activity builds any resources.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ExtensionsKt.updateLocale(base, SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue())));
    }

    /**
     * Logs the analytics event, then asks the user to confirm leaving through the same dialog the
     * system back key uses.
     */
    public void onBackClicked(View view) {
        AnalyticsManager.getInstance().sendAnalytics("watermark_screen_premium_user_clicked", "watermark_screen_premium_user");

        showDiscardDialog();
    }

    /**
     * Back never leaves directly; it always goes through the discard confirmation.
     */
    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("watermark_screen_back_clicked", "watermark_screen_back");
        showDiscardDialog();
    }

    /**
     * Builds the exit confirmation from dialog_exit. A medium-rectangle ad is loaded into it only
     * when the discard-popup banner setting equals 1; any other value hides the ad container.
     */
    private void showDiscardDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        TextView title = dialogView.findViewById(R.id.header_text);
        TextView disc = dialogView.findViewById(R.id.disc_text);
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        RelativeLayout adViewContainer = dialogView.findViewById(R.id.adView);
        TextView txtAd = dialogView.findViewById(R.id.txtAd);

        if (preferenceManager.getAdsConfigDiscardPopupBanner() == 1) {
            AdsManager adsManager = new AdsManager(this, this);
            adsManager.loadMediumRectangle(adViewContainer, txtAd);
        } else {
            adViewContainer.setVisibility(View.GONE);
        }

        title.setText(getString(R.string.cancel_dialog_title));
        disc.setText(getString(R.string.cancel_dialog_body2));

        discardDialog = new AlertDialog.Builder(this).create();
        discardDialog.setView(dialogView);
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        discardDialog.show();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP brings back an existing MainActivity and removes the screens above it,
                // so this screen and the editor behind it are dropped.
                Intent intent = new Intent(SavedImage.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                discardDialog.dismiss();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardDialog.dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_image);
        imageView = findViewById(R.id.imageView);
        closePreview = findViewById(R.id.btnDiscard);
        removeWaterMark = findViewById(R.id.contRemoveWatermark);
        saveWatermark = findViewById(R.id.contWatermark);
        ivWatermark =findViewById(R.id.ivWatermark);
        saveImageBtn = findViewById(R.id.contSave);
        storyMaker = findViewById(R.id.c_story_maker);
        bodyShaper = findViewById(R.id.c_body_shaper);

        // In right-to-left layouts the close icon is mirrored so it points the right way.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL){
            closePreview.setScaleX(-1f);
        }
        // Unless the "story_maker_checked" preference is true, the user must first confirm the
        // save in a dialog; the dialog's checkbox state is then stored under that key, so a
        // checked box skips the dialog on later taps.
        storyMaker.setOnClickListener(view -> {
            if (!SharedPreferencesManager.getInstance().getBoolean("story_maker_checked")) {
                saveImageDialogOnFeatureIcons("you have to save the image to use the story maker", (checkBoxChecked) -> {
                    // The callback must be assigned before the save starts because SaveImageTask
                    // reads onImageSave in onPostExecute; assigned afterwards, the save would open
                    // the preview screen instead.
                    onImageSave = (path) -> {
                        moveToStoryMakerPreviewScreen(path);
                    };
                    saveImageToGalleryWatermark();
                    SharedPreferencesManager.getInstance().setBoolean("story_maker_checked", checkBoxChecked);
                });
            } else {
                onImageSave = (path) -> {
                    moveToStoryMakerPreviewScreen(path);
                };
                saveImageToGalleryWatermark();
            }
        });

        // Same flow as the story maker, keyed on "body_shaper_checked" and routing the saved path
        // to moveToBodyShaper.
        bodyShaper.setOnClickListener(view -> {

            if (!SharedPreferencesManager.getInstance().getBoolean("body_shaper_checked")) {
                saveImageDialogOnFeatureIcons("you have to save image to use body shaper", (checkBoxChecked) -> {

                    onImageSave = (path) -> {
                        moveToBodyShaper(path);
                    };

                    saveImageToGalleryWatermark();
                    SharedPreferencesManager.getInstance().setBoolean("body_shaper_checked", checkBoxChecked);
                });
            } else {
                onImageSave = (path) -> {
                    moveToBodyShaper(path);
                };

                saveImageToGalleryWatermark();
            }

        });
        saveImage = findViewById(R.id.btnNext);
        btnHome = findViewById(R.id.btnHome);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        AnalyticsManager.getInstance().sendAnalytics("watermark_screen_open", "watermark_screen");
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from")) {
                from = intent.getStringExtra("from");
                // When arriving from the cropper with an image ready, the next button replaces the
                // home button.
                if (Objects.equals(from, "croper")) {
                    if (MyConstants.processedBitmap != null) {
                        saveImage.setVisibility(View.VISIBLE);
                        btnHome.setVisibility(View.GONE);
                    }
                } else if (Objects.equals(from, "enhancer")) {

                }
            }
        }

        closePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDiscardDialog();

            }
        });

        // Hides the watermark so later saves skip stamping. Without a network the user only gets a
        // toast. Users with IS_NO_ADS_ENABLED lose the watermark at once; others must watch a
        // rewarded ad.
        removeWaterMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("watermark_removewatermark_clicked", "watermark_removewatermark");


                showLoading("Saving Image Without Watermark...");
                hideLoader();
                boolean isNetworkAvailable = StylesAdapter.isNetworkAvailable(SavedImage.this);
                if (isNetworkAvailable) {
                    if (SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED", false)) {
                        Log.e("AdsManager", "Checking the add complete listener");
                        ivWatermark.setVisibility(View.GONE);
                        Log.i("CheckingThread", "showRewardedVideo in run function");

                    } else {
                        // If no rewarded ad is loaded yet, a load is requested and the user is
                        // told to retry; the watermark stays.
                        if (!PirorityAdsManager.getInstance().isRewardedAdLoaded()) {
                            PirorityAdsManager.getInstance().loadRewardedAd(SavedImage.this, true);

                            Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                            Toast.makeText(SavedImage.this, "Ad not available", Toast.LENGTH_SHORT).show();
                        } else {
                            PirorityAdsManager.getInstance().showRewardedVideo(SavedImage.this, new RewardAdCallback() {
                                @Override
                                public void onDismissRewardAd() {
                                    // The watermark is hidden only if a reward was earned before
                                    // the ad closed; dismissing early leaves it in place.
                                    if (mRewardEarned) {
                                        Log.e("AdsManager", "Checking the add complete listener");
                                        ivWatermark.setVisibility(View.GONE);
                                        Log.i("CheckingThread", "showRewardedVideo in run function");

                                    }
                                }

                                @Override
                                public void onRewardEarned(boolean isRewardEarned) {
                                    mRewardEarned = isRewardEarned;
                                }
                            }, true);
                        }

                    }
                } else {
                    Toast.makeText(SavedImage.this, "Please check you internet connection.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Saves with whatever watermark state is current; no onImageSave is set here, so a
        // successful save opens the preview unless a callback from an earlier feature tap is still
        // assigned.
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("watermark_savewithwatermark_clicked", "watermark_savewithwatermark");
                Log.i("CheckingThread", "saveWatermark in run function");

                saveImageToGalleryWatermark();
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("CheckingThread", "saveWatermark in run function");

                AnalyticsManager.getInstance().sendAnalytics("watermark_screen_open", "back_home");

                startActivity(new Intent(SavedImage.this, MainActivity.class));
                finish();
            }
        });


        // Must exist before any listener that reads it runs; click handlers only fire after
        // onCreate returns, so assigning it here is early enough for showDiscardDialog and
        // SaveImageTask.
        preferenceManager = new PreferenceManager(this);

        nativeAdd = findViewById(R.id.nativeAdd);




        // The large native ad loads only when its config value equals 1; otherwise its container
        // is removed from the layout.
        if (preferenceManager.getAdsConfigNativeSave() == 1) {
            adsManager = new AdsManager(this, this);
            adsManager.loadNativeLargeAdmob(nativeAdd, R.layout.native_large);
        } else {
            nativeAdd.setVisibility(View.GONE);
        }

        // The preview shows the unstamped bitmap; the watermark is a separate view layered on
        // screen and only merged into the pixels at save time.
        imageView.setImageBitmap(MyConstants.processedBitmap);

        // Only posts an analytics event to the main looper; no save is triggered from this button.
        saveImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {


                        AnalyticsManager.getInstance().sendAnalytics("watermark_screen_premium_user_clicked", "watermark_screen_premium_user");
                    }
                });

            }
        });

        // Users with ads disabled never see a watermark, so saves from this screen skip stamping
        // for them.
        if (SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            saveImageBtn.setVisibility(View.VISIBLE);
            removeWaterMark.setVisibility(View.GONE);
            saveWatermark.setVisibility(View.GONE);
            ivWatermark.setVisibility(View.GONE);

        } else {
            saveImageBtn.setVisibility(View.GONE);
            saveWatermark.setVisibility(View.VISIBLE);
        }



    }

    /**
     * Opens the shape editor with the saved-image flag and clears onImageSave, so the static
     * callback does not fire on a later save.
     */
    private void moveToBodyShaper(String path) {
        Intent intent = new Intent(this, ShapeEditorActivity.class);
        intent.putExtra("isSavedImageFlow", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        onImageSave = null;
    }

    /**
     * Hands the saved file path to MainActivity with the "storyMaker" action, then clears the
     * callback for the same reason as the body-shaper route.
     */
    private void moveToStoryMakerPreviewScreen(String path) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("IMAGEURI", path);
        intent.putExtra("action", "storyMaker");
        startActivity(intent);
        onImageSave = null;

    }


    // When set, receives the saved file path instead of opening the preview screen
    private static OnImageSave onImageSave;

    /**
     * Receives the absolute path of the written file on the UI thread, after the write has
     * succeeded.
     */
    public interface OnImageSave {
        void onSave(String path);
    }


    /**
     * Dismisses any earlier progress dialog first so dialogs don't stack. When processedBitmap is
     * null, no task starts: the dialog is dismissed and the user told.
     */
    private void saveImageToGalleryWatermark() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showLoading(getString(R.string.tv_saveing_image));
            AnalyticsManager.getInstance().sendAnalytics("ImageSaved", "ImageSavedActivity_with_Watermark");
            // Always starts from the shared processed bitmap, so repeated saves never stack a
            // second watermark on an already stamped image.
            imageToBeSaved = MyConstants.processedBitmap;
            // While the watermark shows, the file carries it, at the height it takes on screen.
            if (imageToBeSaved != null && ivWatermark.getVisibility() == View.VISIBLE) {
                // The height ratio mirrors the on-screen proportion; e.g. a 60px watermark over a
                // 600px image view stamps a watermark one tenth of the bitmap's height. The cast
                // requires ivWatermark's drawable to be a BitmapDrawable.
                imageToBeSaved = addWatermark(imageToBeSaved, ((BitmapDrawable) ivWatermark.getDrawable()).getBitmap(),
                        (float) ivWatermark.getHeight() / imageView.getHeight());
            }
            String fileName = System.currentTimeMillis() + ".jpg"; // unique file name
            if (imageToBeSaved != null) {
                // Published as MyConstants.selected_img so other screens can reach the saved
                // version, watermark included.
                MyConstants.selected_img = imageToBeSaved;
                // Arguments are positional: the task reads params[0] as the Bitmap and params[1]
                // as the file name.
                new SaveImageTask().execute(imageToBeSaved, fileName);
            } else {
                hideLoader();
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any exception while preparing the save is reported to Crashlytics and shown as a
            // generic toast instead of crashing.
            FirebaseCrashlytics.getInstance().recordException(e);
            hideLoader();
            Toast.makeText(BaseApplication.getContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Each call creates a new non-cancelable dialog and replaces the reference, so hideLoader only
     * dismisses the most recent one.
     */
    private void showLoading(String content) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(content);
        progressDialog.show();
    }

    /**
     * Dereferences progressDialog, so showLoading must have run at least once before this is
     * called.
     */
    private void hideLoader() {
        progressDialog.dismiss();
    }

    /**
     * Writes the bitmap to disk on a worker thread and decides on the UI thread where the user
     * goes next.
     */
    public class SaveImageTask extends AsyncTask<Object, Void, String> {
        private SaveImageTask() {}

        /**
         * Saves into DCIM/SmartyJackets as a JPEG at quality 100, returning the absolute path, or
         * null when an IOException occurs.
         */
        @Override
        public String doInBackground(Object... params) {
            String savedImagePath = null;

            Bitmap bitmap = (Bitmap) params[0];
            String fileName = (String) params[1];
            try {
                String storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "SmartyJackets";
                File dir = new File(storageDirectory);
                if (!dir.exists()) {
                    // mkdir creates only the last folder; DCIM itself is expected to exist
                    // already.
                    dir.mkdir();
                }
                File file = new File(storageDirectory, fileName);
                OutputStream fOut = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
                fOut.close();

                // Registers the new file with the media scanner so gallery apps list it.
                MediaScannerConnection.scanFile(SavedImage.this,
                        new String[]{file.getAbsolutePath()},
                        null,
                        new SavedImageScanListener());
                savedImagePath = file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                hideLoader();
            }
            return savedImagePath;
        }

        /**
         * Runs on the UI thread with doInBackground's result; the loader is hidden here for both
         * outcomes.
         */
        @Override
        public void onPostExecute(String savedImagePath) {
            super.onPostExecute(savedImagePath);
            // On failure the loader is hidden and the user told; nothing opens.
            if (savedImagePath != null) {
                // A feature callback takes priority: the preview is skipped and this screen stays
                // open until that callback navigates away.
                if (onImageSave != null) {
                    onImageSave.onSave(savedImagePath);
                } else {
                    Intent intent = new Intent(SavedImage.this, SaveImagePreview.class);
                    intent.putExtra("img", savedImagePath);
                    startActivity(intent);

                    // After a cropper flow where a rewarded ad was already shown, no interstitial
                    // follows; otherwise one shows only when the save interstitial setting equals
                    // 1.
                    if (Objects.equals(from, "croper") && MyConstants.rewarded_ad_shown) {

                    } else {
                        if (preferenceManager.getAdsConfigInterstitialSave() == 1) {
                            PirorityAdsManager.getInstance().showInterstitial(SavedImage.this);
                        }

                    }
                    // Finishing only on the preview path keeps this screen alive when a feature
                    // callback handles the result.
                    finish();
                }

                Toast.makeText(SavedImage.this, "Image saved", Toast.LENGTH_SHORT).show();
                Log.d("<saving>", "Image Saved Successfully");
            } else {
                Toast.makeText(SavedImage.this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
            hideLoader();
        }

        public static void handleSavedUri(Uri uri, String savedImagePath) {

        }

    }

    /**
     * Delivers the dialog checkbox state when the user confirms.
     */
    public interface OnYesClick {
        void onClick(Boolean isChecked);
    }

    /**
     * Shows a confirmation from dialog_save_image with the given message under the shared title.
     * Yes dismisses first and then runs onYes with the checkbox state; No only dismisses, so
     * nothing is saved or stored.
     */
    private void saveImageDialogOnFeatureIcons(String msg, OnYesClick onYes) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_save_image, null);
        TextView title = dialogView.findViewById(R.id.header_text);
        TextView disc = dialogView.findViewById(R.id.disc_text);
        Button btnYes = dialogView.findViewById(R.id.btn_yes);
        Button btnNo = dialogView.findViewById(R.id.btn_no);
        CheckBox checkBox = dialogView.findViewById(R.id.ck_checkbox);

        title.setText(getString(R.string.cancel_dialog_title));
        disc.setText(msg);

        discardDialog = new AlertDialog.Builder(this).create();
        discardDialog.setView(dialogView);
        discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        discardDialog.show();
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardDialog.dismiss();
                onYes.onClick(checkBox.isChecked());
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
