/*
 * Base class for tools that warp the picture pixel by pixel: a subclass decides, through src,
 * which point of the snapshot each output pixel reads, and remap samples it. The first seek-bar
 * touch calls begin to snapshot the current bitmap, and each later value change calls show with
 * value / 100. Saving happens when a pan or zoom (move), undo or redo runs saveState. Undo and
 * redo read the saved files back through CapturePhotoUtils.getBitmapFromDisk, and loadResponse
 * applies the reply.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.callbacks.RewardAdCallback;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.views.LatestPremiumActivity;

import java.io.FileOutputStream;

/**
 * Common part of the pixel tools, on Chest's model: moving the seek bar redraws the picture from
 * the snapshot taken when the edit began (apply), an edit becomes undo state tool_N.png when the
 * next one starts, and Done hands the picture to JustCheckActivity.saveEffect, through the ad gate
 * for the premium tools.
 */
abstract class BodyTool implements JustCheckActivity.BackPressed, View.OnClickListener,
        CapturePhotoUtils.PhotoLoadResponse, ScaleImage.ScaleAndMoveInterface {

    final JustCheckActivity mActivity;
    final ScaleImage mScaleImage;
    /**
     * mOriginalBitmap is never drawn on; mCurrentBitmap is the mutable copy that all edits and
     * undo loads write into.
     */
    final Bitmap mOriginalBitmap, mCurrentBitmap;
    final StartPointSeekBar mSeekbar;
    private final boolean isPremium;
    final int w, h;
    // Pixels when the edit began, and the edited pixels shown
    int[] mBase, mPixels;
    // Source point of the pixel being drawn, set by src
    float sx, sy;
    boolean isEditing;
    /**
     * State 0 is mOriginalBitmap and state N >= 1 is tool_N.png. mIdCurrent is the state shown,
     * mIdRequisite the state asked for by undo or redo, and mIdLast the newest state still on
     * disk.
     */
    int mIdCurrent, mIdRequisite, mIdLast;

    BodyTool(Bitmap originalBitmap, JustCheckActivity activity, ScaleImage scaleImage, int title, boolean premium) {
        mOriginalBitmap = originalBitmap;
        mActivity = activity;
        mScaleImage = scaleImage;
        isPremium = premium;
        w = originalBitmap.getWidth();
        h = originalBitmap.getHeight();
        // A mutable ARGB_8888 copy, so the original stays intact for the before button and for
        // undo to state 0.
        mCurrentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mScaleImage.setImageBitmap(mCurrentBitmap);
        mScaleImage.setOnScaleAndMoveInterface(this);
        // Pressing shows the original and releasing or cancelling restores the edit. Returning
        // true consumes the down event, so the up and cancel events still arrive.
        mActivity.mBefore.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                mScaleImage.setImageBitmap(mOriginalBitmap);
            else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                mScaleImage.setImageBitmap(mCurrentBitmap);
            return true;
        });
        mActivity.mUndoButton.setOnClickListener(this);
        mActivity.mRedoButton.setOnClickListener(this);
        mActivity.findViewById(R.id.mCancelButton).setOnClickListener(this);
        mActivity.findViewById(R.id.mDoneButton).setOnClickListener(this);
        ((TextView) mActivity.findViewById(R.id.txttitle)).setText(title);
        mSeekbar = mActivity.findViewById(R.id.SWTI_seekbar);
        // With show dividing by 100, the range -50 to 50 gives strengths -0.5 to 0.5; for example,
        // 25 gives 0.25.
        mSeekbar.setAbsoluteMinMaxValue(-50d, 50d);
        mSeekbar.setProgress(0);
        mSeekbar.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onOnSeekBarValueChange(StartPointSeekBar bar, long value) {
                // Value changes while no edit is open are ignored. This includes the reset to 0 in
                // saveState, which clears isEditing first.
                if (isEditing)
                    show(value / 100f);
            }

            @Override
            public void onStartTrackingTouch(StartPointSeekBar bar) {
                if (!isEditing)
                    begin();
            }

            @Override
            public void onStopTrackingTouch(StartPointSeekBar bar) {
            }
        });
        mActivity.findViewById(R.id.seekbarWithTwoIcon).setVisibility(View.VISIBLE);
        // The top bar stays hidden while a tool is open; close shows it again.
        mActivity.mTopUtils.setVisibility(View.GONE);
    }

    void begin() {
        isEditing = true;
        // Every value change redraws from this one snapshot, so moving the bar back and forth does
        // not stack effects.
        mBase = new int[w * h];
        mCurrentBitmap.getPixels(mBase, 0, w, 0, 0, w, h);
        // A copy, so pixels that remap does not visit keep their snapshot values.
        mPixels = mBase.clone();
    }

    void show(float k) {
        apply(k);
        mCurrentBitmap.setPixels(mPixels, 0, w, 0, 0, w, h);
        mScaleImage.invalidate();
    }

    /** Fills mPixels from mBase for the strength k (-0.5 to 0.5). */
    void apply(float k) {
        // The default remaps the whole image.
        remap(k, 0, 0, w, h);
    }

    /** Sets sx, sy to the point of mBase that pixel (x, y) shows. */
    void src(int x, int y, float k) {
    }

    /** Redraws the rectangle with each pixel taken from its source point, blending the four nearest pixels. */
    void remap(float k, int left, int top, int right, int bottom) {
        // The rectangle is clipped to the image, so callers may pass bounds that run past the
        // edges.
        for (int y = Math.max(top, 0); y < Math.min(bottom, h); y++) {
            for (int x = Math.max(left, 0); x < Math.min(right, w); x++) {
                src(x, y, k);
                // Clamping to w - 1.001 keeps x0 + 1 and y0 + 1 inside the image. For w = 100 and
                // sx = 120, fx becomes 98.999, so columns 98 and 99 are read.
                float fx = Math.max(0, Math.min(sx, w - 1.001f)), fy = Math.max(0, Math.min(sy, h - 1.001f));
                int x0 = (int) fx, y0 = (int) fy, i = y0 * w + x0, c = 0;
                fx -= x0;
                fy -= y0;
                // One pass per 8-bit channel at shifts 0, 8, 16 and 24. The unsigned shift keeps
                // alpha from sign-extending. With fx = 0.25, a left value of 100 and a right value
                // of 200 give 125.
                for (int s = 0; s < 32; s += 8) {
                    float top0 = (mBase[i] >>> s & 255) * (1 - fx) + (mBase[i + 1] >>> s & 255) * fx;
                    float bottom0 = (mBase[i + w] >>> s & 255) * (1 - fx) + (mBase[i + w + 1] >>> s & 255) * fx;
                    // Each rounded channel is at most 255, so it never spills into the next
                    // channel; 255 << 24 turning the int negative is just the alpha bits.
                    c |= Math.round(top0 * (1 - fy) + bottom0 * fy) << s;
                }
                mPixels[y * w + x] = c;
            }
        }
    }

    /** Moves x toward the middle column (k > 0) or away from it; the middle and the sides stay put. */
    float pinch(int x, float k) {
        float c = w / 2f;
        // With w = 200, c is 100. x = 150 and k = 0.5 gives 150 + 0.5 * 50 * 0.5 = 162.5. x = 0,
        // 100 and 200 return themselves. The shift is largest halfway between the middle and an
        // edge.
        return x + k * (x - c) * (1 - Math.abs(x - c) / c);
    }

    /** The edit in progress becomes the next undo state, and later states are dropped. */
    void saveState() {
        if (!isEditing)
            return;
        isEditing = false;
        // A bar back at 0 adds no state; the bitmap keeps whatever show last drew.
        if (mSeekbar.getProgress() == 0)
            return;
        mSeekbar.setProgress(0);
        addState();
    }

    void addState() {
        // Redo states past the current one are discarded. For example, with states 1 to 5 and
        // state 2 shown after undo, the new state 3 deletes tool_3 to tool_5 and sets mIdLast to
        // 3.
        mIdCurrent++;
        for (int i = mIdCurrent; i <= mIdLast; i++)
            mActivity.deleteFile("tool_" + i + ".png");
        mIdRequisite = mIdLast = mIdCurrent;
        // An immutable copy taken on the calling thread, so later edits to mCurrentBitmap do not
        // reach the file being written.
        final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, false);
        final String name = "tool_" + mIdCurrent + ".png";
        // The write runs off the main thread; a failure is only logged.
        new Thread(() -> {
            try (FileOutputStream out = mActivity.openFileOutput(name, Context.MODE_PRIVATE)) {
                copy.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                Log.d("My", "Error (save Bitmap): " + e.getMessage());
            }
        }).start();
    }

    @Override
    public void move(float posX, float posY, float scaleX, float scaleY) {
        // Any pan or zoom ends an open edit.
        saveState();
    }

    /** As Chest does on close: the top bar (undo, redo, before) is back, the tool's bar goes; then the picture is saved or left. */
    void close(boolean save) {
        // Touch and click handling goes back to the activity.
        mActivity.mBefore.setOnTouchListener(mActivity);
        mActivity.mUndoButton.setOnClickListener(mActivity);
        mActivity.mRedoButton.setOnClickListener(mActivity);
        mActivity.mTopUtils.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
        if (save)
            mActivity.saveEffect(mCurrentBitmap);
        else
            mActivity.just_close();
    }

    @Override
    public void onBackPressed(boolean isViewVisible) {
        close(false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mCancelButton) {
            close(false);
        } else if (id == R.id.mDoneButton) {
            // Non-premium tools, or users with ads off, save at once. An ads config of 0 saves
            // behind an interstitial; any other value opens the premium dialog.
            if (!isPremium || SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED"))
                close(true);
            else if (new PreferenceManager(mActivity).getAdsConfigPremiumScreenItems() == 0)
                saveWithAd();
            else
                showPremiumDialog();
        } else if (id == R.id.mUndoButton) {
            // The open edit is saved first, so undo steps back from it.
            saveState();
            if (mIdRequisite > 1) {
                mIdRequisite--;
                // The request carries the state it left from (mIdRequisite + 1) and the one
                // wanted, so loadResponse can drop stale replies.
                CapturePhotoUtils.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity);
            } else if (mIdRequisite == 1) {
                mIdRequisite = 0;
                // State 0 is the original in memory, so no file is read.
                loadResponse(mOriginalBitmap, 1, 0);
            }
        } else if (id == R.id.mRedoButton && mIdRequisite < mIdLast) {
            // The open edit is saved first. saveState drops later states, so after it mIdRequisite
            // can equal mIdLast and the request finds no file.
            saveState();
            mIdRequisite++;
            CapturePhotoUtils.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity);
        }
    }

    @Override
    public void loadResponse(Bitmap bitmap, int id, int result) {
        // A failed load moves mIdRequisite back to the state the request left from.
        if (bitmap == null) {
            mIdRequisite = id;
        } else if ((result > id && mIdCurrent < result) || (result < id && result < mIdCurrent)) {
            int[] pixels = new int[w * h];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            // Pixels are copied into the existing bitmap so ScaleImage keeps the same object. This
            // assumes the file is w by h.
            mCurrentBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            mIdRequisite = mIdCurrent = result;
            mScaleImage.invalidate();
        }
    }

    /** The ad notice is shown for 3 s, then the picture is saved and an interstitial shown. */
    private void saveWithAd() {
        final ProgressDialog pd = new ProgressDialog(mActivity);
        pd.setTitle("Loading...");
        pd.setMessage("This action may contain ads");
        // Not cancelable, so the save after the delay cannot be skipped from the dialog.
        pd.setCancelable(false);
        pd.show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            pd.dismiss();
            // The picture is saved before the interstitial is requested.
            close(true);
            PirorityAdsManager.getInstance().showInterstitial(mActivity);
        }, 3000);
    }

    /** Go Pro opens the premium screen; watching a rewarded ad (or an interstitial when none is loaded) saves. */
    private void showPremiumDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_premium, null);
        int config = new PreferenceManager(mActivity).getAdsConfigPremiumScreenItems();
        // Config 3 shows both buttons, 1 only watch-ad, and 2 only go-pro. Config 0 never reaches
        // here, because onClick sends it to saveWithAd.
        view.findViewById(R.id.rlButtons).setVisibility(config == 3 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tvWatchAdConfig).setVisibility(config == 1 ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tvGoProConfig).setVisibility(config == 2 ? View.VISIBLE : View.GONE);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).setView(view).show();
        View.OnClickListener goPro = v -> {
            dialog.dismiss();
            mActivity.startActivity(new Intent(mActivity, LatestPremiumActivity.class).putExtra("fromEditor", true));
        };
        View.OnClickListener watchAd = v -> {
            dialog.dismiss();
            PirorityAdsManager ads = PirorityAdsManager.getInstance();
            // With no rewarded ad loaded, one starts loading and the interstitial path saves
            // instead, so the tap still leads to a save.
            if (!ads.isRewardedAdLoaded()) {
                ads.loadRewardedAd(mActivity, true);
                saveWithAd();
            } else {
                ads.showRewardedVideo(mActivity, new RewardAdCallback() {
                    @Override
                    public void onRewardEarned(boolean isReward) {
                        close(true);
                    }

                    @Override
                    public void onDismissRewardAd() {
                    }
                }, true);
            }
        };
        // The cancel label opens the premium screen, as go-pro does.
        view.findViewById(R.id.tv_cancel).setOnClickListener(goPro);
        view.findViewById(R.id.tvGoProConfig).setOnClickListener(goPro);
        view.findViewById(R.id.tv_watchAd).setOnClickListener(watchAd);
        view.findViewById(R.id.tvWatchAdConfig).setOnClickListener(watchAd);
    }
}
