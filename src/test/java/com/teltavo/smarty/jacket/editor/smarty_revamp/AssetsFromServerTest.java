/*
 * Robolectric tests of the outfit asset flow. Each test runs an AssetServer on port 8007 over the
 * files in stubs/assetserver/data, opens OpenToolsActivity or BackgroundActivity, and polls with
 * waitFor while background fetches land. Categories appear as rows of toolsRecyclerView; tapping a
 * row opens the StylePicker sheet, whose typeRV grid lists that category's assets, and downloads
 * are recorded in Room. holdingProxy sits in front of the server to delay chosen requests, so a
 * test can control the order in which answers arrive.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetFullDialog;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.CategoryAssetsDB;
import com.teltavo.smarty.jacket.editor.smarty_revamp.data.datasources.base.SmartyAssetsDatabase;
import com.teltavo.smarty.jacket.editor.smarty_revamp.di.DataBaseModule;
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.viewmodel.BottomSheetFullDialogViewModel;
import com.teltavo.smarty.jacket.editor.utils.Constants;
import com.teltavo.smarty.jacket.editor.views.BackgroundActivity;
import com.teltavo.smarty.jacket.editor.views.OpenToolsActivity;
import com.teltavo.smarty.jacket.editor.views.SaveImagePreview;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import assetserver.AssetServer;

/** Outfit categories and assets from the stand-in asset server (127.0.0.1:8007, asset_server_url), through OpenToolsActivity. */
@RunWith(RobolectricTestRunner.class)
public class AssetsFromServerTest {
    private AssetServer server;

    @Before
    public void startServer() throws Exception {
        // Each test starts and stops its own server: no pooled connection may outlive it.
        System.setProperty("http.keepAlive", "false");
        server = new AssetServer(8007, new File("../stubs/assetserver/data"));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
        // Resets static state the flows set, so the next test does not start with a picked suit, a
        // cut-out or the new-suit flag.
        MyConstants.newSuitBitmap = null;
        MyConstants.processedBitmap = null;
        Constants.isImplementingNewSuits = false;
    }

    private void stopServerNow() {
        server.stop();
        server = null;
    }

    /**
     * Up to 1500 rounds, each advancing the looper clock 50 ms and sleeping 20 ms of real time for
     * network threads: about 30 s of real time and 75 s of looper time before the assert fails.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The tools screen as ImageEditorActivity starts it, once its category rows are on screen. */
    private OpenToolsActivity toolsWithCategories() throws InterruptedException {
        OpenToolsActivity activity = Robolectric.buildActivity(OpenToolsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.toolsRecyclerView);
        // Exactly two rows is the category count the tests expect from the server's data: Blazers
        // and Jackets.
        waitFor(() -> list.getChildCount() == 2);
        return activity;
    }

