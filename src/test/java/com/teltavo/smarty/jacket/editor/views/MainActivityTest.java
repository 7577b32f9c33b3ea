/*
 * Checks MainActivity's home tiles, drawer rows, back handling and offline dialog under
 * Robolectric, building the activity fresh before each test and draining the main looper so posted
 * work has run. The click helper taps a view by id, drains the looper and returns the next
 * recorded activity start, or null when the tap only shows a fragment; assertPicker then finds
 * that fragment by tag. The After hook resets two static flow flags, among them body_shaper, which
 * the tiles set.
 */
package com.teltavo.smarty.jacket.editor.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity home;

    @Before
    public void start() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void resetFlow() {
        // Static fields outlive the activity, so they are cleared for the next test.
        Constants.isImplementingNewSuits = false;
        MyConstants.body_shaper = false;
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started no activity, as with the picker tiles.
        return shadowOf(home).getNextStartedActivity();
    }

    private void assertPicker(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is also the failure message when the fragment is missing.
        assertNotNull(tag, home.getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void tilesStartWhatTheirHandlersName() {
        assertEquals(FramesListActivity.class.getName(), click(R.id.llStoryMaker).getComponent().getClassName());
        assertEquals(CreativityActivity.class.getName(), click(R.id.llCreation).getComponent().getClassName());
        // llMenSuits shows the style picker, while llBodyShaper and llMenJackets both show the
        // image picker but set body_shaper to true and false, and jackets also sets styling_type.
        click(R.id.llMenSuits);
        assertPicker("StylePicker");
        click(R.id.llBodyShaper);
        assertPicker("ImagePicker");
        assertTrue(MyConstants.body_shaper);
        click(R.id.llMenJackets);
        assertPicker("ImagePicker");
        assertFalse(MyConstants.body_shaper);
        assertEquals("man_style", MyConstants.styling_type);
    }

    @Test
    public void drawerRowsDoWhatTheirHandlersSay() {
        // Rate and more open ACTION_VIEW intents, share wraps its intent in a chooser, and privacy
        // opens its fixed page address.
        assertEquals(Intent.ACTION_VIEW, click(R.id.rateLayout).getAction());
        assertEquals(Intent.ACTION_CHOOSER, click(R.id.shareLayout).getAction());
        assertEquals("https://privacy-policy.example/home", click(R.id.privacyLayout).getDataString());
        assertEquals(LanguageActivity.class.getName(), click(R.id.languageLayout).getComponent().getClassName());
        assertEquals(CreativityActivity.class.getName(), click(R.id.myPhotosLayout).getComponent().getClassName());
        assertEquals(LatestPremiumActivity.class.getName(), click(R.id.mypremium).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, click(R.id.moreLayout).getAction());
    }

    @Test
    public void backShowsTheExitDialog() {
        home.onBackPressed();
        assertTrue(home.exitDialog.isShowing());
    }

    @Test
    public void offlineDialogShowsWhileOfflineAndClosesWhenBack() {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active Wi-Fi network as disconnected; each broadcast then makes the activity
        // check connectivity again.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Because of this repeat, the loop at the end checks that no second offline dialog is left
        // showing.
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)); // a repeated disconnect event
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((com.teltavo.smarty.jacket.editor.BaseActivity) home).getNoInternetDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        home.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((com.teltavo.smarty.jacket.editor.BaseActivity) home).getNoInternetDialog().isShowing());
        // getShownDialogs lists every dialog shown so far, so any offline dialog, known by its
        // try-again button, that is still showing after reconnection fails here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && dialog.findViewById(R.id.btnTryAgain) != null);
        }
    }
}
