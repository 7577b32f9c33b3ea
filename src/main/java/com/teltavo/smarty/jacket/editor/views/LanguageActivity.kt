/*
 * Shows a language picker, applies the chosen locale, and moves the app on to onboarding or
 * through `triggerRebirth`. `onCreate` runs `initialization` (views, an optional native ad,
 * analytics), then `setValues` (the five-entry grid and the restored selection), then
 * `onClickListener`, so the later steps can use the views and managers the earlier ones set up.
 * Continue stores the language code under "Language", which `attachBaseContext` reads to localize
 * every later creation of this screen. It then calls `moveToNextActivity`, which waits, optionally
 * shows a five-second ad dialog and an interstitial, and finishes the screen.
 */
package com.teltavo.smarty.jacket.editor.views

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltavo.smarty.jacket.editor.Adapters.LanguageAdapter
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.model.LanguageModel
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.AdsManager
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.runWithDelay
import com.teltavo.smarty.jacket.editor.utils.triggerRebirth
import com.teltavo.smarty.jacket.editor.utils.updateLocale
import com.teltavo.smarty.jacket.editor.views.newonboardingscreen.NewOnBoardingActivity
import java.util.Locale

class LanguageActivity : AppCompatActivity() {
    lateinit var ivBack: ImageView
    lateinit var rvLanguage: RecyclerView
    lateinit var btnContinue: Button
    /**
     * Starts true but is overwritten in `setValues` from the `MyConstants.isOnBoarding` flag; it
     * controls both the back icon and `onBackPressed`.
     */
    var isOnBoardingCompleted = true
    lateinit var languageList: ArrayList<LanguageModel>
    lateinit var languageAdapter: LanguageAdapter
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var preferenceManager: PreferenceManager
    /**
     * Index into `languageList` of the current choice, set from saved preferences and then from
     * each adapter selection; Continue reads it.
     */
    var position = 0

    lateinit var nativeAd: RelativeLayout
    /**
     * Serves as both the screen name and the event name of the open-screen analytics call, and as
     * the screen name for the Continue event.
     */
    val TAG = "Language_Screen"

    private fun initialization() {
        ivBack = findViewById(R.id.ivBack)
        rvLanguage = findViewById(R.id.rvLanguage)
        btnContinue = findViewById(R.id.btnContinue)
        nativeAd = findViewById(R.id.nativeAd)
        preferenceManager = PreferenceManager(this)
        // The native ad is loaded only when the localization native config equals 1; any other
        // value hides its container.
        if(preferenceManager.getAdsConfigNativeLocalization() == 1){
            AdsManager(this, this).loadNativeLargeAdmob(
                nativeAd,
                R.layout.native_large
            )
        }else{
            nativeAd.visibility = View.GONE
        }
        AnalyticsManager.getInstance()?.sendAnalytics(TAG, TAG)

    }


