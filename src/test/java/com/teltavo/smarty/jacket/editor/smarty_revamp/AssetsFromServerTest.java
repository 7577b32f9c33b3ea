package com.teltavo.smarty.jacket.editor.smarty_revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.DataBaseModule;
import com.teltavo.smarty.jacket.editor.views.OpenToolsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import assetserver.AssetServer;

/** Outfit categories and assets from the stand-in asset server (127.0.0.1:8007, asset_server_url), through OpenToolsActivity. */
@RunWith(RobolectricTestRunner.class)
public class AssetsFromServerTest {
    private AssetServer server;

    @Before
    public void startServer() throws Exception {
        server = new AssetServer(8007, new File("../stubs/assetserver/data"));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void stopServerNow() {
        server.stop();
        server = null;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The tools screen as ImageEditorActivity starts it, once its category rows are on screen. */
    private OpenToolsActivity toolsWithCategories() throws InterruptedException {
        OpenToolsActivity activity = Robolectric.buildActivity(OpenToolsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.toolsRecyclerView);
        waitFor(() -> list.getChildCount() == 2);
        return activity;
    }

    /** Taps a category row and waits for the sheet's grid to show `count` assets. */
    private RecyclerView openSheet(OpenToolsActivity activity, int row, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.toolsRecyclerView);
        list.getChildAt(row).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("StylePicker") != null);
        BottomSheetFullDialog sheet = (BottomSheetFullDialog) activity.getSupportFragmentManager().findFragmentByTag("StylePicker");
        waitFor(() -> sheet.getView() != null);
        RecyclerView grid = sheet.requireView().findViewById(R.id.typeRV);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == count);
        return grid;
    }

    private static String label(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvToolName)).getText().toString();
    }

    private static List<CategoryAssetsDB> cachedInRoom() throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> DataBaseModule.INSTANCE
                .createDatabase(ApplicationProvider.getApplicationContext()).getCategoryAssetsDao().getCachedAssets()).get();
    }

    @Test
    public void categoriesOfTypeReachTheList() throws Exception {
        RecyclerView list = toolsWithCategories().findViewById(R.id.toolsRecyclerView);
        assertEquals("Blazers", label(list, 0));
        assertEquals("Jackets", label(list, 1));
    }

    @Test
    public void secondRequestForTheSameTypeIsServedFromRoomFirst() throws Exception {
        toolsWithCategories().finish();
        stopServerNow();
        RecyclerView list = toolsWithCategories().findViewById(R.id.toolsRecyclerView);
        assertEquals("Jackets", label(list, 1));
    }

    @Test
    public void categoryAssetsFillTheSheet() throws Exception {
        RecyclerView grid = openSheet(toolsWithCategories(), 1, 2);
        // jacket_1 can be downloaded; pro_jacket_2 is premium: PRO badge, no download icon.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.downloadIcon).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.tvPro).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.tvPro).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.downloadIcon).getVisibility());
    }

    @Test
    public void downloadMarksTheAssetCachedAndTheNextOpenUsesTheCache() throws Exception {
        OpenToolsActivity activity = toolsWithCategories();
        RecyclerView grid = openSheet(activity, 0, 2);
        grid.getChildAt(0).findViewById(R.id.downloadIcon).performClick();
        waitFor(() -> {
            try {
                return cachedInRoom().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals("blazer_1", cachedInRoom().get(0).getName());

        activity.onClose();
        stopServerNow();
        grid = openSheet(activity, 0, 2);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.downloadIcon).getVisibility());
    }

    @Test
    public void serverDownGivesTheAppsOwnMessage() throws Exception {
        OpenToolsActivity activity = toolsWithCategories();
        stopServerNow();
        activity.<RecyclerView>findViewById(R.id.toolsRecyclerView).getChildAt(0).performClick();
        waitFor(() -> "Internet not available!".equals(ShadowToast.getTextOfLatestToast()));
    }
}
