/*
 * Checks the creations grid that CreativityActivity builds from the JPEGs in DCIM/SmartyJackets.
 * setUp prepares device-like storage, grants read access, writes three small JPEGs and stamps
 * their modification times. Each test then opens the activity on that known folder and inspects
 * pathList, the RecyclerView adapter, the empty-state view or the intents started from a row. item
 * lays out the grid first so that view holders exist before a row's buttons are clicked.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/** The creations grid over DCIM/SmartyJackets. */
@RunWith(RobolectricTestRunner.class)
public class CreativityActivityTest {
    /**
     * The same DCIM folder the editor saves into, as EditorFlowTest asserts.
     */
    private final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SmartyJackets");
    private final File[] files = new File[3];

    @Before
    public void setUp() throws Exception {
        // Runs before mkdirs so DCIM lies under the external storage root the FileProvider reads,
        // which the share test needs to get a content Uri.
        EditorFlowTest.storageLikeADevice();
        dir.mkdirs();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (int i = 0; i < 3; i++) {
            // The files are named 1000.jpg, 1001.jpg and 1002.jpg; the list order is set by the
            // timestamps below, not by these names.
            files[i] = new File(dir, (1000 + i) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                EditorFlowTest.photo(20, 20).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // written in the order 1, 0, 2: the newest is files[2], then files[0]
        files[1].setLastModified(1_000_000L);
        files[0].setLastModified(2_000_000L);
        files[2].setLastModified(3_000_000L);
    }

    private CreativityActivity open() {
        CreativityActivity activity = Robolectric.buildActivity(CreativityActivity.class).setup().get();
        // Runs the loading work the activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private View item(CreativityActivity activity, int position, int id) {
        RecyclerView grid = activity.findViewById(R.id.creativityRV);
        // Measure specs of 0 are UNSPECIFIED; the layout at 480x800 makes the RecyclerView bind
        // view holders, without which findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsNewestFirstAndDeleteReloads() {
        CreativityActivity activity = open();
        // Newest first by modification time: 1002 (3,000,000), then 1000 (2,000,000), then 1001
        // (1,000,000).
        assertEquals(Arrays.asList(files[2].getPath(), files[0].getPath(), files[1].getPath()), activity.pathList);
        RecyclerView grid = activity.findViewById(R.id.creativityRV);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.emptyState).getVisibility());

        // Position 0 is files[2], the newest, so its delete removes that file and the reload keeps
        // the other two in the same order.
        item(activity, 0, R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(files[2].exists());
        assertEquals(Arrays.asList(files[0].getPath(), files[1].getPath()), activity.pathList);
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    @Test
    public void shareHandsTheContentUriToTheChooser() {
        CreativityActivity activity = open();
        // In newest-first order position 1 is files[0], hence the file-name check on the shared
        // Uri.
        item(activity, 1, R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The chooser gets a content Uri from the FileProvider, not a file Uri.
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith(files[0].getName()));
    }

    @Test
    public void choosingAnItemPreviewsItAndOpensItFullScreen() {
        CreativityActivity activity = open();
        // Tapping the thumbnail at position 0 selects files[2] and opens the in-place preview.
        item(activity, 0, R.id.imageView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files[2], activity.getSelectedImage());
        activity.findViewById(R.id.iv_preview_full).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewCreativityActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(files[2].getPath(), full.getStringExtra("path"));

        // Back first closes the preview, so iv_preview_full leaves the layout while the activity
        // keeps running.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.findViewById(R.id.iv_preview_full));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() {
        // Deleted before opening: the folder exists but holds no images.
        for (File f : files) f.delete();
        CreativityActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyState).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.creativityRV).getVisibility());
    }
}
