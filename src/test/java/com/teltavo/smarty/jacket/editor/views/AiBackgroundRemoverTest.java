/*
 * Drives the app's AI background removal under Robolectric against a local HTTP server on port
 * 8006, starting either from the home tile (through the gallery result and the dialog's button) or
 * from the editor's button. Small helpers build a 120x90 test photo, step the main looper until a
 * condition holds, find a view by its text and skip queued intents. Each test either runs a
 * RemovalServer with a key, or briefly claims the port and then puts a plain HttpServer on it, or
 * leaves the port empty. The tests then check the toast, MyConstants.processedBitmap, the next
 * started screen or the editor's layers. The static fields and the no-ads preference outlive a
 * test, so tearDown resets them after each one.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper;
import com.teltavo.smarty.jacket.editor.utils.Constants;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import bgremover.RemovalServer;

/** Home "AI background remover" against the stand-in removal server on 127.0.0.1:8006 (bg_remover_url). */
@RunWith(RobolectricTestRunner.class)
public class AiBackgroundRemoverTest {
    /**
     * Set only by the tests that keep a RemovalServer running; it stays null otherwise, which is
     * why tearDown checks it first.
     */
    private RemovalServer server;

    @After
    public void tearDown() {
        // Stopping the server frees port 8006, so the next test's start loop can bind it.
        if (server != null) server.stop();
        // These statics persist between tests in the same process; clearing them stops one test's
        // cut-out from satisfying another test's assertNull.
        MyConstants.processedBitmap = null;
        MyConstants.selected_img = null;
        MyConstants.newSuitBitmap = null;
        Constants.isImplementingNewSuits = false;
        // Two tests set this preference to true; resetting it keeps the other tests on the default
        // path.
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", false);
    }

