/*
 * Robolectric tests of the body shaper. setUp puts a patterned 120x200 picture in
 * MyConstants.selected_img and opens ShapeEditorActivity. Each test taps a tool button, builds
 * JustCheckActivity from the intent the shaper started for a result, and drives it with synthetic
 * touches. It then compares pixels with the original to check which rows the tool changed, and
 * hands the tool's result back to the shaper with receiveResult. Further tests cover undo,
 * recreation, the premium lock, saving to DCIM and sharing.
 */
package com.teltavo.smarty.jacket.editor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.bodyeditor.utils.Utils;
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;
import com.teltavo.smarty.jacket.editor.views.EditorFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BodyShaperTest {

    /**
     * Picture size; the row bands the tests check are derived from these, e.g. H / 3 = 66 for the
     * height tool, whose band runs from row 66 to the bottom.
     */
    private static final int W = 120, H = 200;
    private Bitmap picture;
    private ShapeEditorActivity shape;
    private Intent toolIntent;

    @Before
    public void setUp() {
        // Red is x*2 (0 to 238) and green is y (0 to 199), so every pixel has a colour no other
        // pixel has, and any pixel moved elsewhere shows up in changes; blue adds a checkerboard
        // of 4-pixel squares.
        picture = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++)
                picture.setPixel(x, y, Color.rgb(x * 2, y, (x / 4 + y / 4) % 2 * 255));
        // As the picked-image dialog does before it opens the shaper
        MyConstants.selected_img = picture;
        shape = Robolectric.buildActivity(ShapeEditorActivity.class, new Intent().putExtra("isSavedImageFlow", true)).setup().get();
    }

    /**
     * Polls up to 500 times, 10 ms apart, and idles the main looper each round so work posted from
     * background threads can run; it fails if the condition is still false after that.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private JustCheckActivity open(int button) throws InterruptedException {
        shape.findViewById(button).performClick();
        // The captured intent is kept so checkTool can answer it later, and the tool activity is
        // built from the same extras the shaper sent.
        toolIntent = shadowOf(shape).getNextStartedActivityForResult().intent;
        JustCheckActivity activity = Robolectric.buildActivity(JustCheckActivity.class, toolIntent).setup().get();
        // A set mCurrentInterface is taken as the sign that the tool has loaded its picture and is
        // ready for touches.
        waitFor(() -> activity.mCurrentInterface != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // Chest sets up a second later
        return activity;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Single-pointer event with equal down and event times and meta state 0, sent straight to
        // the view, so x and y are relative to that view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the tool's seek bar from its middle to near its right end. */
    private static void slide(JustCheckActivity activity) {
        View bar = activity.findViewById(R.id.SWTI_seekbar);
        float y = bar.getHeight() / 2f;
        // The bar receives the events directly, so its laid-out width sets the positions: the
        // touch goes down at half the width and is released at 90 %.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y);
        touch(bar, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.9f, y);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 0.9f, y);
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Pixels of rows top to bottom that differ from the picture. */
    private int changes(Bitmap bitmap, int top, int bottom) {
        // Compares exact ARGB values over all W columns, so even a one-step colour change counts.
        int n = 0;
        for (int y = top; y < bottom; y++)
            for (int x = 0; x < W; x++)
                if (bitmap.getPixel(x, y) != picture.getPixel(x, y))
                    n++;
        return n;
    }

    /** The tool changed the rows top to bottom and no others, and Done hands the result back. */
    private void checkTool(JustCheckActivity activity, int top, int bottom) throws InterruptedException {
        Bitmap edited = shown(activity.mScaleImage);
        // Example for the height tool: some pixel in rows 66 to 199 must differ, while rows 0 to
        // 65 must match the picture exactly.
        assertTrue(changes(edited, top, bottom) > 0);
        assertEquals(0, changes(edited, 0, top) + changes(edited, bottom, H));
        activity.findViewById(R.id.mDoneButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the ad notice of the starred tools
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries no data, so the shaper must take the edit from
        // MyConstants.selected_img; assertSame then demands that imageView1 shows that very
        // bitmap, not a copy.
        shadowOf(shape).receiveResult(toolIntent, Activity.RESULT_OK, null);
        Bitmap result = shown(shape.findViewById(R.id.imageView1));
        assertSame(MyConstants.selected_img, result);
        assertTrue(changes(result, top, bottom) > 0);
    }

    @Test
    public void slimNarrowsTheFigure() throws Exception {
        JustCheckActivity activity = open(R.id.btnSlim);
        slide(activity);
        // Slim is checked over the full height, so this only proves that something changed.
        checkTool(activity, 0, H);
    }

    @Test
    public void heightStretchesTheMiddleBand() throws Exception {
        JustCheckActivity activity = open(R.id.btnHeight);
        slide(activity);
        checkTool(activity, H / 3, H);
    }

    @Test
    public void waistPinchesItsBand() throws Exception {
        JustCheckActivity activity = open(R.id.waist);
        slide(activity);
        checkTool(activity, (int) (0.33f * H), (int) (0.57f * H) + 1);
    }

    @Test
    public void hipsPinchTheirBand() throws Exception {
        JustCheckActivity activity = open(R.id.hip);
        slide(activity);
        checkTool(activity, (int) (0.46f * H), (int) (0.70f * H) + 1);
    }

    @Test
    public void faceSmoothsTheFaceOval() throws Exception {
        JustCheckActivity activity = open(R.id.btnFace);
        slide(activity);
        checkTool(activity, (int) (0.02f * H), (int) (0.30f * H) + 1);
    }

    @Test
    public void chestChangesUnderTheCircle() throws Exception {
        JustCheckActivity activity = open(R.id.chest);
        slide(activity);
        // Chest is also checked over the full height, so only a change somewhere is required.
        checkTool(activity, 0, H);
    }

    @Test
    public void manualWarpsWhereTheFingerDrags() throws Exception {
        JustCheckActivity activity = open(R.id.btnManual);
        View image = activity.mScaleImage;
        float x = image.getWidth() / 2f, y = image.getHeight() / 2f;
        touch(image, MotionEvent.ACTION_DOWN, x, y);
        touch(image, MotionEvent.ACTION_MOVE, x + 30, y);
        touch(image, MotionEvent.ACTION_UP, x + 30, y);
        // The drag starts at the image centre and moves 30 pixels right; the allowed band is W/6f
        // = 20 rows either side of row 100, so rows 80 to 120 with 121 exclusive.
        checkTool(activity, (int) (H / 2f - W / 6f), (int) (H / 2f + W / 6f) + 1);
    }

    @Test
    public void toolShowsItsNameAndGivesTheUndoBarBackWhenAppliedOrCancelled() throws Exception {
        JustCheckActivity applied = open(R.id.btnFace);
        // Opening a tool hides mTopUtils; both Done and Cancel must show it again.
        assertEquals(View.GONE, applied.mTopUtils.getVisibility());
        assertEquals(applied.getString(R.string.face_image), ((TextView) applied.findViewById(R.id.txttitle)).getText().toString());
        slide(applied);
        applied.findViewById(R.id.mDoneButton).performClick();
        assertEquals(View.VISIBLE, applied.mTopUtils.getVisibility());

        JustCheckActivity cancelled = open(R.id.btnSlim);
        cancelled.findViewById(R.id.mCancelButton).performClick();
        assertEquals(View.VISIBLE, cancelled.mTopUtils.getVisibility());
    }

    @Test
    public void undoRestoresThePicture() throws Exception {
        JustCheckActivity activity = open(R.id.btnSlim);
        slide(activity);
        assertTrue(changes(shown(activity.mScaleImage), 0, H) > 0);
        // One slide followed by undo must bring every pixel back to the original.
        activity.mUndoButton.performClick();
        assertEquals(0, changes(shown(activity.mScaleImage), 0, H));
    }

    @Test
    public void chestUndoRedrawsThePicture() throws Exception {
        JustCheckActivity activity = open(R.id.chest);
        slide(activity);
        // Clearing the flag first means that wasInvalidated afterwards proves the undo itself
        // asked for a redraw.
        shadowOf(activity.mScaleImage).clearWasInvalidated();
        activity.mUndoButton.performClick();
        assertEquals(0, changes(shown(activity.mScaleImage), 0, H));
        assertTrue(shadowOf(activity.mScaleImage).wasInvalidated());
    }

    @Test
    public void recreatedScreenReloadsThePicture() throws Exception {
        shape.findViewById(R.id.btnSlim).performClick();
        ActivityController<JustCheckActivity> controller = Robolectric.buildActivity(JustCheckActivity.class,
                shadowOf(shape).getNextStartedActivityForResult().intent).setup();
        // Also waits for a non-empty original.png in filesDir, so the recreated activity has a
        // file to reload from.
        waitFor(() -> controller.get().mCurrentInterface != null && new File(controller.get().getFilesDir(), "original.png").length() > 0);
        // recreate destroys and rebuilds the activity the way a configuration change does.
        JustCheckActivity activity = controller.recreate().get();
        waitFor(() -> activity.mCurrentInterface != null);
        Bitmap reloaded = shown(activity.mScaleImage); // from original.png, which holds a JPEG
        assertEquals(H, reloaded.getHeight());
        // Pixel (100, 50) had red 100*2 = 200 in the picture; the tolerance of 30 absorbs JPEG's
        // lossy encoding.
        assertEquals(200, Color.red(reloaded.getPixel(100, 50)), 30);
    }

    @Test
    public void premiumToolStaysLockedForUnpaidUser() throws Exception {
        // Precondition: the user has not bought no-ads, so the star and the lock apply.
        assertFalse(SharedPreferencesManager.getInstance().getBoolean("IS_NO_ADS_ENABLED"));
        new PreferenceManager(shape).setAdsConfigPremiumScreenItems(2);
        JustCheckActivity activity = open(R.id.btnHeight);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.star).getVisibility());
        slide(activity);
        activity.findViewById(R.id.mDoneButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Done shows a dialog instead of finishing, and selected_img must still be the untouched
        // original.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertSame(picture, MyConstants.selected_img);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGoProConfig).performClick();
        // Drops the package part so that only the simple class name is compared.
        assertEquals("LatestPremiumActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        new PreferenceManager(shape).setAdsConfigPremiumScreenItems(0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nextSavesToDcimAndOpensTheShareScreen() throws Exception {
        // The save writes into a folder under DCIM, which does not exist in the test file system
        // until created here.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        shape.findViewById(R.id.btnNext).performClick();
        // The share screen is started only once the save completes, so the test polls for it
        // instead of checking at once.
        waitFor(() -> shadowOf(shape).peekNextStartedActivity() != null);
        Intent intent = shadowOf(shape).getNextStartedActivity();
        assertEquals("SaveImagePreview", intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        File file = new File(intent.getStringExtra("img"));
        assertEquals("SmartyJackets", file.getParentFile().getName());
        assertTrue(file.length() > 0);
        // the picture is narrower than its view: the file's corner is the white the screen shows, not black
        byte[] jpeg = Files.readAllBytes(file.toPath());
        int corner = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(0, 0);
        assertTrue("corner " + Integer.toHexString(corner), Color.red(corner) > 200 && Color.green(corner) > 200 && Color.blue(corner) > 200);
    }

    @Test
    public void shareHandsTheContentUriToTheChooser() throws Exception {
        EditorFlowTest.storageLikeADevice();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets");
        dir.mkdirs();
        File file = new File(dir, "shaped.jpg");
        file.createNewFile();
        Utils.mShare(file.getPath(), shape);
        // The chooser wraps the real send intent in EXTRA_INTENT; both its data and its stream
        // extra must be content URIs rather than file paths.
        Intent send = shadowOf(shape).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", send.getData().getScheme());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
