/*
 * Drives the first-run language choice, onboarding and drawer language change under Robolectric,
 * building each activity from the intent the previous one started. Shared preferences and Firebase
 * Remote Config defaults are set first, and next pops each recorded start and checks its class, so
 * calls follow the order in which the code under test starts activities. The firstRun helper runs
 * the Compose language screen and the three-page onboarding pager through to the home activity,
 * which the tests inspect for locale, layout direction and shown text. Main-looper time only moves
 * when idle advances it, so each wait must cover the delayed work it lets run.
 */
package com.teltavo.smarty.jacket.editor.views

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.google.android.gms.ads.nativead.NativeAdView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.LanguagesActivity
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.RemoteConfigUtils
import com.teltavo.smarty.jacket.editor.views.newonboardingscreen.NewOnBoardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J2/J3: the first run's language choice and onboarding, and the drawer's language change. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * Created empty because each test launches its own activities through Robolectric; the rule
     * only reaches whatever Compose content those activities set.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A singleton that both the tests and the activities read and write, so a value such as the
     * chosen language carries from one step of a flow to the next.
     */
    private val prefs = SharedPreferencesManager.getInstance()

    @After
    fun onboardingOff() {
        // firstRun and languageScreenAdRegistersItsViews turn these flags on, so they are set back
        // to false after every test to keep them from staying in effect for later ones.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("onboarding_screen_show" to false, "localization_native_ad" to false))
    }

    private fun next(cls: Class<*>): Intent {
        // With no recorded start, intent is null and the next line fails; otherwise the returned
        // intent keeps its extras and flags for building the next activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return intent
    }

    /**
     * Runs main-looper tasks that fall due within ms milliseconds of clock time; idle(3100), for
     * example, moves the clock 3.1 seconds.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** SplashActivity on a first run: remote config set up, then LanguagesActivity. */
    private fun firstRun(language: String): MainActivity {
        // Clearing the onboarding flag and resetting the language to English makes this a first
        // run whatever test ran before.
        prefs.setBoolean(MyConstants.isOnBoarding, false)
        prefs.setString("Language", "en")
        // With onboarding on, Continue must lead to NewOnBoardingActivity, which next checks
        // below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("onboarding_screen_show" to true))
        RemoteConfigUtils.init()
        // The language screen is started directly, and its Compose rows are then found by their
        // visible text.
        Robolectric.buildActivity(LanguagesActivity::class.java, Intent(app, LanguagesActivity::class.java)).setup()
        compose.onNodeWithText(language).performClick()
        compose.onNodeWithText(app.getString(R.string.tv_continue)).performClick()
        // Gives the code after Continue 200 ms of looper time before the onboarding start is
        // checked.
        idle(200)

        val onboarding = Robolectric.buildActivity(NewOnBoardingActivity::class.java, next(NewOnBoardingActivity::class.java)).setup().get()
        val nextButton = onboarding.findViewById<TextView>(R.id.ivNext)
        // Joins title and description, so a before-and-after comparison checks both texts at once.
        val firstPage = { onboarding.findViewById<TextView>(R.id.tvOnBoardingTitle).text.toString() + " / " +
                onboarding.findViewById<TextView>(R.id.tvOnBoardingDec).text }
        val atStart = firstPage()
        nextButton.performClick()
        // Setting the pager back to 0 stands in for a swipe; after 500 ms the first page's texts
        // must be restored.
        onboarding.findViewById<ViewPager>(R.id.viewPager).currentItem = 0 // swiped back
        idle(500)
        assertEquals(atStart, firstPage())
        nextButton.performClick()
        nextButton.performClick()
        idle(500)
        // From page 0, two Next clicks land on index 2, the last page, where the button shows the
        // final label.
        assertEquals(2, onboarding.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals(app.getString(R.string.tV_body_shaper), onboarding.findViewById<TextView>(R.id.tvOnBoardingDec).text.toString())
        assertEquals(app.getString(R.string.lets_go_onboarding), nextButton.text.toString())
        // On the last page Next finishes onboarding, records it as completed and starts
        // MainActivity, which is built and returned.
        nextButton.performClick()
        assertTrue(onboarding.isFinishing)
        assertTrue(PreferenceManager(app).isOnboardingCompleted)
        return Robolectric.buildActivity(MainActivity::class.java, next(MainActivity::class.java)).setup().get()
    }

    @Test
    fun firstRunInSpanishReachesHomeInSpanishAndLaterStartsGoHome() {
        val home = firstRun(app.getString(R.string.tv_spanish))
        // The choice replaces the "en" that firstRun stored under "Language", and the home
        // configuration follows it.
        assertEquals("es", prefs.getString("Language", ""))
        assertEquals("es", home.resources.configuration.locales[0].language)
        val shown = ArrayList<View>()
        // Exactly one view shows this Spanish text, so the home layout was inflated with Spanish
        // resources.
        home.window.decorView.findViewsWithText(shown, "Creador de historias", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)

        // A later launch through SplashActivity, with onboarding recorded as done, must first
        // start MainActivity once 3.1 seconds have passed.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(3100)
        next(MainActivity::class.java)
    }

    @Test
    fun firstRunInArabicReachesHomeRightToLeft() {
        val home = firstRun(app.getString(R.string.tv_arabic))
        // Arabic must set both the locale language and a right-to-left layout direction.
        assertEquals("ar", home.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.resources.configuration.layoutDirection)
    }

    @Test
    fun languageScreenAdRegistersItsViews() {
        // The After hook turns this ad flag back off.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("localization_native_ad" to true))
        RemoteConfigUtils.init()
        val screen = Robolectric.buildActivity(LanguagesActivity::class.java).setup().get()
        // Spacer, header and five languages fill indices 0 to 6, so index 7 is the ad item, and
        // scrolling to it makes the lazy list compose it.
        compose.onNode(hasScrollAction()).performScrollToIndex(7) // after the spacer, the header and five languages
        compose.waitForIdle()
        val ads = ArrayList<View>()
        screen.window.decorView.findViewsWithText(ads, "Sponsored", View.FIND_VIEWS_WITH_TEXT)
        // Walks up from the only view showing "Sponsored" to its enclosing NativeAdView; single
        // fails if the label is shown zero or several times.
        val ad = generateSequence(ads.single()) { it.parent as? View }.filterIsInstance<NativeAdView>().first()
        // Each asset view in the layout must be the one set on the ad view.
        assertEquals(ad.findViewById<View>(R.id.ad_headline), ad.headlineView)
        assertEquals(ad.findViewById<View>(R.id.ad_body), ad.bodyView)
        assertEquals(ad.findViewById<View>(R.id.ad_media), ad.mediaView)
        assertEquals(ad.findViewById<View>(R.id.ad_call_to_action), ad.callToActionView)
    }

    @Test
    fun drawerLanguageChangeRestartsHomeInNewLanguage() {
        // as a first run with onboarding off (the remote default) leaves it: language chosen, no onboarding
        prefs.setBoolean(MyConstants.isOnBoarding, true)
        prefs.setString("Language", "en")
        // Built without an intent; the drawer's language row then starts LanguageActivity.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.languageLayout).performClick()
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, next(LanguageActivity::class.java)).setup().get()
        // Lets the RecyclerView lay out its rows, since findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        idle(100)
        val rows = screen.findViewById<RecyclerView>(R.id.rvLanguage)
        // The row at adapter position 3 is the one this test expects to store as "pt".
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val continueButton = screen.findViewById<Button>(R.id.btnContinue)
        // Two down/up pairs 10 ms apart act as a double tap, and the checks below still allow only
        // one restart.
        repeat(2) { // a quick double tap
            continueButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            continueButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            idle(10)
        }
        // 1100 ms lets the delayed work after Continue finish.
        idle(1100)
        assertTrue(screen.isFinishing)
        assertEquals("pt", prefs.getString("Language", ""))
        val restart = next(MainActivity::class.java)
        // generateSequence stops at the first null, when the queue is empty, so this counts any
        // further home starts.
        val again = generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == MainActivity::class.java.name }
        assertEquals(0, again) // one restart only
        // The flags must be exactly these two, no more.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
        val newHome = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        assertEquals("pt", newHome.resources.configuration.locales[0].language)
    }

    @Test
    fun drawerLanguageScreenRecreatedDuringTheAdWaitMovesOnNoMore() {
        prefs.setBoolean(MyConstants.isOnBoarding, true)
        prefs.setString("Language", "en")
        // With this set to 1, Continue must show a wait dialog before moving on.
        PreferenceManager(app).setAdsConfigInterstitialLocalization(1)
        try {
            val controller = Robolectric.buildActivity(LanguageActivity::class.java).setup()
            idle(100)
            controller.get().findViewById<Button>(R.id.btnContinue).performClick()
            // After 1100 ms the latest dialog must be the wait dialog, still showing.
            idle(1100)
            val wait = ShadowDialog.getLatestDialog()
            assertTrue(wait.isShowing)
            // The old instance's pending step must neither leave its dialog showing nor start any
            // activity once 5100 ms have passed.
            controller.recreate() // rotated during the five-second wait
            idle(5100)
            assertFalse(wait.isShowing)
            assertNull(shadowOf(app).nextStartedActivity)
        } finally {
            PreferenceManager(app).setAdsConfigInterstitialLocalization(0) // the preferences file outlives the test
        }
    }
}