    private fun isPermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED)
        } else {
            (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    private fun moveToNextActivity() {
        // The language-selected flag is saved before the delay, so it is set even if the screen is
        // destroyed before navigation.
        preferenceManager.setIsLanguageSelected(true)
        runWithDelay(1000) {
            // The delayed block can run after the activity is gone, so it stops instead of showing
            // a dialog or starting activities from a dead context.
            if (isDestroyed) return@runWithDelay
            // The ad path needs both the interstitial config at 1 and "IS_NO_ADS_ENABLED" false;
            // otherwise the else branch navigates with no dialog.
            if (preferenceManager.getAdsConfigInterstitialLocalization() == 1 && !SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
                val progressDialog = ProgressDialog(this)
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                progressDialog.setTitle("Loading...")
                progressDialog.setMessage("This action may contain ads")
                progressDialog.setCancelable(false)

                // Showing a dialog on a finishing activity is skipped, but the 5000 ms callback is
                // still posted.
                if (!isFinishing) {
                    progressDialog.show()
                }
                // A screen destroyed during the wait (e.g. rotated) takes its dialog with it.
                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) progressDialog.dismiss()
                })

                // Dismiss the progress dialog after 5 seconds (5000 milliseconds)
                Handler(Looper.getMainLooper()).postDelayed({
                    // A failed dismiss is only logged, so navigation below still runs.
                    try {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    } catch (e: Exception) {
                        Log.e("Exception", "run: ${e.message}")
                    }
                    // A destroyed screen moves on no more: the recreated one waits for its own
                    // Continue.
                    if (isDestroyed) return@postDelayed

                    // Start the next activity
                    if(preferenceManager.getIsOnboardingCompleted()){
                        BaseApplication.getContext().triggerRebirth()
                    }else {
                        startActivity(
                            Intent(
                                this,
                                NewOnBoardingActivity::class.java
                            ).putExtra("fromSplash", true)
                        )
                    }
                    // The interstitial is requested after the next screen is started and before
                    // this one finishes, with this activity as its host.
                    PirorityAdsManager.getInstance().showInterstitial(this)
                    finish()
                }, 5000)

            } else {
                // Same choice of destination as the ad path, reached right after the delay and
                // without the five-second dialog.
                if(preferenceManager.getIsOnboardingCompleted()){
                    BaseApplication.getContext().triggerRebirth()
                }else {
                    startActivity(
                        Intent(this, NewOnBoardingActivity::class.java).putExtra(
                            "fromSplash", true
                        )
                    )
                }
                finish()
            }
        }
    }


    private fun onClickListener() {
        btnContinue.setOnClickListener {

            // The model holds a string resource id. Its text in the current locale is passed to
            // `ApplicationLocale.mapLocale`, whose `value` becomes the language code for `Locale`.
            var languageNameRes = languageList[position].languageName
            var languageText = getString(languageNameRes)
            var lang = ApplicationLocale.mapLocale(languageText,this).value
            val myLocale = Locale(lang)
            // Setting the default locale and updating this activity's resources makes the new
            // language apply at once, before any restart.
            Locale.setDefault(myLocale)
            val res: Resources = resources
            val conf: Configuration = res.configuration
            conf.setLocale(myLocale)
            res.updateConfiguration(conf, res.displayMetrics)
            AnalyticsManager.getInstance().sendAnalytics(TAG, "language_continue")
            sharedPreferencesManager.setPosition(position)
            // "Language" is the key both activities read in `attachBaseContext`, so screens
            // created after this pick up the code.
            sharedPreferencesManager.setString("Language",lang)
            // One tap moves on: a second tap before the delayed navigation would schedule it again.
            btnContinue.isEnabled = false
            moveToNextActivity()
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setValues() {
        // Only the second `clear` and its five entries reach the adapter; index order matters
        // because `onCreate` tests for position 2.
        languageList = ArrayList()
        languageList.clear()
        languageList.add(LanguageModel(R.string.tv_english, R.drawable.bg_remove))

        languageList.clear()
        languageList.add(LanguageModel(R.string.tv_english, R.drawable.ic_englis))
        languageList.add(LanguageModel(R.string.tv_spanish, R.drawable.ic_spanis))
        languageList.add(LanguageModel(R.string.tv_arabic, R.drawable.ic_arabi))
        languageList.add(LanguageModel(R.string.tv_portuguese, R.drawable.ic_portugues))
        languageList.add(LanguageModel(R.string.tv_russian, R.drawable.ic_russian))
        // The Continue button is handed to the adapter along with the list.
        languageAdapter = LanguageAdapter(languageList, this, btnContinue)
        rvLanguage.layoutManager = GridLayoutManager(this, 2)
        rvLanguage.adapter = languageAdapter
        // Each selection in the grid overwrites `position` with the tapped index.
        languageAdapter.onLanguageSelected = {
            position = it
        }
        sharedPreferencesManager = SharedPreferencesManager.getInstance()
        // The saved index preselects the previous language, so Continue without a tap reapplies
        // it.
        position = sharedPreferencesManager.getPosition()
        isOnBoardingCompleted = sharedPreferencesManager.getBoolean(MyConstants.isOnBoarding, false)
        // On first run the back icon is hidden, matching `onBackPressed`, which then does nothing.
        if (!isOnBoardingCompleted){
            ivBack.visibility = View.GONE
        }
    }

    /**
     * This runs before `onCreate`, so the saved language code (default `ApplicationLocale.en`)
     * wraps the base context before any resources load.
     */
    override fun attachBaseContext(newBase: Context) {
        val language =
            SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.value)
        val context = newBase.updateLocale(language)
        super.attachBaseContext(context)
    }

    /**
     * Back is swallowed until onboarding is done, so a first-run user can leave only through
     * Continue.
     */
    override fun onBackPressed() {
        if (isOnBoardingCompleted) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_language)

        initialization()
        setValues()
        onClickListener()
        // Index 2 in `setValues`' list is the Arabic entry, so for that saved choice the back
        // arrow is mirrored horizontally to suit right-to-left layout.
        if (sharedPreferencesManager.getPosition() == 2){
            ivBack.scaleX = -1F
        }
    }
}
