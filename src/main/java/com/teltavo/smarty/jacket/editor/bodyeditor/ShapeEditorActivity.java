/*
 * Runs the body-shape editing screen. It shows the shared image in MyConstants.selected_img and
 * opens JustCheckActivity for each edit tool with its own request code. When a tool returns
 * RESULT_OK, the preview is reloaded from that same shared field. Next runs SaveTask, which
 * snapshots the preview on the main thread, writes it as a JPEG on a pool thread, then opens
 * SaveImagePreview or BackgroundActivity depending on the isSavedImageFlow extra. Back and Discard
 * both open a confirmation dialog whose yes button clears the shared bitmaps and returns to
 * MainActivity, and ads load only when their preference flag equals 1.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.dialog.LoadingDialog;
import com.teltavo.smarty.jacket.editor.bodyeditor.utils.Utils;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.views.BackgroundActivity;
import com.teltavo.smarty.jacket.editor.views.MainActivity;
import com.teltavo.smarty.jacket.editor.views.SaveImagePreview;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Activity for the body editor, acting as the click listener for every tool button registered in
 * onCreate.
 */
public class ShapeEditorActivity extends BaseActivity implements OnClickListener {

    TextView editorTxt;
    ConstraintLayout constraintLayout2;
    // Renders the view's current content into a new bitmap of the given size.
    public static Bitmap mainIVDraw(View v, int width, int height) {
        // Width and height must both be positive, because createBitmap throws
        // IllegalArgumentException for 0, as happens for a view that has not been laid out yet.
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The view draws at its own origin, so anything outside width by height is cut off, while
        // a larger size leaves transparent pixels in ARGB_8888.
        v.draw(c);
        return b;
    }
    /**
     * Banner container and its placeholder text, both passed to loadAdaptiveBanner when the
     * body-shaper banner flag is 1.
     */
    RelativeLayout rlAds;
    TextView tvAdArea;
    AdsManager adsManager;
    PreferenceManager preferenceManager;

    /**
     * Replaced on each call to prepareDiscardDialog, and the yes and no listeners dismiss
     * whichever instance this field holds.
     */
    public AlertDialog discardDialog;

    /**
     * Builds a new dialog from dialog_exit on every call and shows it at once, so it is called
     * from onBackPressed and, through it, from the Discard button.
     */
    private void prepareDiscardDialog() {
        LayoutInflater inflater = LayoutInflater.from(ShapeEditorActivity.this);
        View dialogView = inflater.inflate(R.layout.dialog_exit, null);
        TextView headerText = dialogView.findViewById(R.id.header_text);
        TextView discText = dialogView.findViewById(R.id.disc_text);
        Button yesBtn = dialogView.findViewById(R.id.btn_yes);
        Button noButton = dialogView.findViewById(R.id.btn_no);
        RelativeLayout adView = dialogView.findViewById(R.id.adView);
        TextView txtAd = dialogView.findViewById(R.id.txtAd);
        // This local PreferenceManager hides the field of the same name, so the dialog works even
        // if onCreate has not set the field.
        PreferenceManager preferenceManager = new PreferenceManager(ShapeEditorActivity.this);
        // The medium-rectangle ad loads only when the discard-popup flag is 1, otherwise its
        // container is removed from the layout.
        if (preferenceManager.getAdsConfigDiscardPopupBanner() == 1) {
            AdsManager adsManager = new AdsManager(ShapeEditorActivity.this, ShapeEditorActivity.this);
            adsManager.loadMediumRectangle(adView, txtAd);
        } else {
            adView.setVisibility(View.GONE);
        }

        headerText.setText(ShapeEditorActivity.this.getString(R.string.cancel_dialog_title));
        discText.setText(ShapeEditorActivity.this.getString(R.string.cancel_dialog_body));
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ShapeEditorActivity.this);
        discardDialog = alertDialogBuilder.create();
        // The window background is made transparent so only the inflated layout's own background
        // shows around the content.
        discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        discardDialog.setView(dialogView);

