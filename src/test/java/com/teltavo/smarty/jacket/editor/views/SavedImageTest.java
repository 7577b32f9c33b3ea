/*
 * Checks the screen that writes MyConstants.processedBitmap to disk, by decoding the written files
 * and reading their pixels. setUp creates the public DCIM directory, puts
 * AiBackgroundRemoverTest's photo() into that static field and builds the screen. tearDown clears
 * the field and the no-ads flag so that neither carries into another test. The save finishes after
 * the click returns, so the save tests poll with waitFor until an activity or a toast appears.
 * cornerShowsThePhoto tells from a single pixel whether the watermark was drawn over the picture.
 */
package com.teltavo.smarty.jacket.editor.views;

import static com.teltavo.smarty.jacket.editor.views.AiBackgroundRemoverTest.photo;
import static com.teltavo.smarty.jacket.editor.views.AiBackgroundRemoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.utils.SavingFileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/** The result screen that the background remover opens (from=croper). Native graphics: the saved pixels are checked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImageTest {
    /**
     * Built fresh in setUp for each test; premiumUserSeesNoWatermark and the restored screen in
     * the failure test build their own instances instead.
     */
    private SavedImage activity;

    @Before
    public void setUp() {
        // DCIM exists on a device; the screen makes only SmartyJackets inside it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        // The screen takes its picture from this static field rather than from the intent; the
        // failure test sets it to null to rebuild the screen with nothing to save.
        MyConstants.processedBitmap = photo();
        activity = Robolectric.buildActivity(SavedImage.class,
                new Intent(ApplicationProvider.getApplicationContext(), SavedImage.class).putExtra("from", "croper")).setup().get();
    }

    @After
    public void tearDown() {
        MyConstants.processedBitmap = null;
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", false);
    }

    /** Read through a stream: native graphics' decodeFile needs java.io opened to it. */
    private static Bitmap decode(File file) throws Exception {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Whether the saved file's bottom-right corner, where the watermark sits, shows the photo (blue) there. */
    private static boolean cornerShowsThePhoto(File saved) throws Exception {
        Bitmap bitmap = decode(saved);
        // The pixel two in from each edge lies inside the watermark's area; the check expects red
        // near 40 and blue near 200, each within 15, so red 50 and blue 190 pass (off by 10 each)
        // while red 60 fails (off by 20).
        int pixel = bitmap.getPixel(bitmap.getWidth() - 2, bitmap.getHeight() - 2);
        return Math.abs(Color.red(pixel) - 40) < 16 && Math.abs(Color.blue(pixel) - 200) < 16;
    }

    @Test
    public void savingWritesTheFileAndOpensTheShareScreen() throws Exception {
        activity.findViewById(R.id.btnNext).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so the getNextStartedActivity
        // below still finds it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveImagePreview.class.getName(), share.getComponent().getClassName());
        // The img extra carries the path of the written file, which the preview screen receives.
        File saved = new File(share.getStringExtra("img"));
        assertEquals("SmartyJackets", saved.getParentFile().getName());
        assertEquals(120, decode(saved).getWidth());
        assertFalse(cornerShowsThePhoto(saved)); // the watermark that the screen shows
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storyMakerCardSavesThenOpensHomeWithTheFile() throws Exception {
        activity.findViewById(R.id.c_story_maker).performClick();
        // The story maker card asks for confirmation first, and its yes button starts the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("storyMaker", home.getStringExtra("action"));
        // IMAGEURI holds a plain file path, not a content URI, and that file has to exist by the
        // time home is started.
        assertTrue(new File(home.getStringExtra("IMAGEURI")).isFile());
    }

    @Test
    public void failedSaveIsToldAndFreesTheScreen() throws Exception {
        // a file where the app's folder goes: the picture can't be written, the user is told
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets").createNewFile());
        // createNewFile returned true above, so a plain file already holds the folder's name
        // before this click starts the save.
        activity.findViewById(R.id.btnNext).performClick();
        // Any toast ends the wait; the failure message is then expected in place of the success
        // one.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // The last dialog shown must have been closed and the screen kept open, so the user is
        // left able to try again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());

        // the screen back after the app's process was ended: no photo left to save
        MyConstants.processedBitmap = null;
        // With no picture left, confirming the story card must still close the dialog instead of
        // leaving it showing.
        SavedImage restored = Robolectric.buildActivity(SavedImage.class,
                new Intent(ApplicationProvider.getApplicationContext(), SavedImage.class).putExtra("from", "croper")).setup().get();
        restored.findViewById(R.id.c_story_maker).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardRemovesTheWatermark() throws Exception {
        View watermark = activity.findViewById(R.id.ivWatermark);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // The rewarded ad is loaded first and the test waits until isRewardedAdLoaded reports
        // true, so the click below has an ad to show.
        PirorityAdsManager.getInstance().loadRewardedAd(activity, true);
        waitFor(() -> PirorityAdsManager.getInstance().isRewardedAdLoaded());
        // The ad shows, grants its reward and is dismissed.
        activity.findViewById(R.id.contRemoveWatermark).performClick();
        // The reward arrives after the click returns, so the test polls until the watermark view
        // is gone.
        waitFor(() -> watermark.getVisibility() == View.GONE);

        activity.findViewById(R.id.btnNext).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // With the watermark hidden, the saved corner now shows the photo's colour, the reverse of
        // the check in the first save test.
        assertTrue(cornerShowsThePhoto(new File(shadowOf(activity).getNextStartedActivity().getStringExtra("img"))));
    }

    @Test
    public void savingUtilSkipsANumberAlreadyTaken() throws Exception {
        // Mounted external storage is set before SavingFileUtil writes under Pictures/Smart Body.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Smart Body");
        dir.mkdirs();
        new File(dir, "look_2.jpg").createNewFile(); // look_1.jpg was deleted: one file, so the count names look_2.jpg
        // One file in the folder gives number 2, and look_2.jpg is taken, so the util moves on to
        // look_3.jpg and leaves the empty look_2.jpg untouched.
        assertTrue(SavingFileUtil.saveTempBitmap(photo(), "look"));
        assertEquals(0, new File(dir, "look_2.jpg").length());
        assertTrue(new File(dir, "look_3.jpg").length() > 0);
        new File(dir, "OCR_4.jpg").createNewFile();
        // The folder now holds look_2, look_3 and OCR_4, three files, so the count names OCR_4;
        // that name is taken, so OCR_5.jpg is expected.
        assertTrue(SavingFileUtil.savefile(activity, photo()));
        assertTrue(new File(dir, "OCR_5.jpg").length() > 0);
    }

    @Test
    public void premiumUserSeesNoWatermark() {
        // The flag is written before the screen is created, so the screen finds it already set
        // while building its views.
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", true);
        // Built without the from extra; only the visibility of the watermark and save controls is
        // checked.
        SavedImage premium = Robolectric.buildActivity(SavedImage.class).setup().get();

        assertEquals(View.GONE, premium.findViewById(R.id.ivWatermark).getVisibility());
        assertEquals(View.GONE, premium.findViewById(R.id.contRemoveWatermark).getVisibility());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.contSave).getVisibility());
    }
}
