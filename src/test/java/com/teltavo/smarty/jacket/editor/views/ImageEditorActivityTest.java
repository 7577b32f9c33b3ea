/*
 * Runs ImageEditorActivity under Robolectric, putting a fresh photo() bitmap into the static
 * MyConstants.selected_img before each test and using waitFor from AiBackgroundRemoverTest.
 * Removal is started through the activity's binding, and its result is read back from the same
 * static field it replaces. Saving is checked through the toast text and the file count in a DCIM
 * folder, and the outfits button through the recorded activity start.
 */
package com.teltavo.smarty.jacket.editor.views;

import static com.teltavo.smarty.jacket.editor.views.AiBackgroundRemoverTest.photo;
import static com.teltavo.smarty.jacket.editor.views.AiBackgroundRemoverTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** ImageEditorActivity: on-device removal through mlKit.BackgroundRemover, save, tool buttons. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorActivityTest {
    private ImageEditorActivity activity;

    @Before
    public void setUp() {
        // Set before the activity is built, replacing any cut-out an earlier test left in the
        // static field.
        MyConstants.selected_img = photo();
        activity = Robolectric.buildActivity(ImageEditorActivity.class).setup().get();
    }

    @Test
    public void removalCallsTheListenerWithTheCutOut() throws Exception {
        activity.binding.ivAiBackgroundRemover.performClick();
        // The photo is 120 pixels wide, so any other width shows the cut-out has replaced it.
        waitFor(() -> MyConstants.selected_img.getWidth() != 120);

        // The cut-out, trimmed to the disc (radius 25 around 60,45): its corners are see-through.
        Bitmap cutOut = MyConstants.selected_img;
        // A disc of radius 25 is 50 pixels across, so the trimmed width must be 50 within 2
        // pixels.
        assertEquals(50, cutOut.getWidth(), 2);
        assertEquals(0, Color.alpha(cutOut.getPixel(0, 0)));
        // The centre lies inside the disc, so it must be fully opaque.
        assertEquals(255, Color.alpha(cutOut.getPixel(cutOut.getWidth() / 2, cutOut.getHeight() / 2)));
    }

    @Test
    public void saveWritesTheFileAndToolButtonsOpenTheTools() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets");
        // Only DCIM is created here, so the save must create SmartyJackets itself, or
        // folder.list() returns null below.
        folder.getParentFile().mkdirs(); // DCIM exists on a device
        activity.binding.btnSave.performClick();
        waitFor(() -> "Image saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.list().length);

        activity.binding.btnOutfits.performClick();
        Intent tools = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenToolsActivity.class.getName(), tools.getComponent().getClassName());
        // The tool screen learns which tool to open from the toolName extra, which carries the
        // outfits label.
        assertEquals(activity.getString(R.string.outfits), tools.getStringExtra("toolName"));
    }
}
