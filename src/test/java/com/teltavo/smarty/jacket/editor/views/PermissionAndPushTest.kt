/*
 * Drives the permission screen and the messaging service under Robolectric and checks where each
 * one sends the user. Each permission-screen test first clears the onboarding flag through
 * permissionScreen, then acts on the screen, and ends with assertLeadsHome. assertLeadsHome
 * expects the screen finishing, the onboarding flag true, and MainActivity started with
 * fromSplash. The push tests put string pairs into a Bundle, hand the RemoteMessage built from it
 * straight to a freshly set-up service, and then read the application's queue of started
 * activities.
 */
package com.teltavo.smarty.jacket.editor.views

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.google.firebase.messaging.RemoteMessage
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.MyFirebaseMessagingService
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4: the permission screen's allow and skip; J18: a push data message. */
@RunWith(RobolectricTestRunner::class)
class PermissionAndPushTest {
    /**
     * The application through which the screens start activities; shadowOf(app) holds the queue of
     * started intents that the assertions read.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The exact array, in this order, that the allow button is expected to request;
     * assertArrayEquals compares position by position, so a reordering in the screen fails the
     * allow test.
     */
    private val permissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)

    private fun permissionScreen(): PermissionActivity {
        // Setting the flag to false first means a true value read in assertLeadsHome can only have
        // been written by the screen.
        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, false)
        return Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
    }

    private fun assertLeadsHome(screen: PermissionActivity) {
        assertTrue(screen.isFinishing)
        assertTrue(SharedPreferencesManager.getInstance().getBoolean(MyConstants.isOnBoarding, false))
        // nextStartedActivity removes the intent from the queue, so a second call would return the
        // following one or null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("fromSplash", false))
    }

    @Test
    fun skipLeadsHome() {
        val screen = permissionScreen()
        screen.findViewById<View>(R.id.ivCross).performClick()
        assertLeadsHome(screen)
    }

    @Test
    fun allowAsksThenLeadsHomeWhenGranted() {
        val screen = permissionScreen()
        screen.findViewById<View>(R.id.btnAllow).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(101, request.requestCode)
        assertArrayEquals(permissions, request.requestedPermissions)
        // Granting on the shadow application before delivering the result keeps any permission
        // check the screen makes afterwards in line with the GRANTED results passed below.
        shadowOf(app).grantPermissions(*permissions)
        // The callback is called directly because no system dialog runs here; the three GRANTED
        // entries answer the three requested permissions in order.
        screen.onRequestPermissionsResult(101, permissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        assertLeadsHome(screen)
    }

    @Test
    fun imagesGrantedInSettingsLeadHome() {
        val screen = permissionScreen()
        screen.findViewById<View>(R.id.btnAllow).performClick()
        // All three are denied, after which the screen is expected to show a dialog whose yes
        // button opens the app's details page in Settings.
        screen.onRequestPermissionsResult(101, permissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Clearing the queue makes the next started activity read in assertLeadsHome one that was
        // started after returning from Settings.
        shadowOf(app).clearNextStartedActivities()
        // Only images and camera are granted, notifications stay denied, and RESULT_CANCELED comes
        // back as from a back press; the screen is still expected to move on to home.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertLeadsHome(screen)
    }

    private fun push(vararg data: Pair<String, String>) {
        // Each pair becomes a string extra of the bundle, beside a fixed from value.
        val bundle = Bundle().apply { putString("from", "sender"); data.forEach { putString(it.first, it.second) } }
        // setupService creates the service, and the message is then delivered synchronously, so
        // any intent it starts is already queued when push returns.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(bundle))
    }

    @Test
    fun pushWithAppLinkOpensSplashWithTheLink() {
        push("appLink" to "https://example.com/suits", "title" to "New suits")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertEquals("https://example.com/suits", intent.getStringExtra("appLink"))
        // The service starts the activity from a non-activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun pushWithoutAppLinkOpensNothing() {
        push("title" to "New suits")
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
