/*
 * Opens the premium screen as a user does, by tapping the PRO icon on a home screen with
 * onboarding done, and drives a monthly purchase through BillingClient. Whether that purchase
 * counts as paid depends on what BillingClient.ownedPurchases holds before the screen opens. The
 * no-ads state lives in two places: SharedPrefHelper's IS_NO_ADS_ENABLED and the
 * PirorityAdsManager singleton. After each test, unpaid empties the list and resets both of these.
 */
package com.teltavo.smarty.jacket.editor.views

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J15: the premium screen over the billing stand-in, opened from home's PRO button. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        BillingClient.ownedPurchases.clear()
        SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", false)
        PirorityAdsManager.getInstance().setEnabledNoAds(false)
    }

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun premiumFromHome(): LatestPremiumActivity {
        // Onboarding is set to true so home opens normally; the click's intent is then replayed
        // into a new activity controller, because Robolectric does not launch started activities
        // by itself.
        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, true)
        home().findViewById<View>(R.id.ivPro).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LatestPremiumActivity::class.java.name, intent.component!!.className)
        val premium = Robolectric.buildActivity(LatestPremiumActivity::class.java, intent).setup().get()
        // Runs whatever the screen posted to the main looper during setup before the test reads
        // its views.
        shadowOf(Looper.getMainLooper()).idle()
        return premium
    }

    private fun buyMonthly(premium: LatestPremiumActivity) {
        // The monthly card is selected before the buy button so that the purchase targets that
        // plan.
        premium.findViewById<View>(R.id.csMonthly).performClick()
        premium.findViewById<View>(R.id.btnBuyPremium).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pricesComeFromBilling() {
        val premium = premiumFromHome()
        assertEquals("$1.99", premium.findViewById<TextView>(R.id.tvPriceWeek).text.toString())
        assertEquals("$4.99", premium.findViewById<TextView>(R.id.tvPriceMonth).text.toString())
        assertEquals("$29.99", premium.findViewById<TextView>(R.id.tvPriceYear).text.toString())
    }

    @Test
    fun unpaidPurchaseLeavesEveryGateShut() {
        val premium = premiumFromHome()
        buyMonthly(premium)
        assertFalse(SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED"))
        assertFalse(PirorityAdsManager.getInstance().isEnabledNoAds)
        assertFalse(premium.isFinishing)
        // generateSequence pops every queued intent until null, so the check covers every activity
        // started so far, not only the latest.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == SplashActivity::class.java.name })
        // A new home screen reads the no-ads state when it is created; a still-visible PRO icon
        // shows the unpaid purchase unlocked nothing.
        assertEquals(View.VISIBLE, home().findViewById<View>(R.id.ivPro).visibility)
    }

    @Test
    fun paidPurchaseSetsFlagAndRestartsThroughSplash() {
        // Seeding an owned purchase before the screen opens is what makes the monthly purchase
        // count as paid; the JSON carries a product id and a purchase token.
        BillingClient.ownedPurchases.add(Purchase("{\"productId\":\"item_1m\",\"purchaseToken\":\"t\"}", "sig"))
        val premium = premiumFromHome()
        buyMonthly(premium)
        assertTrue(SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED"))
        // The same Purchase object put in the list is expected to have been acknowledged by the
        // screen.
        assertTrue(BillingClient.ownedPurchases[0].isAcknowledged)
        assertTrue(premium.isFinishing)
        // After a paid purchase the screen finishes and starts the splash, from which the app flow
        // runs again.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, home().findViewById<View>(R.id.ivPro).visibility)
    }
}
