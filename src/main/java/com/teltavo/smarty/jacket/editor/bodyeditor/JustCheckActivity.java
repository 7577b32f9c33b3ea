/*
 * Hosts one body-reshaping tool over a photo and keeps an undo/redo history of edited states as
 * numbered PNG files in app-private storage. onCreate prepares the bitmaps on a worker thread, or
 * after recreation reloads them from disk, then posts onCreated to the main thread. onCreated
 * binds the views, unblocks input and builds the tool chosen by the "function" extra. Undo and
 * redo load history files through CapturePhotoUtils, whose callback loadResponse applies only
 * loads that still move past the state on screen. saveEffect commits a merged layer as a new state
 * and just_close returns the current image; both publish it through MyConstants.selected_img and
 * finish.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.BaseActivity;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.utils.Utils;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale;
import com.teltavo.smarty.jacket.editor.utils.AdsManager;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Acts as its own click, touch and photo-load listener, so every callback reads and updates the
 * same history id fields below.
 */
public class JustCheckActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        CapturePhotoUtils.PhotoLoadResponse {

    private final String TAG = "JustCheckActivity";

    public FrameLayout mBefore;
    public ImageView mRedoButton;
    public FrameLayout mLoading;
    /**
     * History counters: mIdLast is the newest saved state, mIdCurrent the one on screen, and
     * mIdRequisite the one last asked for by undo or redo, which may still be loading. Id 0 is the
     * unedited original; each id N of 1 or more is stored as main_N.png.
     */
    public int mIdLast, mIdCurrent, mIdRequisite;
    public Bitmap mCurrentBitmap;
    public Bitmap mResultBitmap;

    Bitmap mOriginalBitmap;
    Canvas mCanvas;
    ScaleImage mScaleImage;
    public ImageView mUndoButton;
    static final int SAVED_PHOTO = 326;
    /**
     * Stays true until onCreated runs, so clicks and back presses that arrive while the bitmaps
     * are still being prepared are ignored.
     */
    public boolean isBlocked = true;
    public ConstraintLayout mTopUtils;
    /**
     * Created along with the activity on the main thread, so runnables posted to it from the
     * worker threads run on the UI thread.
     */
    Handler handler = new Handler();
    BackPressed mCurrentInterface;
    ImageView star;
    String mImagePath;
    RelativeLayout rlAds;
    AdsManager adsManager;
    PreferenceManager preferenceManager;

