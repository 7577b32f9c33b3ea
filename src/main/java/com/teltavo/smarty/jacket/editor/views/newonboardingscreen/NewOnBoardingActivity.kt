/*
 * Runs a three-page onboarding pager whose one next button moves through the pages and, on the
 * last page, ends onboarding. onCreate attaches OnBoardingAdapter to the ViewPager, registers this
 * activity as its page listener, links the dots indicator and then wires the button through
 * listener. onPageSelected swaps the title, description and button text for each page. listener
 * reads the pager's currentItem to decide what a click does. Ads depend on two preference flags,
 * one for the native ad here and one for an interstitial shown on leaving.
 */
package com.teltavo.smarty.jacket.editor.views.newonboardingscreen

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.teltavo.smarty.jacket.editor.BaseActivity
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.ActivityNewOnBoardingBinding
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.utils.AdsManager
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.views.MainActivity

class NewOnBoardingActivity : BaseActivity(), ViewPager.OnPageChangeListener {
    private lateinit var bind: ActivityNewOnBoardingBinding
    private lateinit var onBoardingAdapter: OnBoardingAdapter
    lateinit var preferenceManager: PreferenceManager
    var TAG = "OB1Smarty_Screen"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityNewOnBoardingBinding.inflate(layoutInflater)
        setContentView(bind.root)
        onBoardingAdapter = OnBoardingAdapter(supportFragmentManager)
        bind.viewPager.adapter = onBoardingAdapter
        // With this activity registered, onPageSelected runs both for page changes made by the
        // button and for swipes, so the texts stay in step either way.
        bind.viewPager.setOnPageChangeListener(this)
        bind.dotsIndicator.setViewPager(bind.viewPager)
        listener()
        AnalyticsManager.getInstance()?.sendAnalytics(TAG, TAG)
        // listener has already run above, but its click handler reads preferenceManager only on
        // the last page, and no click can arrive before onCreate returns, so the field is set by
        // then.
        preferenceManager = PreferenceManager(this)
        // For the "ar" language code the next button is turned 180 degrees so it points the other
        // way.
        if (preferenceManager.languageCode.equals("ar")) {
            bind.ivNext.rotation = 180f
        }
        if (preferenceManager.adsConfigOnboardingNative == 1) {
            val adsManager = AdsManager(this, this)
            adsManager.loadNativeLargeAdmob(bind.nativeAdd, R.layout.native_banner)
        } else
            bind.nativeAdd?.visibility = View.GONE
        /*** animate button ***/
        bind.ivNext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.pulse))
    }

    /**
     * On API 33 (TIRAMISU) and above, media video, media images and notifications must all be
     * granted; below that, external storage read and write must both be granted. It returns true
     * only when every checked permission is granted.
     */
    private fun isPermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_VIDEO
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun listener() {
        bind.ivNext.setOnClickListener {
            // Page 0 moves to 1 and page 1 moves to 2, each logging its own event; any other
            // index, which with three pages means page 2, completes onboarding.
            when (bind.viewPager.currentItem) {
                0 -> {
                    AnalyticsManager.getInstance()
                        ?.sendAnalytics("OB1Smarty_Screen", "OB1ScreenCasting_Next")
                    bind.viewPager.currentItem = 1
                }
                1 -> {
                    bind.viewPager.currentItem = 2
                    AnalyticsManager.getInstance()
                        ?.sendAnalytics("OB2Smarty_Screen", "OB2ScreenMirror_Next")
                }

                else -> {
                    AnalyticsManager.getInstance()
                        ?.sendAnalytics("OB3Smarty_Screen", "OB3Whiteboard_Next")
                    // The completion flag is saved before MainActivity starts. The interstitial is
                    // shown only when its config flag is 1, and finish then removes onboarding
                    // from the back stack.
                    preferenceManager.isOnboardingCompleted = true
                    startActivity(Intent(this, MainActivity::class.java))
                    if (preferenceManager.adsConfigOnboardingInterstitial == 1) {
                        PirorityAdsManager.getInstance()
                            .showInterstitial(this)
                    }
                    finish()
                }
            }
        }
    }
    /**
     * The listener interface requires the scroll callbacks, but nothing here uses them.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {

        // Every page shows the same title and only the description changes; page 2 relabels the
        // button to show that the next click leaves onboarding.
        when (position) {
            0 -> {
                bind.tvOnBoardingTitle.text = getString(R.string.title_smarty_men_jacket)
                bind.tvOnBoardingDec.text = getString(R.string.men_jacket)
                bind.ivNext.text = getString(R.string.next_onboarding)
            }

            1 -> {
                bind.tvOnBoardingTitle.text = getString(R.string.title_smarty_men_jacket)
                bind.tvOnBoardingDec.text = getString(R.string.bg_remover)
                bind.ivNext.text = getString(R.string.next_onboarding)

            }

            2 -> {
                bind.tvOnBoardingTitle.text = getString(R.string.title_smarty_men_jacket)
                bind.tvOnBoardingDec.text = getString(R.string.tV_body_shaper)
                bind.ivNext.text = getString(R.string.lets_go_onboarding)

            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
