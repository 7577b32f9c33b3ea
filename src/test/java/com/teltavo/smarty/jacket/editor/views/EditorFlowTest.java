/*
 * Walks the editor flows under Robolectric. Home's photo sheet leads through the gallery and the
 * cropper into MainEditorActivity, and the new-suits and outfits pickers are fed by an AssetServer
 * on port 8007. Text layers come from AddTextActivity, and saves go into DCIM/SmartyJackets and
 * are shared by content Uri. Layer touch, move, scale, delete and the exit dialog are covered too.
 * A shadow Canvas records drawn text in the target bitmap's description, so saved output is
 * checked by substring rather than by pixels. setUp resets Glide, the static bitmaps and flags,
 * and the storage roots; await steps the main looper until a condition holds and fails the test
 * after a minute.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.BitmapUtils;
import com.canhub.cropper.CropImageView;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment.NewEditorFragment;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.views.resizeableview.ResizeableView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import assetserver.AssetServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Crop -> editor -> text layer -> save -> share, started the way the app starts each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorFlowTest.TextRecordingCanvas.class)
public class EditorFlowTest {

    /** Legacy graphics draw no pixels: this canvas also writes drawn text into its bitmap's record. */
    @Implements(Canvas.class)
    public static class TextRecordingCanvas extends ShadowLegacyCanvas {
        @Override
        @Implementation
        protected void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
            // Calls the legacy shadow first so its own record stays intact, then appends "text "
            // plus only the drawn slice from start to end; later checks search the record for
            // substrings.
            super.drawText(text, start, end, x, y, paint);
            appendDescription("text " + text.subSequence(start, end));
        }
    }

    @Before
    public void setUp() {
        // Glide is a process-wide singleton: start each test with a fresh one, not an earlier test's.
        com.bumptech.glide.Glide.tearDown();
        // These statics survive between tests in one process; without the reset, a suit flag left
        // by one test would add an extra layer to the next editor.
        MyConstants.selected_img = null;
        MyConstants.processedBitmap = null;
        MyConstants.newSuitBitmap = null;
        Constants.isImplementingNewSuits = false;
        storageLikeADevice();
    }

    /** As on a device: DCIM exists and lies in the external storage root (the FileProvider's external-path). */
    public static void storageLikeADevice() {
        // Creating DCIM makes its parent exist, so the parent can serve as the external storage
        // root.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // With the root at DCIM's parent, files saved in DCIM/SmartyJackets fall inside the
        // FileProvider's external-path root and can be turned into content Uris.
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        // FileProvider keeps the roots it read first: drop those of an earlier test's storage
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Background work (image decoding, the save task) is slow on a busy host: wait up to a minute. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 60 seconds of wall-clock time. Each round runs the main looper's due
        // tasks and then sleeps 100 ms so background threads can finish.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // A last idle delivers anything posted just before the condition turned true; assertTrue
        // makes a timeout fail the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // A solid blue ARGB_8888 bitmap of any size; w and h are passed straight to createBitmap.
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    private NewEditorFragment openEditor(ActivityController<MainEditorActivity> controller) {
        // setup creates, starts and resumes the activity, and idle lets the nav host attach its
        // start destination.
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The editor is the primary navigation fragment of the NavHost's child manager, not a
        // fragment of the activity's own manager.
        return (NewEditorFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From home's photo sheet: the gallery answers a 400x200 photo, the dialog's button opens the cropper, the Instagram ratio and Done open the editor. */
    private NewEditorFragment galleryPhotoThroughTheCropper(MainActivity home) throws Exception {
        // A 400x200 JPEG at quality 100 in the cache dir, handed back as a file Uri like a gallery
        // pick.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            photo(400, 200).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Both permissions are granted up front so the gallery button proceeds without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // The sheet is created asynchronously after home's tile or picker, so the wait covers both
        // the fragment and its view.
        await(() -> home.bottomSheetFragment != null && home.bottomSheetFragment.getView() != null);
        home.bottomSheetFragment.getView().findViewById(R.id.btnGallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pick is started for result; its request code is reused below so home treats the
        // reply as this pick.
        ShadowActivity.IntentForResult gallery = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        home.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enhance).performClick();
        // The dialog's button starts CropActivity for result and passes the photo in its intent.
        ShadowActivity.IntentForResult forCrop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CropActivity.class.getName(), forCrop.intent.getComponent().getClassName());

        // the host has no EGL: give the cropper the texture limit it would have read from it
        ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 2048);
        // The cropper is built from home's intent, so it loads the photo through the same Uri the
        // app passed on.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, forCrop.intent).setup().get();
        CropImageView view = crop.findViewById(R.id.cropImageView);
        // The image loads asynchronously; the ratio and Done clicks need the whole-image rect to
        // be set.
        await(() -> view.getWholeImageRect() != null);
        crop.findViewById(R.id.llInstaRatio).performClick();
        crop.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());

        // Clears home's queue so the next started activity is the one produced by the crop result.
        shadowOf(home).clearNextStartedActivities();
        // The crop's result intent is routed back to home as the answer to forCrop.intent.
        shadowOf(home).receiveResult(forCrop.intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        Intent toEditor = shadowOf(home).getNextStartedActivity();
        assertEquals(MainEditorActivity.class.getName(), toEditor.getComponent().getClassName());
        // The editor is built from home's intent, so it starts exactly as home launched it.
        return openEditor(Robolectric.buildActivity(MainEditorActivity.class, toEditor));
    }

    @Test
    public void pickedPhotoCroppedSquareReachesTheEditor() throws Exception {
        // home: the jackets tile, then the photo sheet's gallery
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.llMenJackets).performClick();
        NewEditorFragment editor = galleryPhotoThroughTheCropper(home);
        Bitmap cropped = MyConstants.selected_img;
        // A 400x200 photo cut to a square keeps its full height of 200, giving 200x200.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        ViewGroup canvas = editor.getView().findViewById(R.id.rl_resizeableView);
        // The photo is laid asynchronously as the canvas's only layer.
        await(() -> canvas.getChildCount() == 1);
        assertTrue(canvas.getChildAt(0) instanceof ResizeableView);
        ImageView layer = canvas.getChildAt(0).findViewById(R.id.iv_container);
        assertEquals(cropped, ((BitmapDrawable) layer.getDrawable()).getBitmap());
    }

    @Test
    public void cropperWithoutUriCropsThePhotoInMemoryAtFiveToFour() throws Exception {
        // With no intent the cropper falls back to this in-memory bitmap.
        MyConstants.selected_img = photo(400, 200);
        // The host has no EGL here either, so the texture limit is set again.
        ReflectionHelpers.setStaticField(BitmapUtils.class, "mMaxTextureSize", 2048);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.ll5_4Ratio).performClick();
        crop.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = MyConstants.selected_img;
        // The 5:4 ratio gives width / height = 1.25 within 0.01; from 400x200 that is at most
        // 250x200.
        assertEquals(1.25, cropped.getWidth() / (double) cropped.getHeight(), 0.01);
    }

    /** Home "New suits": downloads and picks the suit in grid cell `cell`, then a photo; the editor's suit layer, the suit that the sheet handed on. */
    private Bitmap newSuitInTheEditor(int cell) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the click handler directly with a null view instead of finding the tile.
        home.NewSuitsStyleClicked(null);
        await(() -> home.getSupportFragmentManager().findFragmentByTag("StylePicker") != null
                && home.getSupportFragmentManager().findFragmentByTag("StylePicker").getView() != null);
        RecyclerView grid = home.getSupportFragmentManager().findFragmentByTag("StylePicker").requireView().findViewById(R.id.typeRV);
        // The asset server's catalogue yields four cells in this grid.
        await(() -> grid.getChildCount() == 4);
        grid.getChildAt(cell).findViewById(R.id.downloadIcon).performClick();
        // The download is done when the cell shows a BitmapDrawable and its progress bar is no
        // longer visible.
        await(() -> ((ImageView) grid.getChildAt(cell).findViewById(R.id.item_img)).getDrawable() instanceof BitmapDrawable
                && grid.getChildAt(cell).findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        grid.getChildAt(cell).findViewById(R.id.item_img).performClick();
        // Read right after the pick so the editor's layer can be compared by identity later.
        Bitmap suit = MyConstants.newSuitBitmap;
        ViewGroup canvas = galleryPhotoThroughTheCropper(home).getView().findViewById(R.id.rl_resizeableView);
        await(() -> canvas.getChildCount() == 2);
        // Layer 1, the top one, must be the very bitmap the sheet handed on, not a copy or a
        // reload.
        assertSame(suit, ((BitmapDrawable) ((ImageView) canvas.getChildAt(1).findViewById(R.id.iv_container)).getDrawable()).getBitmap());
        return suit;
    }

    @Test
    public void newSuitsArriveInTheEditorAfterTheGallery() throws Exception {
        // Serves files from ../stubs/assetserver/data, a path relative to the working directory,
        // on port 8007.
        AssetServer server = new AssetServer(8007, new File("../stubs/assetserver/data"));
        try {
            // two runs, two suits (classic_1, then modern_1): each run's own suit is the editor's layer
            assertNotSame(newSuitInTheEditor(0), newSuitInTheEditor(2));
        } finally {
            // Stopped in finally so port 8007 is free even when an assertion fails.
            server.stop();
        }
    }

    @Test
    public void textLayerIsSavedToDcimAndSharedByContentUri() throws Exception {
        // The photo is set directly and the editor built without an intent, skipping home and the
        // cropper.
        MyConstants.selected_img = photo(300, 300);
        ActivityController<MainEditorActivity> controller = Robolectric.buildActivity(MainEditorActivity.class);
        NewEditorFragment editor = openEditor(controller);
        MainEditorActivity activity = controller.get();
        ViewGroup canvas = editor.getView().findViewById(R.id.rl_resizeableView);
        await(() -> canvas.getChildCount() == 1);

        editor.getView().findViewById(R.id.btnText).performClick();
        // The text button starts AddTextActivity for result, and its request code routes the reply
        // back.
        ShadowActivity.IntentForResult forText = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddTextActivity.class.getName(), forText.intent.getComponent().getClassName());
        // Cleared so that later getNextStartedActivity calls see only the save's start.
        shadowOf(activity).clearNextStartedActivities();
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, forText.intent).setup().get();
        ((EditText) addText.findViewById(R.id.editText)).setText("Hello jacket");
        // Left alignment is expected to arrive on the layer as TEXT_ALIGNMENT_TEXT_START.
        addText.findViewById(R.id.ivAlignLeft).performClick();
        addText.findViewById(R.id.tv_save).performClick();
        // A non-empty text finishes the activity; emptyTextIsNotSaved checks the opposite.
        assertTrue(addText.isFinishing());
        // as between two processes: the result crosses in a Parcel, so its strings arrive as new objects
        Parcel parcel = Parcel.obtain();
        // After writing, the position is reset to 0 so createFromParcel reads from the start.
        shadowOf(addText).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        shadowOf(activity).receiveResult(forText.intent, Activity.RESULT_OK, Intent.CREATOR.createFromParcel(parcel));
        shadowOf(Looper.getMainLooper()).idle();
        // The text becomes a second layer above the photo.
        assertEquals(2, canvas.getChildCount());
        assertEquals(View.TEXT_ALIGNMENT_TEXT_START, canvas.getChildAt(1).findViewById(R.id.iv_txt).getTextAlignment());

        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets");
        editor.getView().findViewById(R.id.save).performClick();
        Intent[] preview = new Intent[1];
        // A lambda cannot assign a local, so the one-slot array keeps the first intent found; the
        // || stops further polling once it is set.
        await(() -> preview[0] != null || (preview[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SaveImagePreview.class.getName(), preview[0].getComponent().getClassName());
        File saved = new File(preview[0].getStringExtra("img"));
        assertEquals(dir, saved.getParentFile());
        // The saved file is named with digits only plus .jpg and is not empty.
        assertTrue(saved.getName().matches("\\d+\\.jpg") && saved.length() > 0);
        // the saved bitmap is the canvas: the photo layer and the text drawn over it
        String drawn = shadowOf(MyConstants.selected_img).getDescription();
        // The record is passed as the failure message so a miss shows what was drawn.
        assertTrue(drawn, drawn.contains("Hello jacket"));
        // The editor finishes after a save.
        assertTrue(activity.isFinishing());

        // The preview reads the saved path from the same intent's "img" extra.
        SaveImagePreview share = Robolectric.buildActivity(SaveImagePreview.class, preview[0]).setup().get();
        share.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The Uri comes from the app's own FileProvider authority.
        assertEquals("com.teltavo.smarty.jacket.editor.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(saved.getName()));
        share.findViewById(R.id.ivHome).performClick();
        // The home button starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outfitFromTheServerLandsOnThePhotoAndIsSaved() throws Exception {
        AssetServer server = new AssetServer(8007, new File("../stubs/assetserver/data"));
        try {
            MyConstants.selected_img = photo(300, 300);
            ActivityController<MainEditorActivity> controller = Robolectric.buildActivity(MainEditorActivity.class);
            NewEditorFragment editor = openEditor(controller);
            ViewGroup canvas = editor.getView().findViewById(R.id.rl_resizeableView);
            await(() -> canvas.getChildCount() == 1);
            // Outfits shows a two-entry tools list, and entry 1 opens the StylePicker inside the
            // editor's child fragment manager.
            editor.getView().findViewById(R.id.btnOutfits).performClick();
            RecyclerView tools = editor.getView().findViewById(R.id.toolsRecyclerView);
            await(() -> tools.getChildCount() == 2);
            tools.getChildAt(1).performClick();
            await(() -> editor.getChildFragmentManager().findFragmentByTag("StylePicker") != null
                    && editor.getChildFragmentManager().findFragmentByTag("StylePicker").getView() != null);
            RecyclerView grid = editor.getChildFragmentManager().findFragmentByTag("StylePicker").requireView().findViewById(R.id.typeRV);
            // This picker shows two cells from the asset server.
            await(() -> grid.getChildCount() == 2);
            grid.getChildAt(0).findViewById(R.id.downloadIcon).performClick();
            // The one-slot array carries the ImageView found inside the lambda out to the code
            // after the wait.
            ImageView[] jacket = new ImageView[1];
            await(() -> (jacket[0] = grid.getChildAt(0).findViewById(R.id.item_img)).getDrawable() instanceof BitmapDrawable
                    && grid.getChildAt(0).findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
            // marked, so that its drawing can be told apart in the saved bitmap's record
            shadowOf(((BitmapDrawable) jacket[0].getDrawable()).getBitmap()).appendDescription(" jacket_1 from the server");
            // Picking the downloaded jacket adds it as a second layer and hides the tools panel.
            jacket[0].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, canvas.getChildCount());
            assertEquals(View.GONE, editor.getView().findViewById(R.id.rlTools).getVisibility());

            editor.getView().findViewById(R.id.save).performClick();
            // peek leaves the intent queued; a started screen signals that the save task has drawn
            // the canvas.
            await(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
            String drawn = shadowOf(MyConstants.selected_img).getDescription();
            // The marker in the photo's record shows the jacket bitmap was drawn into the saved
            // image.
            assertTrue(drawn, drawn.contains("jacket_1 from the server"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void photoAndNewSuitLayersAreSelectedOneAtATime() throws Exception {
        // as home's new suits leave it: the photo and the chosen suit, both laid as full-size layers
        MyConstants.selected_img = photo(300, 300);
        MyConstants.newSuitBitmap = photo(100, 100);
        // With the flag and newSuitBitmap set before setup, the editor lays both bitmaps as
        // layers.
        Constants.isImplementingNewSuits = true;
        ViewGroup canvas = openEditor(Robolectric.buildActivity(MainEditorActivity.class)).getView().findViewById(R.id.rl_resizeableView);
        await(() -> canvas.getChildCount() == 2);
        View photoLayer = canvas.getChildAt(0), suitLayer = canvas.getChildAt(1);
        // Touching the suit and then the photo at (10, 10) shows that selection moves: only the
        // last touched layer keeps its delete handle visible.
        suitLayer.findViewById(R.id.iv_container).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photoLayer.findViewById(R.id.iv_container).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, photoLayer.findViewById(R.id.delete_image).getVisibility());
        assertEquals(View.GONE, suitLayer.findViewById(R.id.delete_image).getVisibility());
    }

    @Test
    public void layerMovesAndDeletesAndTheExitDialogGoesHome() throws Exception {
        MyConstants.selected_img = photo(300, 300);
        ActivityController<MainEditorActivity> controller = Robolectric.buildActivity(MainEditorActivity.class);
        ViewGroup canvas = openEditor(controller).getView().findViewById(R.id.rl_resizeableView);
        await(() -> canvas.getChildCount() == 1);
        ResizeableView layer = (ResizeableView) canvas.getChildAt(0);
        View picture = layer.findViewById(R.id.iv_container);
        View delete = layer.findViewById(R.id.delete_image);
        assertEquals(View.GONE, delete.getVisibility());
        // a touch selects the layer (its handles show); a drag moves it
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The drag from (10, 10) to (60, 40) is a 50, 30 move, which becomes the left and top
        // margins when they start at 0.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 40, 0));
        assertEquals(View.VISIBLE, delete.getVisibility());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layer.getLayoutParams();
        assertEquals(50, params.leftMargin);
        assertEquals(30, params.topMargin);
        // turned a quarter clockwise, its scale handle dragged 50 px left: the height grows by twice that
        layer.setRotation(90);
        // "sacle" is the layout's id for the scale handle, used as it stands.
        View scale = layer.findViewById(R.id.sacle);
        int height = layer.getHeight();
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 200, 0));
        // A drag from x 200 to 150 is 50 px left; with the layer turned 90 degrees, the layout
        // height grows by 100.
        scale.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 150, 200, 0));
        assertEquals(height + 100, layer.getLayoutParams().height);
        delete.performClick();
        // Deleting the only layer leaves the canvas empty.
        assertEquals(0, canvas.getChildCount());

        MainEditorActivity activity = controller.get();
        // Back in the editor opens the exit dialog instead of finishing at once.
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Yes starts home and finishes the editor.
        exit.findViewById(R.id.btn_yes).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyTextIsNotSaved() {
        // Built without an intent, which AddTextActivity accepts.
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class).setup().get();
        ((EditText) addText.findViewById(R.id.editText)).setText("");
        addText.findViewById(R.id.tv_save).performClick();
        // With empty text, save neither finishes the activity nor sets a result.
        assertFalse(addText.isFinishing());
        assertNull(shadowOf(addText).getResultIntent());
    }
}