    /** Other checkouts on this machine may run this test at the same time: wait for the port. */
    private static RemovalServer start(String key) throws Exception {
        // Retries the bind every 500 ms and rethrows on the 121st BindException (i == 120), so the
        // wait lasts at most about 60 seconds. Any other exception from the constructor propagates
        // at once.
        for (int i = 0; ; i++) {
            try {
                return new RemovalServer(8006, key);
            } catch (BindException e) {
                if (i == 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** A 120x90 photo: a plain blue backdrop and an orange disc in the middle. */
    static Bitmap photo() {
        int[] pixels = new int[120 * 90];
        for (int i = 0; i < pixels.length; i++) {
            // Pixel i sits at column i % 120 and row i / 120, and dx, dy measure from the centre
            // (60, 45). For example (3, 3) gives dx = -57, dy = -42 and 3249 + 1764 > 625, so it
            // is blue; (60, 45) gives 0 and is orange.
            int dx = i % 120 - 60, dy = i / 120 - 45;
            // A squared distance of at most 625 means the disc has a radius of 25 pixels; the
            // tests' alpha probes at (3, 3), (110, 80) and (60, 45) rely on this split.
            pixels[i] = dx * dx + dy * dy <= 625 ? Color.rgb(230, 150, 30) : Color.rgb(40, 90, 200);
        }
        // A bitmap created from an int array is immutable, so the copy provides a mutable
        // ARGB_8888 bitmap.
        return Bitmap.createBitmap(pixels, 120, 90, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 1000 rounds, each advancing the looper clock by 50 ms and sleeping 25 ms so
        // background threads can progress. It returns quietly on timeout, so callers assert the
        // condition again afterwards.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
    }

    private static View tile(View view, String text) {
        // contentEquals compares characters, so it matches a label held as any CharSequence and
        // not only as a String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first and in child order: the first matching TextView wins, and null means no view
        // in the tree carries the text.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tile(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The home tile, the photo back from the gallery, then the dialog's button. */
    private MainActivity removeFromHome() throws Exception {
        // The photo goes through a JPEG file and a file Uri, the way a gallery pick arrives,
        // rather than being handed over in memory.
        File file = new File(ApplicationProvider.getApplicationContext().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo().compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tile(activity.getWindow().getDecorView(), activity.getString(R.string.ll_ai_background_remover)).performClick();
        // Runs the work the tile's click posted before the picked photo is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // The gallery result is delivered straight to onActivityResult; no picker activity is run.
        activity.onActivityResult(7458, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Clicks the button in whichever dialog the result opened; this click sends the upload.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_enhance).performClick();
        return activity;
    }

    /** Skips the screens started before (the picker's intents), up to the given one. */
    private static boolean started(Activity activity, Class<?> screen) {
        // Peeks without removing and consumes only the intents that do not match. On a match it
        // leaves that intent queued, so the caller's next getNextStartedActivity returns it. It
        // returns false once the queue is empty.
        for (Intent next; (next = shadowOf(activity).peekNextStartedActivity()) != null; shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return true;
        }
        return false;
    }

    @Test
    public void plainBackdropComesBackTransparentAndReachesSavedImage() throws Exception {
        // This key yields a cut-out; the test that uses another-key shows that a mismatching key
        // ends in the failure toast.
        server = start("local-test-key");
        MainActivity activity = removeFromHome();
        waitFor(() -> started(activity, SavedImage.class));

        // Because started() left the SavedImage intent at the head of the queue, this call returns
        // exactly that intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavedImage.class.getName(), next.getComponent().getClassName());
        assertEquals("croper", next.getStringExtra("from"));
        Bitmap cutOut = MyConstants.processedBitmap;
        // The width of 120 shows the cut-out keeps the photo's size. The two corner probes lie in
        // the blue backdrop and must be fully transparent, while the disc's centre stays opaque.
        assertEquals(120, cutOut.getWidth());
        assertEquals(0, Color.alpha(cutOut.getPixel(3, 3)));
        assertEquals(0, Color.alpha(cutOut.getPixel(110, 80)));
        assertEquals(255, Color.alpha(cutOut.getPixel(60, 45)));
        // Building SavedImage from the same intent checks that it displays the very bitmap object
        // kept in MyConstants.processedBitmap.
        SavedImage saved = Robolectric.buildActivity(SavedImage.class, next).setup().get();
        ImageView shown = saved.findViewById(R.id.imageView);
        assertSame(cutOut, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void wrongKeyGivesTheAppsMessage() throws Exception {
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", true); // premium: no ad gate
        server = start("another-key");
        MainActivity activity = removeFromHome();
        // waitFor does not fail on its own, so the assertion below repeats the condition.
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // On failure no cut-out is stored and SavedImage is never started.
        assertNull(MyConstants.processedBitmap);
        assertFalse(started(activity, SavedImage.class));
    }

    /** On the removal server's port: answers the upload with 200 and the given text; the result it names is not there (404). */
    private static HttpServer answering(String text) throws Exception {
        // Binding throws BindException while another process holds 8006; callers first run
        // start(...).stop() so this bind finds the port free.
        HttpServer stub = HttpServer.create(new InetSocketAddress("127.0.0.1", 8006), 0);
        stub.createContext("/", ex -> {
            byte[] body = text.getBytes(StandardCharsets.UTF_8);
            // A POST (the upload) gets 200 with the text. Any other method, such as fetching the
            // URL named in the text, gets 404 with the same body; the body's length is sent as the
            // content length.
            ex.sendResponseHeaders("POST".equals(ex.getRequestMethod()) ? 200 : 404, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        stub.start();
        return stub;
    }

    @Test
    public void unreadableAnswersGiveTheAppsMessage() throws Exception {
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", true);
        // start waits until 8006 can be bound and stop frees it, so each stub below binds without
        // racing.
        start("local-test-key").stop(); // waits for the port as above
        // an answer without the url, then a url whose download fails
        for (String answer : new String[]{"{}", "{\"url\": \"http://127.0.0.1:8006/result/1.png\"}"}) {
            // Each answer gets a fresh stub, which finally stops so the next round can bind the
            // port again.
            HttpServer stub = answering(answer);
            try {
                // The wait below accepts any non-null toast, so this reset keeps the previous
                // round's toast from ending the wait early.
                ShadowToast.reset();
                removeFromHome();
                waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
                assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
                // After a failure the dialog is closed, not left waiting.
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
                assertNull(MyConstants.processedBitmap);
            } finally {
                // stop(0) closes the server at once instead of waiting for open exchanges.
                stub.stop(0);
            }
        }
    }

    /** The editor with the photo as its bottom layer and a suit over it, as home's new suits leave it. */
    private static ViewGroup editorWithPhotoAndSuit() throws InterruptedException {
        // These are set before the activity is built, so its setup lays the photo as layer 0 and
        // the suit as layer 1.
        MyConstants.processedBitmap = photo();
        MyConstants.newSuitBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        Constants.isImplementingNewSuits = true;
        MainEditorActivity activity = Robolectric.buildActivity(MainEditorActivity.class).setup().get();
        ViewGroup canvas = activity.findViewById(R.id.rl_resizeableView);
        // A timeout in waitFor is silent, so the assert makes it fail.
        waitFor(() -> canvas.getChildCount() == 2);
        assertEquals(2, canvas.getChildCount());
        return canvas;
    }

    private static Bitmap bottomLayer(ViewGroup canvas) {
        // Child 0 is the bottom layer; its iv_container holds the bitmap that the tests compare by
        // identity.
        return ((BitmapDrawable) ((ImageView) canvas.getChildAt(0).findViewById(R.id.iv_container)).getDrawable()).getBitmap();
    }

    @Test
    public void editorsAiButtonTwiceReplacesThePhotoLayerEachTime() throws Exception {
        server = start("local-test-key");
        ViewGroup canvas = editorWithPhotoAndSuit();
        // The button sits outside the canvas, so it is searched from the root view.
        View button = canvas.getRootView().findViewById(R.id.ivAiBackgroundRemover);
        // Keeps the original object so the wait can tell when processedBitmap has been replaced.
        Bitmap photo = MyConstants.processedBitmap;
        button.performClick();
        // Done only when a new bitmap object has replaced processedBitmap and the bottom layer
        // already shows it.
        waitFor(() -> MyConstants.processedBitmap != photo && bottomLayer(canvas) == MyConstants.processedBitmap);
        Bitmap first = MyConstants.processedBitmap;
        assertSame(first, bottomLayer(canvas));
        button.performClick();
        // The second click starts from the first result and waits for yet another object.
        waitFor(() -> MyConstants.processedBitmap != first && bottomLayer(canvas) == MyConstants.processedBitmap);
        assertSame(MyConstants.processedBitmap, bottomLayer(canvas));
        // Still two children: each result replaces the photo layer in place instead of adding a
        // layer.
        assertEquals(2, canvas.getChildCount());
    }

    @Test
    public void editorsAiButtonWithAnAnswerThatIsNoJsonGivesTheAppsMessage() throws Exception {
        start("local-test-key").stop(); // holding the port first: no other checkout's server answers
        // The HTML body makes the 200 answer something other than JSON.
        HttpServer busy = answering("<html>Service busy</html>");
        try {
            ViewGroup canvas = editorWithPhotoAndSuit();
            canvas.getRootView().findViewById(R.id.ivAiBackgroundRemover).performClick();
            waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            // The progress bar is hidden again after the failure.
            assertEquals(View.GONE, canvas.getRootView().findViewById(R.id.bgRemoverProgressBar).getVisibility());
        } finally {
            busy.stop(0);
        }
    }

    @Test
    public void serverDownGivesTheAppsMessage() throws Exception {
        start("local-test-key").stop(); // holding the port first: no other checkout's server answers
        // Nothing listens on 8006 after the stop above, so the upload cannot connect.
        removeFromHome();
        waitFor(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        // A failed connection leaves no cut-out behind.
        assertNull(MyConstants.processedBitmap);
    }
}
