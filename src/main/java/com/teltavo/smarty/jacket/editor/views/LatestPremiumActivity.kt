/*
 * Shows a subscription screen with weekly, monthly and yearly plans, and runs their purchase
 * through AppBillingClient. onCreate binds the layout, reads the launch extras, creates the
 * billing client, then calls getSubscriptionDetails and initListeners in that order. The
 * connection callback stores the returned SkuDetails in skuDetail and writes their prices into the
 * views on the UI thread. Tapping a plan card records membershipType, and the buy button turns it
 * into a SKU string that buySku looks up in skuDetail. Purchase callbacks write the no-ads flag to
 * SharedPrefHelper and PirorityAdsManager, and a successful purchase restarts the app at
 * SplashActivity.
 */
package com.teltavo.smarty.jacket.editor.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.teltavo.smarty.jacket.editor.BaseActivity
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.ActivityPremiumBinding
import com.teltavo.smarty.jacket.editor.iab.AppBillingClient
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.updateLocale

import fc.ProductItem
import gc.PurchaseListener
import gc.SkuDetailsListener
import ic.SkuDetails

class LatestPremiumActivity : BaseActivity() {

    /**
     * Assigned in onCreate right after setContentView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ActivityPremiumBinding
    /**
     * 0 selects weekly, 1 selects monthly, and any other value selects yearly. It starts at 0, so
     * pressing buy without tapping a card buys the weekly SKU.
     */
    private var membershipType: Int = 0
    /**
     * Set from the "fromSplash" extra. Together with fromOnBoard it decides whether leaving this
     * screen opens MainActivity.
     */
    var fromPro = false
    var fromOnBoard = false
    /**
     * Created in onCreate before getSubscriptionDetails runs. The !! in that method and in buySku
     * depend on this order.
     */
    private var appBillingClient: AppBillingClient? = null

    /**
     * Null until the billing connection's ok callback delivers the product list. Every other
     * connection callback only logs, so the list stays null after those outcomes.
     */
    var skuDetail: List<SkuDetails>? = null

    /**
     * Does nothing while skuDetail is null or empty, for example before the connection succeeds.
     * Otherwise it starts a purchase flow for every item whose sku equals the argument.
     */
    private fun buySku(sku: String) {
        if (skuDetail != null && !skuDetail!!.isEmpty()) {
            for (item in skuDetail!!) {
                if (item.sku == sku) {
                    appBillingClient!!.purchaseSkuItem(this@LatestPremiumActivity, item)
                }
            }
        }
    }

