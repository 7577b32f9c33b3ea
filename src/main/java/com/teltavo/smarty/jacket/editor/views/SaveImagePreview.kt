/*
 * Shows a finished image whose path arrives in the "img" intent extra and offers ways to go on
 * from it. onCreate sets up the locale-adjusted layout. init then loads the image with Glide and
 * wires each button. The path kept in imagePath is shared by every share handler and by the
 * story-maker route. A native ad loads only when the saved ads config flag equals 1. Both the home
 * button and the back key open MainActivity and finish this screen, so it does not stay on the
 * back stack.
 */
package com.teltavo.smarty.jacket.editor.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.teltavo.smarty.jacket.editor.BaseActivity
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.bodyeditor.ShapeEditorActivity
import com.teltavo.smarty.jacket.editor.databinding.ActivitySaveImagePreviewBinding
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.AdsManager
import com.teltavo.smarty.jacket.editor.utils.FacebookPackage
import com.teltavo.smarty.jacket.editor.utils.InstagramPackage
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.SharePackage
import com.teltavo.smarty.jacket.editor.utils.TwitterPackage
import com.teltavo.smarty.jacket.editor.utils.WhatsappPackage
import com.teltavo.smarty.jacket.editor.utils.share
import com.teltavo.smarty.jacket.editor.utils.updateLocale

class SaveImagePreview : BaseActivity() {

    var binding: ActivitySaveImagePreviewBinding? = null

    var imagePath: String? = null

    lateinit var preferenceManager: PreferenceManager
    lateinit var adsManager: AdsManager
    var TAG = "Share_Screen"
    /**
     * Reads the saved "Language" value, falling back to the English locale value, and wraps the
     * base context with it before the activity is attached, so resources loaded later in onCreate
     * use that language.
     */
    override fun attachBaseContext(newBase: Context) {
        val lang = SharedPreferencesManager.getInstance()
            .getString("Language", ApplicationLocale.en.value)
        super.attachBaseContext(newBase.updateLocale(lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil both inflates the layout and sets it as the content view; init runs only
        // when a binding is returned.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_save_image_preview)
        binding?.let {
            init(it)
        }
        window.statusBarColor = resources.getColor(R.color.colorPrimary)
        AnalyticsManager.getInstance().sendAnalytics(TAG, TAG)

        preferenceManager = PreferenceManager(this)

        // Any other value, such as 0, hides the ad container instead; adsManager is assigned only
        // in the branch where the flag is 1, so since it is lateinit, reading it when the flag is
        // not 1 would throw.
        if (preferenceManager.adsConfigNativeSave == 1) {
            adsManager = AdsManager(this, this)
            adsManager.loadNativeLargeAdmob(binding?.nativeAdd, R.layout.native_medium)
        } else
            binding?.nativeAdd?.visibility = View.GONE

    }

    private fun init(binding: ActivitySaveImagePreviewBinding) {
        // A missing extra leaves imagePath null; the preview then stays empty and every share
        // button does nothing.
        imagePath = intent.extras?.getString("img")
        if (imagePath != null) {

            Glide.with(this@SaveImagePreview).load(imagePath).into(binding.ivFinalImage)

        }
        binding.cBodyShaper.setOnClickListener {
            moveToBodyShaper(imagePath)
        }
        binding.cStoryMaker.setOnClickListener {
            moveToStoryMakerPreviewScreen(imagePath)
        }
        // In right-to-left layouts the home icon is mirrored horizontally by a negative scaleX.
        if (this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.ivHome.scaleX = -1f
        }
        if (this.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.ivHome.scaleX = -1f
        }
        // Starts MainActivity and finishes this screen, the same route onBackPressed takes, though
        // with a different analytics event.
        binding.ivHome.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "back_home")
            startActivity(Intent(this@SaveImagePreview, MainActivity::class.java))
            finish()
        }
        binding.ivShare.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "share_socialMedia")
            // The null check is what makes the !! below non-throwing, since imagePath is a
            // nullable var.
            if (imagePath != null)
                this@SaveImagePreview.share(imagePath!!, SharePackage)
        }
        // Each platform handler below follows the same pattern as the generic share one and
        // differs only in the package object passed to share.
        binding.ivInstagram.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "share_socialMedia")
            if (imagePath != null)
                this@SaveImagePreview.share(imagePath!!, InstagramPackage)
        }

        binding.ivWhatsApp.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "share_socialMedia")
            if (imagePath != null)
                this@SaveImagePreview.share(imagePath!!, WhatsappPackage)
        }
        binding.ivTwitter.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "share_socialMedia")
            if (imagePath != null)
                this@SaveImagePreview.share(imagePath!!, TwitterPackage)
        }
        binding.ivFacebook.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics(TAG, "share_socialMedia")
            if (imagePath != null)
                this@SaveImagePreview.share(imagePath!!, FacebookPackage)
        }

    }

    /**
     * Opens ShapeEditorActivity with isSavedImageFlow set to true; CLEAR_TOP clears any activities
     * above an existing ShapeEditorActivity in the task.
     */
    fun moveToBodyShaper(imagePath: String?) {
        val intent = Intent(this, ShapeEditorActivity::class.java)
        intent.putExtra("isSavedImageFlow", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Routes back to MainActivity with the image path under IMAGEURI and the action "storyMaker";
     * CLEAR_TOP clears any activities above an existing MainActivity in the task.
     */
    fun moveToStoryMakerPreviewScreen(imagePath: String?) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("IMAGEURI", imagePath)
        intent.putExtra("action", "storyMaker")
        startActivity(intent)
    }


    /**
     * Replaces the default back behaviour: instead of returning to the previous screen, it logs
     * the event, goes to MainActivity and finishes this activity.
     */
    override fun onBackPressed() {
        AnalyticsManager.getInstance()
            .sendAnalytics("imgsave_screen_back_clicked", "imgsave_screen")
        startActivity(Intent(this@SaveImagePreview, MainActivity::class.java))
        finish()
    }

}