    /**
     * Runs on the main thread once mCurrentBitmap is ready, reached from either the fresh-start
     * thread or LoadPhotoFromDiskRunnable. It must come after the bitmaps are set because the
     * chosen tool receives mCurrentBitmap when it is constructed.
     */
    public void onCreated() {
        mScaleImage = findViewById(R.id.mScaleImage);
        mLoading = findViewById(R.id.loading);
        mTopUtils = findViewById(R.id.mTopUtils);
        mBefore = findViewById(R.id.mBefore);
        mUndoButton = findViewById(R.id.mUndoButton);
        mRedoButton = findViewById(R.id.mRedoButton);
        rlAds = findViewById(R.id.rlAds);

        mScaleImage.setImageBitmap(mCurrentBitmap);

        isBlocked = false;
        mLoading.setVisibility(View.GONE);

        mUndoButton.setOnClickListener(this);
        mRedoButton.setOnClickListener(this);
        sendEvent("Page - Edit zone");
        preferenceManager = new PreferenceManager(this);
        // The banner is loaded only when the stored ad setting for this feature is exactly 1; any
        // other value hides the ad container.
        if (preferenceManager.getAdsConfigBodyShaperFeatureBanner() == 1) {
            adsManager = new AdsManager(this, this);
            adsManager.loadAdaptiveBanner(rlAds, findViewById(R.id.tvAdArea));
        } else {
            rlAds.setVisibility(View.GONE);
        }

        // matches() takes a regex, but each pattern here is a plain word, so every test acts as
        // whole-string equality. Any value not listed, such as "legs", falls through to Waist.
        String function = getIntent().getStringExtra("function");
        if (function.matches("height") || function.matches("chest") || function.matches("waist"))
            star.setVisibility(View.VISIBLE);
        else
            star.setVisibility(View.GONE);
        if (function.matches("height")) {
            mCurrentInterface = new Height(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
        } else {
            if (function.matches("manual"))
                mCurrentInterface = new Manual(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
            else {
                if (function.matches("hips"))
                    mCurrentInterface = new Hips(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
                else if (function.matches("enhance"))
                    mCurrentInterface = new Face(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
                else {
                    if (function.matches("chest"))
                        mCurrentInterface = new Chest(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
                    else if (function.matches("slim"))
                        mCurrentInterface = new Slim(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
                    else
                        mCurrentInterface = new Waist(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_check);
        // In right-to-left layouts the cancel button is mirrored horizontally.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            findViewById(R.id.mCancelButton).setScaleX(-1);
        }
        Utils.bodyShapeEditType = "maleEdit";
        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        star = findViewById(R.id.star);
        // A null bundle means a fresh start, so leftover images from earlier sessions are cleared
        // before the new original is written.
        if (savedInstanceState == null) {
            for (String s : getFilesDir().list()) {
                if (s.endsWith(".jpg") || s.endsWith(".png")) {
                    deleteFile(s);
                }
            }
            mImagePath = getIntent().getStringExtra("path");

            // Scaling and copying run off the main thread and hand their result back through
            // handler; any exception or OutOfMemoryError closes the activity.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    try {
                        Bitmap sampleBitmap = MyConstants.selected_img;
                        if (sampleBitmap == null) {
                            finish();
                            return;
                        }
                        int width = sampleBitmap.getWidth(), height = sampleBitmap.getHeight();
                        // Caps the longer side at 1500 px while keeping the aspect ratio: a
                        // 3000x2000 image gets scale 0.5 and becomes 1500x1000, while a 1200x900
                        // image is used as is.
                        if (Math.max(width, height) > 1500.0F) {
                            float scale = 1500.0f / Math.max(width, height);
                            int w = (int) (width * scale), h = (int) (height * scale);
                            mOriginalBitmap = Bitmap.createScaledBitmap(sampleBitmap, w, h, true);

                            mResultBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                        } else {
                            mOriginalBitmap = sampleBitmap;
                        }
                        if (mOriginalBitmap == null) {
                            finish();
                            return;
                        }
                        // Both bitmaps are made mutable so they can be drawn on through a Canvas.
                        // mCurrentBitmap is always a separate copy, so edits never touch
                        // mOriginalBitmap.
                        if (!mOriginalBitmap.isMutable()) {
                            mOriginalBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        // original.png is written on its own thread so onCreated need not wait for
                        // it, and it is where the original is read back from after recreation. The
                        // data is JPEG despite the name; BitmapFactory detects the format from the
                        // content.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try (FileOutputStream out = openFileOutput("original.png", Context.MODE_PRIVATE)) {
                                    mOriginalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                } catch (Exception e) {
                                    Log.d("My", "Error (save Original): " + e.getMessage());
                                }
                            }
                        }).start();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onCreated();
                            }
                        });
                    } catch (Exception | OutOfMemoryError e) {
                        finish();
                    }
                }
            }).start();
        } else {
            // Only mIdCurrent and mIdLast survive recreation, so the requested state is reset to
            // the shown one and no undo or redo counts as pending.
            mIdLast = savedInstanceState.getInt("mIdLast");
            mIdCurrent = savedInstanceState.getInt("mIdCurrent");
            mIdRequisite = mIdCurrent;

            // Removes leftover tool_N images
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Deletes tool_1, tool_2 and so on, trying .jpg and then .png, and stops at
                    // the first index where neither file exists, so any gap ends the sweep.
                    int i = 0;
                    try {
                        while (true) {
                            if (!deleteFile("tool_" + (++i) + ".jpg"))
                                if (!deleteFile("tool_" + i + ".png")) break;
                        }
                        // The original is decoded here, off the main thread, and
                        // LoadPhotoFromDiskRunnable completes the restore on the UI thread. A
                        // missing original.png throws and closes the activity.
                        try (FileInputStream in = openFileInput("original.png")) {
                            handler.post(new LoadPhotoFromDiskRunnable(JustCheckActivity.this,
                                    BitmapFactory.decodeStream(in)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
        // Waits one second before acting and ignores the press while blocked. With mTopUtils
        // hidden, the tool handles back with false; only when mTopUtils is visible does the
        // activity close normally.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isBlocked) {

                    if (mTopUtils.getVisibility() != View.VISIBLE) {
                        if (mCurrentInterface != null) {
                            mCurrentInterface.onBackPressed(false);
                        }
                    } else {
                        JustCheckActivity.super.onBackPressed();
                    }
                }
            }
        }, 1000);
    }

    @Override
    public void onClick(View v) {
        if (!isBlocked) {
            int id = v.getId();
            // Redo advances mIdRequisite rather than mIdCurrent, so rapid presses queue successive
            // loads; each result is applied later in loadResponse.
            if (id == R.id.mRedoButton) {
                if (mIdRequisite < mIdLast) {
                    ++mIdRequisite;
                    // First argument is the previous state id, second the requested one
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite,
                            "main_" + mIdRequisite + ".png",
                            JustCheckActivity.this, this);
                    sendEvent("Tool - Forward");
                }
            } else if (id == R.id.mUndoButton) {
                // Undo from 1 to 0 needs no file, because state 0 is the in-memory original, which
                // is restored synchronously here.
                if (mIdRequisite > 1) {
                    --mIdRequisite;
                    CapturePhotoUtils.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite,
                            "main_" + mIdRequisite + ".png",
                            JustCheckActivity.this, this);
                    sendEvent( "Tool - Back");
                } else {
                    if (mIdRequisite == 1) {
                        --mIdRequisite;
                        mIdCurrent = 0;
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        sendEvent( "Tool - Back");
                        mScaleImage.resetToFitCenter();
                    }
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // mIdRequisite is not saved, because on restore it is set equal to mIdCurrent.
        savedInstanceState.putInt("mIdCurrent", mIdCurrent);
        savedInstanceState.putInt("mIdLast", mIdLast);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing shows the unedited original, and release or cancel brings back the current
        // edit, giving a before/after view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mScaleImage.setImageBitmap(mOriginalBitmap);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
        }
        return true;
    }

    @Override
    public void loadResponse(Bitmap bitmap, int id, int result) {
        if (bitmap == null) {
            mIdRequisite = id;
        } else if ((result > id && mIdCurrent < result)
                || (result < id && result < mIdCurrent)) {
            if (!bitmap.isMutable()) {
                mCurrentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            } else {
                mCurrentBitmap = bitmap;
            }
            mScaleImage.setImageBitmap(mCurrentBitmap);
            mIdCurrent = result;
            mIdRequisite = result;
            mScaleImage.resetToFitCenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Draws the tool layer at the origin onto a fresh copy of the current image, then commits the
     * result as a new history state, which also ends the activity.
     */
    public void saveEffect(Bitmap tool) {
        try {
            mCurrentBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            mCanvas = new Canvas(mCurrentBitmap);
            mCanvas.drawBitmap(tool, 0, 0, null);
            addMainState();
        } catch (Exception e) {
        }
    }

    public void just_close() {
        try {
            // Publishes a copy of the current image for the caller. If the copy throws
            // IllegalStateException, as it does on a recycled bitmap, the result is cancelled and
            // the error is reported to Crashlytics.
            mResultBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            MyConstants.selected_img = mResultBitmap;
            setResult(RESULT_OK);
            finish();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Commits mCurrentBitmap as the next state and drops any redo branch. With mIdLast 5 and
     * mIdCurrent 2 after undos, mIdCurrent becomes 3, main_3 to main_5 are deleted, a new
     * main_3.png is written and mIdLast becomes 3.
     */
    public void addMainState() {
        sendEvent("Tool - V");

        ++mIdCurrent;
        if (mIdCurrent <= mIdLast) {
            for (int i = mIdCurrent; i <= mIdLast; ++i) {
                deleteFile("main_" + (i) + ".png");
            }
        }
        mIdRequisite = mIdCurrent;
        mIdLast = mIdCurrent;
        try (FileOutputStream out = openFileOutput("main_" + mIdCurrent + ".png", Context.MODE_PRIVATE)) {
            mCurrentBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
        }
        // Publishing a copy keeps later changes to mCurrentBitmap out of the returned image; the
        // activity finishes straight after the save.
        MyConstants.selected_img = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
        if (isChangingConfigurations()) return; // the new instance reloads them
        // Deletes the whole history, index 0 included, and the original once the activity is
        // finishing for good.
        for (int i = 0; i <= mIdLast; ++i) {
            deleteFile("main_" + (i) + ".png");
        }
        deleteFile("original.png");
    }

    /**
     * Implemented by the tool objects; the activity's own back handling always passes false.
     */
    public interface BackPressed {
        void onBackPressed(boolean isViewVisible);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        String languageKey =
                SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.getValue());
        Context languageContext = ExtensionsKt.updateLocale(newBase, languageKey);
        super.attachBaseContext(languageContext);
    }

    public void sendEvent(String label){

    }

}