        // A freshly created dialog is not yet showing, so this check passes and the dialog appears
        // on every call.
        if (!discardDialog.isShowing()) {
            discardDialog.show();
        }

        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("btn_no", "DiscardDialog");
                discardDialog.dismiss();
            }
        });

        yesBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("btn_yes", "DiscardDialog");
                // Clearing both shared bitmaps means the next editing session does not reuse the
                // discarded picture.
                MyConstants.pickedImg = null;
                MyConstants.newSuitBitmap = null;
                Intent intent = new Intent(ShapeEditorActivity.this, MainActivity.class);
                // If MainActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes the
                // activities above it, including this editor.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                discardDialog.dismiss();
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The language saved under "Language", default en, is applied to the base context so
        // resources loaded in onCreate use that locale.
        super.attachBaseContext(ExtensionsKt.updateLocale(newBase, SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue())));
    }

    /**
     * The result intent is never read, and tool screens hand back their output only through
     * MyConstants.selected_img. For example, waist returns with code 10 and RESULT_OK, so the
     * preview refreshes, while RESULT_CANCELED leaves it unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The list includes every code that onClick starts, and a few other codes are accepted
        // too.
        if (resultCode == RESULT_OK && (requestCode == 456 || requestCode == 123 || requestCode == 213 || requestCode == 10 || requestCode == 21 || requestCode == 22 || requestCode == 23 || requestCode == 27 || requestCode == 28 || requestCode == 29 || requestCode == 30)) {
            mainIV.setImageBitmap(MyConstants.selected_img);
        }
    }

    /**
     * super is not called, so Back never closes the screen directly, and leaving goes through the
     * dialog's yes button.
     */
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_onBack_clicked", "bodyshape_screen");
        try {
            // Any exception while building or showing the dialog is caught and dropped, leaving
            // the screen as it was.
            prepareDiscardDialog();
        }catch (Exception e){

        }
    }

    private ImageView chestIV;
    private ImageView faceIV;
    private ImageView hipIV;
    /**
     * Read from the launching intent in onCreate, and after a save it picks between
     * SaveImagePreview and BackgroundActivity.
     */
    Boolean isSavedImageFlow;
    /**
     * Each tool button opens JustCheckActivity with a "function" extra naming the tool and a
     * distinct request code: enhance 29, height 27, manual 28, slim 456, chest 30, hips 21, waist
     * 10.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnNext:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_next_clicked", "bodyshape_screen");
                // The thread-pool executor lets the save start without waiting behind other
                // AsyncTasks on the default serial executor.
                new SaveTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return;
            case R.id.btnFace:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_face_clicked", "bodyshape_screen");
                Intent faceIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                faceIntent.putExtra("function", "enhance");
                startActivityForResult(faceIntent, 29);
                return;
            case R.id.btnDiscard:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_discard_clicked", "bodyshape_screen");
                // Discard takes the same path as Back, so it also only opens the confirmation
                // dialog.
                onBackPressed();
                return;
            case R.id.btnHeight:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_height_clicked", "bodyshape_screen");
                Intent heightIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                heightIntent.putExtra("function", "height");
                startActivityForResult(heightIntent, 27);
                return;
            case R.id.btnManual:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_manual_clicked", "bodyshape_screen");
                Intent manualIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                manualIntent.putExtra("function", "manual");
                startActivityForResult(manualIntent, 28);
                return;
            case R.id.btnSlim:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_slim_clicked", "bodyshape_screen");
                Intent slimIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                slimIntent.putExtra("function", "slim");
                Log.e("slim", "it comes from the just check activity");
                startActivityForResult(slimIntent, 456);
                return;
            case R.id.chest:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_chest_clicked", "bodyshape_screen");
                Intent chestIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                chestIntent.putExtra("function", "chest");
                startActivityForResult(chestIntent, 30);
                return;
            case R.id.hip:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_hip_clicked", "bodyshape_screen");
                Intent hipsIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                hipsIntent.putExtra("function", "hips");
                startActivityForResult(hipsIntent, 21);
                return;
            case R.id.waist:
                AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_waist_clicked", "bodyshape_screen");
                Intent waistIntent = new Intent(ShapeEditorActivity.this, JustCheckActivity.class);
                waistIntent.putExtra("function", "waist");
                startActivityForResult(waistIntent, 10);
                return;
            default:
                return;
        }
    }

    private ImageView heightIV;
    ImageView mainIV;
    private ImageView manualIV;
    private ImageView slimIV;
    private ImageView waistIV;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_editor);
        // Defaults to false when the extra is missing, in which case a successful save continues
        // to BackgroundActivity.
        isSavedImageFlow = getIntent().getBooleanExtra("isSavedImageFlow", false);
        AnalyticsManager.getInstance().sendAnalytics("bodyshape_screen_open", "bodyshape_screen");
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        mainIV = findViewById(R.id.imageView1);
        editorTxt = findViewById(R.id.editorTxt);
        tvAdArea = findViewById(R.id.tvAdArea);
        // The preview starts from the shared bitmap set by an earlier screen, and a null value
        // leaves the ImageView empty.
        mainIV.setImageBitmap(MyConstants.selected_img);

        slimIV = findViewById(R.id.slimImage);
        faceIV = findViewById(R.id.faceImage);
        waistIV = findViewById(R.id.waistImage);
        chestIV = findViewById(R.id.chestImage);
        hipIV = findViewById(R.id.hipImage);
        heightIV = findViewById(R.id.heightImage);
        manualIV = findViewById(R.id.manualImage);
        rlAds = findViewById(R.id.rlAds);

        findViewById(R.id.btnSlim).setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);
        findViewById(R.id.btnDiscard).setOnClickListener(this);

        findViewById(R.id.waist).setOnClickListener(this);
        findViewById(R.id.hip).setOnClickListener(this);
        findViewById(R.id.chest).setOnClickListener(this);
        findViewById(R.id.btnFace).setOnClickListener(this);
        findViewById(R.id.btnHeight).setOnClickListener(this);
        findViewById(R.id.btnManual).setOnClickListener(this);

        // In right-to-left layouts, the discard button's content is flipped horizontally.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            findViewById(R.id.btnDiscard).setScaleX(-1);
        }
        preferenceManager = new PreferenceManager(ShapeEditorActivity.this);
        // The adaptive banner loads only when the body-shaper banner flag is 1, otherwise its
        // container is hidden.
        if (preferenceManager.getAdsConfigBodyShaperBanner() == 1) {
            adsManager = new AdsManager(ShapeEditorActivity.this, ShapeEditorActivity.this);
            adsManager.loadAdaptiveBanner(rlAds, tvAdArea);
        } else {
            rlAds.setVisibility(View.GONE);
        }

    }

    /**
     * Saves the current preview in three steps: snapshot on the UI thread, file write on a
     * background thread, then navigation or an error toast back on the UI thread.
     */
    public final class SaveTask extends AsyncTask<Void, Void, String> {
        String errMsg;
        LoadingDialog loadingDialog;
        Bitmap bitmap;

        /**
         * Private constructor, so tasks are created only from inside this activity, as onClick
         * does for the Next button.
         */
        private SaveTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            // The snapshot is stored in MyConstants.processedBitmap before the file is written, so
            // it stays set even when saving fails in doInBackground.
            bitmap = MyConstants.processedBitmap = ShapeEditorActivity.mainIVDraw(mainIV, mainIV.getWidth(), mainIV.getHeight());
            // The loading dialog blocks the screen while the file is being written and is
            // dismissed in onPostExecute whether or not the save worked.
            loadingDialog = new LoadingDialog(ShapeEditorActivity.this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        }

        /**
         * Writes the snapshot into DCIM/SmartyJackets under a name made from the current time in
         * milliseconds, for example 1234567890123.jpg, and returns the full path, or null on
         * failure with errMsg set.
         */
        public String doInBackground(Void... voids) {
            try {
                String imgpath = System.currentTimeMillis() + ".jpg";
                String RootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "SmartyJackets";
                File dirdest = new File(RootDir);
                // mkdir creates only the last directory and its result is ignored, so a failed
                // create shows up as an exception from FileOutputStream below.
                if (!dirdest.exists()) {
                    dirdest.mkdir();
                }
                File file = new File(RootDir, imgpath);
                // Try-with-resources closes the stream even if compress or flush throws, and the
                // exception then reaches the outer catch.
                try (FileOutputStream fOut = new FileOutputStream(file)) {
                    // Quality 100 is the highest JPEG setting, trading file size for the least
                    // compression loss.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                    fOut.flush();
                }
                return file.getPath();
            } catch (Exception e) {
                e.printStackTrace();
                this.errMsg = e.getMessage();
            } catch (OutOfMemoryError outOfMemoryError) {
                outOfMemoryError.printStackTrace();
                this.errMsg = outOfMemoryError.getMessage();
            }
            return null;
        }

        /**
         * Runs on the UI thread, where a non-null path means the file was written and the flow
         * moves to the next screen.
         */
        public void onPostExecute(String path) {
            super.onPostExecute(path);
            this.loadingDialog.dismiss();
            if (path != null) {
                // The shared edit type is set to "Edit" before the next screen starts.
                Utils.EditType="Edit";
                if (isSavedImageFlow)
                {
                    Intent intent = new Intent(ShapeEditorActivity.this, SaveImagePreview.class);
                    intent.putExtra("img", path);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(ShapeEditorActivity.this, BackgroundActivity.class);
                    startActivity(intent);
                }
                // The interstitial is requested after the next activity has been started, so it
                // appears on top of that screen's launch.
                PirorityAdsManager.getInstance().showInterstitial(ShapeEditorActivity.this);
                return;
            }
            // An exception with no message leaves errMsg null, and then the save fails without any
            // toast.
            if (errMsg != null) {
                Toast.makeText(ShapeEditorActivity.this, errMsg, Toast.LENGTH_LONG).show();
            }
        }
    }
}
