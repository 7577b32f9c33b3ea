/*
 * Walks the story maker flow screen by screen: each activity is built from the intent the previous
 * one queued, which nextOf and nextStarted find. savedPhoto writes a 120 by 120 red PNG into
 * DCIM/SmartyJackets, and openList hands its path to home as IMAGEURI. The editor tests switch
 * frames, drag the photo, add text through AddTextActivity and save. save polls both the main
 * looper and real time until SaveImagePreview is started. The fixed 360 by 800 dp qualifiers give
 * the layout the sizes against which the container and file sizes are compared.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.editor.PhotoEditorViewTwo;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Story maker (J13): home's storyMaker action -> frames list -> frame editor -> save. Robolectric's
 * legacy graphics copy bitmaps unscaled and keep text as draw events, so the saved file is checked
 * for the frame's colour and the drawn container for the photo and the text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class StoryMakerTest {

    /** The frames list as MainActivity's storyMaker action opens it, with a saved photo. */
    private Activity openList(String photoPath) {
        Intent start = new Intent().putExtra("action", "storyMaker").putExtra("IMAGEURI", photoPath);
        Activity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // nextStarted fails unless home queued a FramesListActivity intent; the list is built from
        // that intent, so it carries home's extras.
        Activity list = Robolectric.buildActivity(FramesListActivity.class, nextStarted(main, FramesListActivity.class)).setup().get();
        // Runs whatever the list posted during setup before the test reads its recycler view.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static Intent nextOf(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Pops and discards started intents until one targets the expected class, skipping intents
        // without a component; it returns null once the queue is empty, and the skipped intents
        // are gone for later calls.
        while (intent != null && (intent.getComponent() == null || !expected.getName().equals(intent.getComponent().getClassName()))) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    private static Intent nextStarted(Activity from, Class<?> expected) {
        Intent intent = nextOf(from, expected);
        // The message names the expected screen, for example FrameEditorTwoActivity started, so a
        // failure shows which screen never opened.
        assertNotNull(expected.getSimpleName() + " started", intent);
        return intent;
    }

    private static View item(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so the
        // item has to have been laid out on screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String savedPhoto() throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets");
        dir.mkdirs();
        File photo = new File(dir, "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        // A solid red picture, so that every pixel of the photo shown in the slot reads exactly
        // Color.RED.
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, which keeps the pixels exactly red for the equality check after the
            // frame switch.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo.getAbsolutePath();
    }

    private static ImageView photoInSlot(FrameEditorTwoActivity editor) {
        ViewGroup background = editor.findViewById(R.id.photoEditorBackground);
        // Searches only the direct children of the background layer and returns the imgPhotoEditor
        // view of the first PhotoEditorViewTwo that has one; null means no photo view was placed.
        for (int i = 0; i < background.getChildCount(); i++) {
            if (background.getChildAt(i) instanceof PhotoEditorViewTwo) {
                ImageView photo = background.getChildAt(i).findViewById(R.id.imgPhotoEditor);
                if (photo != null) return photo;
            }
        }
        return null;
    }

    private static int frameColor(FrameEditorTwoActivity editor) {
        ImageView source = ((PhotoEditorViewTwo) editor.findViewById(R.id.photoEditor)).getSource();
        // Samples pixel (5,5) of the frame's source bitmap, a point expected to carry the frame's
        // own colour.
        return ((BitmapDrawable) source.getDrawable()).getBitmap().getPixel(5, 5);
    }

    private static void touch(View view, int action, float x, float y) {
        // The coordinates are in the view's own space, and dispatchTouchEvent hands the event to
        // that view and its children only.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static boolean near(int color, int expected) {
        // Each of red, green and blue may differ by at most 11, so an expected red of 100 accepts
        // 89 to 111; this absorbs small shifts from drawing and compression.
        return Math.abs(Color.red(color) - Color.red(expected)) < 12 && Math.abs(Color.green(color) - Color.green(expected)) < 12
                && Math.abs(Color.blue(color) - Color.blue(expected)) < 12;
    }

    @Test
    public void listShowsTheFramesOfTheJson_proNameMarksPremium() throws Exception {
        Activity list = openList(savedPhoto());
        RecyclerView rv = list.findViewById(R.id.framesRV);
        // The list is expected to hold three frames, with the PRO tag hidden on item 0 and shown
        // on item 2.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.ivNoData).getVisibility());
        assertEquals(View.GONE, item(rv, 0).findViewById(R.id.tvPro).getVisibility());
        assertEquals(View.VISIBLE, item(rv, 2).findViewById(R.id.tvPro).getVisibility());
    }

    @Test
    public void photoFromImageUri_switchFrame_drag_text_savesFileShowingFramePhotoText() throws Exception {
        String photo = savedPhoto();
        Activity list = openList(photo);
        item(list.findViewById(R.id.framesRV), 0).findViewById(R.id.imageView).performClick();
        Intent editorIntent = nextStarted(list, FrameEditorTwoActivity.class);
        // The editor must receive the same photo path that home got, passed on through the list.
        assertEquals(photo, editorIntent.getStringExtra("IMAGEURI"));

        FrameEditorTwoActivity editor = Robolectric.buildActivity(FrameEditorTwoActivity.class, editorIntent).setup().get();
        // Runs the editor's work posted within its first second, after which the first frame and
        // the photo are expected to be in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(near(frameColor(editor), Color.parseColor("#1E5AA8")));
        assertNotNull("photo in the slot", photoInSlot(editor));

        // Switch to the second frame from the strip: the photo is put back into the new slot.
        RecyclerView strip = editor.findViewById(R.id.selectedCetogeryRV);
        assertEquals(3, strip.getAdapter().getItemCount());
        // photoInSlot is looked up again after this click, because the earlier view need not be
        // the one in the new slot.
        item(strip, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(near(frameColor(editor), Color.parseColor("#2E8B57")));
        ImageView slotPhoto = photoInSlot(editor);
        // Pixel (60,60) is the centre of the 120 by 120 red photo, and legacy graphics keep
        // bitmaps unscaled, so it is still exactly red.
        assertEquals(Color.RED, ((BitmapDrawable) slotPhoto.getDrawable()).getBitmap().getPixel(60, 60));

        // Drag the photo inside its slot.
        touch(slotPhoto, MotionEvent.ACTION_DOWN, 10, 10);
        touch(slotPhoto, MotionEvent.ACTION_MOVE, 30, 25);
        touch(slotPhoto, MotionEvent.ACTION_UP, 30, 25);
        // The translation equals the pointer's movement, 30 - 10 = 20 across and 25 - 10 = 15
        // down, so the drag moves the photo one to one.
        assertEquals(20f, slotPhoto.getTranslationX(), 0.01f);
        assertEquals(15f, slotPhoto.getTranslationY(), 0.01f);

        addText(editor, "Hello story");
        ViewGroup container = editor.findViewById(R.id.rl_main_container);

        File saved = save(editor);
        assertEquals("SmartyJackets", saved.getParentFile().getName());
        Bitmap file = BitmapFactory.decodeFile(saved.getAbsolutePath());
        // The saved file has exactly the container's size, which ties the story to a capture of
        // rl_main_container.
        assertEquals(container.getWidth(), file.getWidth());
        assertEquals(container.getHeight(), file.getHeight());
        // Pixel (5,5) of the file carries the second frame's colour, so the frame switch reached
        // the saved story.
        assertTrue("frame in the file", near(file.getPixel(5, 5), Color.parseColor("#2E8B57")));

        // What the screenshot draws: the container with the photo layer and the text layer.
        assertTrue(slotPhoto.isShown() && slotPhoto.getParent().getParent() == editor.findViewById(R.id.photoEditorBackground));
        // Drawing the container into a fresh canvas lets ShadowCanvas record its text calls.
        Canvas canvas = new Canvas(Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888));
        container.draw(canvas);
        ShadowCanvas drawn = shadowOf(canvas);
        // Exactly one text event, carrying the entered words, means the one text layer was drawn
        // once.
        assertEquals(1, drawn.getTextHistoryCount());
        assertEquals("Hello story", drawn.getDrawnTextEvent(0).text);
    }

    /** Native graphics: the new text layer's handles, words included, stay out of the saved story. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storySavedWithTextLayerSelected_equalsStorySavedWithNothingSelected() throws Exception {
        String photo = savedPhoto();
        // Run 0 saves with the new text layer still selected; run 1 first deselects it by clicking
        // the container. Both decoded stories must then match pixel for pixel.
        Bitmap[] stories = new Bitmap[2];
        for (int run = 0; run < 2; run++) {
            // Each run builds its own home, list and editor, so both saves start from the same
            // state.
            Activity list = openList(photo);
            item(list.findViewById(R.id.framesRV), 0).findViewById(R.id.imageView).performClick();
            FrameEditorTwoActivity editor = Robolectric.buildActivity(FrameEditorTwoActivity.class, nextStarted(list, FrameEditorTwoActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            addText(editor, "MY STORY");
            View layer = editor.findViewById(R.id.iv_container); // a tap on the text selects it
            // A DOWN and an UP at the same point make a tap rather than a drag.
            touch(layer, MotionEvent.ACTION_DOWN, 20, 20);
            touch(layer, MotionEvent.ACTION_UP, 20, 20);
            shadowOf(Looper.getMainLooper()).idle();
            View rotate = editor.findViewById(R.id.rotate);
            // The handles must be visible and laid out in both runs before run 1 deselects, so run
            // 0 really saves with them on screen.
            assertTrue("handles shown", rotate.isShown() && rotate.getWidth() > 0);
            if (run == 1) {
                editor.findViewById(R.id.rl_main_container).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // sameAs compares size, config and every pixel, so any handle pixel left in run 0's
            // story fails the final check.
            byte[] jpeg = Files.readAllBytes(save(editor).toPath());
            stories[run] = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        }
        assertTrue(stories[0].sameAs(stories[1]));
    }

    /** Adds a text layer through AddTextActivity, as the editor launches it. */
    private static void addText(FrameEditorTwoActivity editor, String text) {
        editor.findViewById(R.id.rlAddText).performClick();
        Intent addTextIntent = nextStarted(editor, AddTextActivity.class);
        Activity addText = Robolectric.buildActivity(AddTextActivity.class, addTextIntent).setup().get();
        ((EditText) addText.findViewById(R.id.editText)).setText(text);
        addText.findViewById(R.id.tv_save).performClick();
        // receiveResult hands the editor the result code and data that AddTextActivity set when
        // its save was clicked, since activities built separately here do not pass results to each
        // other.
        shadowOf(editor).receiveResult(addTextIntent, shadowOf(addText).getResultCode(), shadowOf(addText).getResultIntent());
    }

    /** Taps save and waits for the preview it opens; returns the saved file. */
    private static File save(FrameEditorTwoActivity editor) throws Exception {
        editor.findViewById(R.id.tv_save).performClick();
        Intent preview = null;
        // At most 100 rounds of idling plus a 50 ms sleep, about five seconds, because the save
        // completes outside the main looper and real time has to pass as well.
        for (int i = 0; i < 100 && preview == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // nextOf discards any other intents the editor queued on the way.
            preview = nextOf(editor, SaveImagePreview.class);
            if (preview == null) Thread.sleep(50);
        }
        assertNotNull("preview opened", preview);
        // Starting the preview is expected to finish the editor.
        assertTrue(editor.isFinishing());
        return new File(preview.getStringExtra("img"));
    }

    @Test
    public void changeImage_galleryThroughBottomSheet_putsPhotoIntoSlot() throws Exception {
        String photo = savedPhoto();
        // No photo path this time; the photo comes from the gallery pick instead.
        Activity list = openList(null);
        item(list.findViewById(R.id.framesRV), 0).findViewById(R.id.imageView).performClick();
        FrameEditorTwoActivity editor = Robolectric.buildActivity(FrameEditorTwoActivity.class, nextStarted(list, FrameEditorTwoActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        editor.findViewById(R.id.rlChangeImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom sheet's dialog is read only after idling, once the fragment has been shown.
        editor.bottomSheetFragment.getDialog().findViewById(R.id.btnGallery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the user allows the photos and declines notifications
        ShadowActivity.PermissionsRequest asked = shadowOf(editor).getLastRequestedPermission();
        // Index 1 of the request is notifications; the results below answer index 0 with GRANTED
        // and index 1 with DENIED, so the pick has to go ahead with only notifications refused.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[1]);
        editor.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A file URI to the red PNG comes back as the picked data with RESULT_OK.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        shadowOf(Looper.getMainLooper()).idle();
        // Legacy graphics decode MediaStore bitmaps without pixels: the bitmap names its source, EasyImage's copy of the pick.
        Bitmap inSlot = ((BitmapDrawable) photoInSlot(editor).getDrawable()).getBitmap();
        assertTrue(shadowOf(inSlot).getDescription().contains("/EasyImage/picked_"));
    }

    @Test
    public void premiumFrame_unpaid_waitsThreeSecondsThenOpensEditor() throws Exception {
        Activity list = openList(savedPhoto());
        // The ads config's default (PreferenceManager's store is static, so other tests can leave it changed).
        new PreferenceManager(list).setAdsConfigPremiumScreenItems(0);
        assertFalse(SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED"));
        item(list.findViewById(R.id.framesRV), 2).findViewById(R.id.imageView).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // No editor may be queued before any time passes, which shows that the launch waits.
        assertNull(nextOf(list, FrameEditorTwoActivity.class));
        // Advancing three seconds of looper time runs the delayed dismissal of the loading dialog
        // and the launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(loading.isShowing());
        // FrameIndex 2 matches the third item that was clicked.
        assertEquals(2, nextStarted(list, FrameEditorTwoActivity.class).getIntExtra("FrameIndex", -1));
    }

    @Test
    public void missingFrameAsset_editorStaysOpenWithoutFrame() {
        // Built straight from an intent with a frame index and the Book_Frames type, without going
        // through home or the list.
        Intent intent = new Intent().putExtra("FrameIndex", 0).putExtra("FrameType", "Book_Frames");
        FrameEditorTwoActivity editor = Robolectric.buildActivity(FrameEditorTwoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(editor.isFinishing());
        // Neither a frame drawable nor a strip adapter is set, yet the editor stays open.
        assertNull(((PhotoEditorViewTwo) editor.findViewById(R.id.photoEditor)).getSource().getDrawable());
        assertNull(((RecyclerView) editor.findViewById(R.id.selectedCetogeryRV)).getAdapter());
    }
}