    /**
     * Passes two listeners to connect. The first receives the product list or a connection
     * outcome, and the second receives purchase results started later through buySku.
     */
    private fun getSubscriptionDetails() {

        appBillingClient!!.connect(this@LatestPremiumActivity, object : SkuDetailsListener {
            override fun ok(subscriptionItems: List<SkuDetails>) {
                Log.d("PremiumActivity", "InappBilling connection ok do other .${Gson().toJson(subscriptionItems)}")
                // Stored before the network check. Purchases can therefore still find their items
                // even when the fallback prices below are shown.
                skuDetail = subscriptionItems
                // runOnUiThread posts the view updates to the main thread, or runs them
                // immediately if the callback is already on it.
                runOnUiThread {
                    try {
                        //1. Check if there is internet Connection
                        if (!isNetworkConnected(this@LatestPremiumActivity)) {

                            //If no internet, set default price
                            binding.tvPriceWeek.text = "$ 2.99"
                            // Fixed fallback texts are shown when there is no active connected
                            // network. They replace the store prices only in the views.
                            binding.tvPriceMonth.text = "$ 10.99"
                            binding.tvPriceYear.text = "$ 119.99"

                            // Exits only this lambda, which skips the price loop below.
                            return@runOnUiThread //return from here
                        }

                        // Each recognised SKU fills its own price view, and SKUs not listed in the
                        // when are ignored. If an item has null pricing, the !! throws, the catch
                        // prints it, and break leaves the remaining items unprocessed. For
                        // example, with [item_1w, item_1m without pricing, item_1year], only the
                        // weekly price is written.
                        for (item in skuDetail!!) {
                            try {
                                when (item.sku) {
                                    "item_1w" -> {
                                        Log.d("PremiumActivity", "Constants.SKU_ITEM_WEEKLY")
                                        binding.tvPriceWeek.text = item.pricing!!.price
                                    }
                                    "item_1m" -> {
                                        Log.d("PremiumActivity", "Constants.SKU_ITEM_MONTHLY")
                                        binding.tvPriceMonth.text = item.pricing!!.price
                                    }
                                    "item_1year" -> {
                                        Log.d("PremiumActivity", "Constants.SKU_ITEM_YEARLY")
                                        binding.tvPriceYear.text = item.pricing!!.price
                                    }
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                break //exit from for loop
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            override fun error() {
                Log.d("PremiumActivity", "InappBilling simple error.")
            }

            override fun serviceDisconnected() {
                Log.d("PremiumActivity", "InappBilling service disconnected.")
            }

            override fun serviceUnavailable() {
                Log.d("PremiumActivity", "InappBilling service unavailable.")
            }

            override fun billingUnavailable() {
                Log.d("PremiumActivity", "InappBilling billing unavailable.")
            }

            override fun itemUnavailable() {
                Log.d("PremiumActivity", "InappBilling item not available.")
            }

            override fun developerError() {
                Log.d("PremiumActivity", "InappBilling developer error.")
            }

            override fun featureNotSupported() {
                Log.d("PremiumActivity", "InappBilling feature not available.")
            }

            override fun disconnected() {
                Log.d("PremiumActivity", "InappBilling connection disconnected.")
            }


        }, object : PurchaseListener {
            // Stores the flag and updates the ads manager. It then opens SplashActivity and
            // finishes this screen so it leaves the back stack.
            override fun ok(productItem: ProductItem) {
                Log.d("King", "onProductPurchased() -> " + productItem.sku)
                Log.d("King", "onProductPurchased() -> " + productItem.productId)

                SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", true)
                PirorityAdsManager.getInstance().setEnabledNoAds(true)
                val intent = Intent(this@LatestPremiumActivity, SplashActivity::class.java)
                startActivity(intent)
                finish()
            }

            // The error string is not shown. Instead the dialog offers to open the store's
            // subscription settings page, and Cancel dismisses it.
            override fun error(error: String) {

                val alertDialog = AlertDialog.Builder(this@LatestPremiumActivity)
                alertDialog.apply {
                    setMessage("There is a problem with your subscription. Click CONTINUE to go to the Google Play subscription settings to fix your payment method.")
                    setCancelable(true)
                    setPositiveButton("Continue") { di, i -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))) }
                    // create().show() is chained on the builder returned by setNegativeButton,
                    // which is the same builder that was configured above.
                    setNegativeButton("Cancel") { di, i -> di.cancel() }.create().show()
                }
            }

            // Sets the same flags as a successful purchase but stays on this screen.
            override fun isAlreadyOwned() {
                SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", true)
                PirorityAdsManager.getInstance().setEnabledNoAds(true)
            }

            // Writes false to both the preference and the ads manager.
            override fun userCancelled() {
                SharedPrefHelper.writeBoolean("IS_NO_ADS_ENABLED", false)
                PirorityAdsManager.getInstance().setEnabledNoAds(false)
            }


        })
    }

    /**
     * Wraps the base context in the locale saved under "Language", defaulting to the English
     * value. This must happen here, before resources are loaded, so that strings on this screen
     * use that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            newBase.updateLocale(SharedPreferencesManager.getInstance().getString(
            "Language", ApplicationLocale.en.value))
        )

    }
    /**
     * Returns true only when an active network exists and reports itself connected. A null active
     * network counts as offline.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = cm.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * When launched from the splash or onboarding flow, MainActivity is opened before finishing.
     * Otherwise the screen just finishes and returns to whatever started it.
     */
    override fun onBackPressed() {
        if (fromPro || fromOnBoard) {
            startActivity(Intent(this@LatestPremiumActivity, MainActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned here, ahead of getSubscriptionDetails and initListeners, because
        // both use it.
        DataBindingUtil.setContentView<ActivityPremiumBinding>(
            this,R.layout.activity_premium
        ).also { binding = it }

        // Runs once per creation, including when the activity is recreated.
        AnalyticsManager.getInstance().sendAnalytics("subscription_screen_open","subscription_screen")
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        // Because of the else-if, fromOnBoard is read only when the "fromSplash" extra is absent.
        if (intent.hasExtra("fromSplash")) {
            fromPro = intent.getBooleanExtra("fromSplash", false)
        } else if (intent.hasExtra("fromOnBoard")) {
            fromOnBoard = intent.getBooleanExtra("fromOnBoard", false)
        }

        binding.tvPrivacyPolicy.text = getString(R.string.tv_privacy_policy)
        // The bitwise or adds underlining while keeping any paint flags already set.
        binding.tvPrivacyPolicy.paintFlags = binding.tvPrivacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        appBillingClient = AppBillingClient()

        // Requires appBillingClient to be set on the line above, since the method dereferences it
        // with !!.
        getSubscriptionDetails()

        initListeners()
    }

    private fun initListeners() {
        // The close button goes through onBackPressed, so it follows the same navigation rule as
        // the system back action.
        binding.rlCross.setOnClickListener(View.OnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("subscription_close_clicked", "subscription_close")
            onBackPressed()
        })
        binding.tvPrivacyPolicy.setOnClickListener(View.OnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("subscription_pp_clicked", "subscription_pp")
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/privacy-policy/home"))
            startActivity(browserIntent)
        })
        binding.tvTerms.setOnClickListener(View.OnClickListener {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.example/terms-conditions/home"))
            startActivity(browserIntent)
        })

        // Each plan card sets membershipType and restyles all three cards. The chosen card gets
        // primary-colour texts and the orange background, and the other two get black texts and
        // the gray background.
        binding.csWeekly.setOnClickListener(View.OnClickListener {
            membershipType = 0

            binding.txtWeekly.setTextColor(getColor(R.color.colorPrimary))
            binding.tvPriceWeek.setTextColor(getColor(R.color.colorPrimary))
            binding.tvWeekly.setTextColor(getColor(R.color.colorPrimary))

            binding.txtMonthly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceMonth.setTextColor(getColor(R.color.blackColor))
            binding.tvMonthly.setTextColor(getColor(R.color.blackColor))

            binding.txtYearly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceYear.setTextColor(getColor(R.color.blackColor))
            binding.tvYear.setTextColor(getColor(R.color.blackColor))

            binding.csWeekly.setBackgroundResource(R.drawable.rounded_orange_premium)
            binding.csMonthly.setBackgroundResource(R.drawable.rounded_gray_premium)
            binding.csYearly.setBackgroundResource(R.drawable.rounded_gray_premium)
        })

        // Same restyling as the weekly card, with monthly highlighted and membershipType 1.
        binding.csMonthly.setOnClickListener(View.OnClickListener {
            membershipType = 1

            binding.txtWeekly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceWeek.setTextColor(getColor(R.color.blackColor))
            binding.tvWeekly.setTextColor(getColor(R.color.blackColor))

            binding.txtMonthly.setTextColor(getColor(R.color.colorPrimary))
            binding.tvPriceMonth.setTextColor(getColor(R.color.colorPrimary))
            binding.tvMonthly.setTextColor(getColor(R.color.colorPrimary))

            binding.txtYearly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceYear.setTextColor(getColor(R.color.blackColor))
            binding.tvYear.setTextColor(getColor(R.color.blackColor))

            binding.csWeekly.setBackgroundResource(R.drawable.rounded_gray_premium)
            binding.csMonthly.setBackgroundResource(R.drawable.rounded_orange_premium)
            binding.csYearly.setBackgroundResource(R.drawable.rounded_gray_premium)
        })

        // Same restyling, with yearly highlighted and membershipType 2.
        binding.csYearly.setOnClickListener(View.OnClickListener {
            membershipType = 2

            binding.txtWeekly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceWeek.setTextColor(getColor(R.color.blackColor))
            binding.tvWeekly.setTextColor(getColor(R.color.blackColor))

            binding.txtMonthly.setTextColor(getColor(R.color.blackColor))
            binding.tvPriceMonth.setTextColor(getColor(R.color.blackColor))
            binding.tvMonthly.setTextColor(getColor(R.color.blackColor))

            binding.txtYearly.setTextColor(getColor(R.color.colorPrimary))
            binding.tvPriceYear.setTextColor(getColor(R.color.colorPrimary))
            binding.tvYear.setTextColor(getColor(R.color.colorPrimary))

            binding.csWeekly.setBackgroundResource(R.drawable.rounded_gray_premium)
            binding.csMonthly.setBackgroundResource(R.drawable.rounded_gray_premium)
            binding.csYearly.setBackgroundResource(R.drawable.rounded_orange_premium)
        })





        // Maps the current selection to a SKU string. Because of the final else, anything other
        // than 0 or 1 falls through to the yearly SKU.
        binding.btnBuyPremium.setOnClickListener(View.OnClickListener {
            if (membershipType == 0) {
                buySku("item_1w")
            } else if (membershipType == 1) {
                buySku("item_1m")
            } else {
                buySku("item_1year")
            }
        })


    }

    /**
     * Opens the store's subscription page for this package. The productId "nothing" opens the
     * general page and finishes the given activity. Any other id is appended as the sku parameter
     * and leaves the activity open. Exceptions from building or starting the intent are logged
     * rather than thrown.
     */
    fun unsubscribe(activity: Activity, productId: String) {
        try {
            if (productId == "nothing") {
                val url = "http://play.google.com/store/account/subscriptions" + "?package=" + activity.packageName
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                activity.finish()
            } else {
                val url = "http://play.google.com/store/account/subscriptions" + "?package=" + activity.packageName + "&sku=" + productId
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            Log.e("PremiumActivity", "" + e.message)
            e.printStackTrace()
        }
    }
}
