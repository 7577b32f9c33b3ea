/*
 * Hosts the editor's navigation graph and handles leaving the editor. `onCreate` builds the exit
 * dialog once, then may switch the nav host to another destination according to
 * `MyConstants.styling_type`. Back first hides `NewEditorFragment`'s static tool panel; only when
 * that is already hidden does it show the prebuilt dialog. Confirming clears the shared picked
 * image and suit bitmap in `MyConstants`, then restarts at `MainActivity`. The hair and beard
 * handlers replace any open "StylePicker" bottom sheet with a new one for their key. The listener
 * callbacks have empty bodies.
 */
package com.teltavo.smarty.jacket.editor.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.fragments.BottomSheetRecyclerView
import com.teltavo.smarty.jacket.editor.interfaces.BottomSheetRecyclerViewListner
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.nav_fragments.NewEdtitorFragment.NewEditorFragment
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.CategoryAssetsDomain
import com.teltavo.smarty.jacket.editor.utils.AdsManager
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.updateLocale
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainEditorActivity : Hilt_MainEditorActivity(), BottomSheetRecyclerViewListner {

    private var cancelDialog: AlertDialog? = null
    var banner: FrameLayout? = null

    lateinit var bottomSheetRecyclerView: BottomSheetRecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_editor)
        prepareCancelDialog()


        // The nav host must be in the layout set just above, or this lookup fails.
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)


        window.statusBarColor = resources.getColor(R.color.colorPrimary)

        // With "man_style" the graph's start destination stays; the two inner branches can move to
        // the dashboard or notifications destination for other styling types.
        if (MyConstants.styling_type != "man_style") {
            if (MyConstants.styling_type === "accessories") {
                navController.navigate(R.id.navigation_dashboard)

            } else if (MyConstants.styling_type === "make_over") {
                navController.navigate(R.id.navigation_notifications)

            }
        }
    }

    override fun onBackPressed() {
        if (NewEditorFragment.rlTools.visibility == View.VISIBLE) {

            NewEditorFragment.rlTools.visibility = View.GONE

        } else {
            showCancelDialog()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        val language = SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.value)
        // The `!!` makes a null stored language fail here instead of reaching `updateLocale`.
        val context = newBase.updateLocale(language!!)
        super.attachBaseContext(context)
    }
    /**
     * Built once during `onCreate` and reused by every back press, so its medium-rectangle ad
     * loads when the screen opens, not when the dialog appears.
     */
    private fun prepareCancelDialog() {
        val alertLayout = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null)
        val headerText = alertLayout.findViewById<TextView>(R.id.header_text)
        val discText = alertLayout.findViewById<TextView>(R.id.disc_text)
        val yesBtn = alertLayout.findViewById<Button>(R.id.btn_yes)
        val noBtn = alertLayout.findViewById<Button>(R.id.btn_no)
        val ad = alertLayout.findViewById<RelativeLayout>(R.id.adView)
        val txtAd = alertLayout.findViewById<TextView>(R.id.txtAd)

        // The banner shows only when the discard-popup config equals 1; otherwise its container is
        // hidden.
        if (PreferenceManager(this).getAdsConfigDiscardPopupBanner() == 1){
            AdsManager(this, this).loadMediumRectangle(ad, txtAd)

        }else  {
            ad.visibility = View.GONE
        }

        headerText.text = getString(R.string.cancel_dialog_title)
        discText.text = getString(R.string.cancel_dialog_body)

        cancelDialog = AlertDialog.Builder(this).create()
        // The window background is made transparent so only the inflated layout's own background
        // shows.
        cancelDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cancelDialog!!.setView(alertLayout)
        noBtn.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("btn_no", "cancelDialog")
            cancelDialog?.dismiss()

        }

        yesBtn.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("btn_yes", "cancelDialog")
            // The picked image and suit bitmap live in `MyConstants`, so they are nulled before
            // leaving or the next editor session would still see them.
            MyConstants.pickedImg = null
            MyConstants.newSuitBitmap = null
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // `finishAffinity` closes this activity and those below it in the task, leaving the
            // newly started `MainActivity`.
            finishAffinity()

        }

    }

    fun navigation_hairstyle_click(item: MenuItem) {
        showBottomStylePicker("Hair")
    }

    fun navigation_beard_click(item: MenuItem) {
        showBottomStylePicker("beard")
    }

    /**
     * This handler only shows a toast and opens no picker.
     */
    fun navigation_mensuit_click(item: MenuItem) {
        Toast.makeText(this, "Working", Toast.LENGTH_SHORT).show()
    }


    /**
     * None of the bottom-sheet listener callbacks below do anything in this activity.
     */
    override fun onStylesClickListner(drawable: Drawable, position: Int) {

    }

    override fun saveImageListner() {

    }

    override fun onColorsClickListner(position: Int) {

    }

    private fun showCancelDialog() {
        cancelDialog?.show()
    }

    override fun onEffectsClickListner(position: Int) {

    }


    /**
     * Removes any bottom sheet already added under "StylePicker", so a new picker never stacks on
     * an old one.
     */
    private fun onEndDialogClosed() {
        val fragment = supportFragmentManager.findFragmentByTag("StylePicker")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    override fun onClose() {

    }

    override fun onAssetDownloadClick(domain: CategoryAssetsDomain) {
        //nop
    }

    override fun onStylesClickListner(styleName: String?) {
        //nop
    }

    /**
     * The key ("Hair" or "beard") is passed to `BottomSheetRecyclerView.newInstance`, and the
     * sheet is added under the same tag that `onEndDialogClosed` removes.
     */
    private fun showBottomStylePicker(key: String) {
        onEndDialogClosed()

        bottomSheetRecyclerView = BottomSheetRecyclerView.newInstance(key)

        bottomSheetRecyclerView.show(supportFragmentManager, "StylePicker")
    }

}