    /** Taps a category row and waits for the sheet's grid to show `count` assets. */
    private RecyclerView openSheet(OpenToolsActivity activity, int row, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.toolsRecyclerView);
        list.getChildAt(row).performClick();
        return grid(activity, "StylePicker", count);
    }

    /** The grid of the sheet shown under `tag`, once it holds `count` assets. */
    private static RecyclerView grid(androidx.fragment.app.FragmentActivity activity, String tag, int count) throws InterruptedException {
        // Waits in stages because the sheet is added, then gets its view, then gets an adapter and
        // bound rows, each after a later looper turn.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        androidx.fragment.app.Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        waitFor(() -> sheet.getView() != null);
        RecyclerView grid = sheet.requireView().findViewById(R.id.typeRV);
        waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == count);
        return grid;
    }

    /** Downloads the first asset of the grid, then taps it until the host has taken it (before the download ends a tap only toasts). */
    private static void downloadAndPickFirst(RecyclerView grid, BooleanSupplier taken) throws InterruptedException {
        // One tap starts the download; each later polling round taps the image again until the
        // condition reports that the host has taken the asset.
        grid.getChildAt(0).findViewById(R.id.downloadIcon).performClick();
        waitFor(() -> {
            if (taken.getAsBoolean()) return true;
            grid.getChildAt(0).findViewById(R.id.item_img).performClick();
            return false;
        });
    }

    private static String label(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvToolName)).getText().toString();
    }

    /** The cached rows of the app's Room database (queried off the main thread, as Room requires). */
    private static List<CategoryAssetsDB> cachedInRoom() throws Exception {
        // Opens a second connection to the app's database file, and closes it in finally so it
        // does not stay open across calls.
        SmartyAssetsDatabase db = DataBaseModule.INSTANCE.createDatabase(ApplicationProvider.getApplicationContext());
        // Room refuses queries on the main thread, so the query runs in a plain thread and get
        // blocks until it returns.
        FutureTask<List<CategoryAssetsDB>> query = new FutureTask<>(() -> db.getCategoryAssetsDao().getCachedAssets());
        new Thread(query).start();
        try {
            return query.get();
        } finally {
            db.close();
        }
    }

    @Test
    public void categoriesOfTypeReachTheList() throws Exception {
        RecyclerView list = toolsWithCategories().findViewById(R.id.toolsRecyclerView);
        assertEquals("Blazers", label(list, 0));
        assertEquals("Jackets", label(list, 1));
    }

    @Test
    public void secondRequestForTheSameTypeIsServedFromRoomFirst() throws Exception {
        // The first open fills the cache; with the server then stopped, the second open can only
        // get its rows from Room.
        toolsWithCategories().finish();
        stopServerNow();
        RecyclerView list = toolsWithCategories().findViewById(R.id.toolsRecyclerView);
        assertEquals("Jackets", label(list, 1));
    }

    @Test
    public void categoryAssetsFillTheSheet() throws Exception {
        // Row 1 is Jackets, whose two assets are expected in the grid.
        RecyclerView grid = openSheet(toolsWithCategories(), 1, 2);
        // jacket_1 can be downloaded; pro_jacket_2 is premium: PRO badge, no download icon.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.downloadIcon).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.tvPro).getVisibility());
        assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.tvPro).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.downloadIcon).getVisibility());
    }

    /** Moves the asset server to 8017 and forwards to it from 8007; every request starting with `held` after the first `passed` is held back until `release` opens. */
    private HttpServer holdingProxy(CountDownLatch release, String held, int passed) throws IOException {
        // The asset server moves to 8017 so the proxy can take 8007, the port the app calls.
        stopServerNow();
        server = new AssetServer(8017, new File("../stubs/assetserver/data"));
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8007), 0);
        AtomicInteger heldRequests = new AtomicInteger();
        // A cached pool gives each request its own thread, so a held request does not block the
        // ones that pass.
        proxy.setExecutor(Executors.newCachedThreadPool());
        proxy.createContext("/", ex -> {
            byte[] body;
            // The whole body is fetched before the hold, so only the reply to the app is delayed,
            // never the upstream request.
            try (InputStream in = new URL("http://127.0.0.1:8017" + ex.getRequestURI()).openStream()) {
                body = in.readAllBytes();
                // Example with held "/gettags" and passed 1: the first matching request counts 1
                // and passes, the second counts 2 and waits for release; URIs that do not match
                // are never held.
                if (ex.getRequestURI().toString().startsWith(held) && heldRequests.incrementAndGet() > passed) release.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // The body is sent with a fixed length equal to its size, after any hold has ended.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        proxy.start();
        return proxy;
    }

    @Test
    public void downloadMarksTheAssetCachedAndTheNextOpenUsesTheCache() throws Exception {
        // The sheet's reload of the categories from the server answers after its assets are shown.
        CountDownLatch release = new CountDownLatch(1);
        // The first /gettags answer fills the tools list; the second, the sheet's reload, is held
        // until release.
        HttpServer proxy = holdingProxy(release, "/gettags", 1);
        OpenToolsActivity activity;
        RecyclerView grid;
        try {
            activity = toolsWithCategories();
            grid = openSheet(activity, 0, 2);
            BottomSheetFullDialogViewModel model = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag("StylePicker"))
                    .get(BottomSheetFullDialogViewModel.class);
            int[] updates = {0};
            // observeForever may deliver the current value at once, so shown is read after
            // registering, and only a later update counts as the reload's answer.
            model.getBottomSheetState().observeForever(state -> updates[0]++);
            int shown = updates[0];
            release.countDown();
            waitFor(() -> updates[0] > shown);
        } finally {
            // Counting down again in finally frees any held thread if the test fails early, and
            // stop(0) closes the proxy without waiting.
            release.countDown();
            proxy.stop(0);
        }
        grid.getChildAt(0).findViewById(R.id.downloadIcon).performClick();
        waitFor(() -> {
            try {
                return cachedInRoom().size() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The only cached row must be the first Blazers asset, the one whose download icon was
        // tapped.
        assertEquals("blazer_1", cachedInRoom().get(0).getName());

        // With the sheet closed and the server stopped, reopening Blazers must come from the
        // cache, where the downloaded asset shows no download icon.
        activity.onClose();
        stopServerNow();
        grid = openSheet(activity, 0, 2);
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.downloadIcon).getVisibility());
    }

    @Test
    public void categoryTappedBeforeTheFirstCategorysAssetsArriveFillsTheGrid() throws Exception {
        // Blazers' assets are held back: the sheet has no grid yet when Jackets is tapped.
        CountDownLatch release = new CountDownLatch(1);
        // Passed 0 holds every Blazers image request, including the first.
        HttpServer proxy = holdingProxy(release, "/getimages?tag=blazers", 0);
        try {
            OpenToolsActivity activity = toolsWithCategories();
            activity.<RecyclerView>findViewById(R.id.toolsRecyclerView).getChildAt(0).performClick();
            waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("StylePicker") != null
                    && activity.getSupportFragmentManager().findFragmentByTag("StylePicker").getView() != null);
            RecyclerView categories = activity.getSupportFragmentManager().findFragmentByTag("StylePicker").requireView().findViewById(R.id.itemRV);
            waitFor(() -> categories.getChildCount() == 2);
            // Tapping Jackets in the sheet's own category list while the Blazers request is still
            // held.
            categories.getChildAt(1).performClick();
            // Jackets' two assets show in the grid.
            grid(activity, "StylePicker", 2);
        } finally {
            release.countDown();
            proxy.stop(0);
        }
    }

    @Test
    public void serverDownGivesTheAppsOwnMessage() throws Exception {
        OpenToolsActivity activity = toolsWithCategories();
        stopServerNow();
        activity.<RecyclerView>findViewById(R.id.toolsRecyclerView).getChildAt(0).performClick();
        waitFor(() -> "Internet not available!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backgroundFromServerIsInTheSavedFile() throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        MyConstants.processedBitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888); // a cut-out: all transparent
        BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        activity.findViewById(R.id.llBottomBackground).performClick();
        // The bg sheet going away is the sign that the background has been picked.
        downloadAndPickFirst(grid(activity, "bg", 2), () -> activity.getSupportFragmentManager().findFragmentByTag("bg") == null);
        // city_1.png, the first "bg" category's first background (#0e7490), is now the container's background.
        View container = activity.findViewById(R.id.rl_main_container);
        assertEquals(Color.parseColor("#0e7490"), ((BitmapDrawable) container.getBackground()).getBitmap().getPixel(1, 1));
        activity.findViewById(R.id.save).performClick();
        Intent[] next = new Intent[1];
        // The intent is captured inside the lambda because getNextStartedActivity removes it from
        // the queue.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(SaveImagePreview.class.getName(), next[0].getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(next[0].getStringExtra("img"));
        // The saved image has the container's size, not the size of the 40x40 cut-out.
        assertEquals(container.getWidth(), saved.getWidth());
        assertEquals(container.getHeight(), saved.getHeight());
    }
}
