/*
 * Gives activities a shared base that watches connectivity and shows a no-internet dialog while
 * offline, plus slide animations for views. The receiver is created in onCreate, registered for
 * connectivity broadcasts in onResume and unregistered in onPause, so change events reach
 * onNetworkChange only between those two calls. A disconnect opens the dialog and a reconnect
 * dismisses it. The dialog cannot be cancelled, and its try-again button closes it only when
 * NetworkUtil reports a network. setLocalizationLanguage applies the saved language code as the
 * default locale and to this activity's resources.
 */
package com.teltavo.smarty.jacket.editor

import android.animation.ObjectAnimator
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.animation.doOnEnd
import com.teltavo.smarty.jacket.editor.utils.NetworkChangeReceiver
import com.teltavo.smarty.jacket.editor.utils.NetworkUtil
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import java.util.Locale

open class BaseActivity : AppCompatActivity() , NetworkChangeReceiver.NetworkChangeListener {
    /**
     * This must be set in onCreate before onResume registers it, and the activity lifecycle runs
     * the two in that order.
     */
    private lateinit var networkChangeReceiver: NetworkChangeReceiver
    /**
     * The dialog is kept so that later events can check whether it is showing and dismiss it. A
     * new one is built whenever none is showing.
     */
    var noInternetDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkChangeReceiver = NetworkChangeReceiver(this)
    }
    private fun setLocalizationLanguage() {
        val prefs = PreferenceManager(this)
        val languageToLoad = prefs.getLanguageCode()
        // The locale is built from the code alone, so a stored code of fr yields French with no
        // country.
        val locale = Locale(languageToLoad)
        Locale.setDefault(locale)
        val resources = this.resources
        val config = resources.getConfiguration()
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.getDisplayMetrics())
    }

    fun slideDown(view: View) {
        // The view moves down from its resting place by its own height, then becomes GONE so it
        // stops taking layout space once it is off screen.
        ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
            .apply { doOnEnd { view.visibility = View.GONE } }.start()
    }

    fun slideUp(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f).start()
        // The view is made visible right after the start, so it appears one height below its place
        // and slides back up.
        view.visibility = View.VISIBLE
    }


    private fun showInternetDialog() {
        // One dialog at a time: a repeated disconnect event or resume keeps the one already open.
        if (noInternetDialog?.isShowing == true) return
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.dialog_no_internet, null)

        val btnTryAgain = view.findViewById<Button>(R.id.btnTryAgain)
        noInternetDialog = AlertDialog.Builder(this).create()
        // The transparent window lets the inflated layout's own shape show instead of the default
        // dialog frame.
        noInternetDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        noInternetDialog?.setCancelable(false)
        noInternetDialog?.setView(view)
        btnTryAgain.setOnClickListener { onTryAgainClicked() }
        noInternetDialog?.show()
    }

    private fun onTryAgainClicked() {
        // While still offline, the tap has no effect and the dialog stays open.
        if (NetworkUtil.isNetWorkAvailable(this)) {
            noInternetDialog?.dismiss()
        }
    }
    override fun onNetworkChange(isConnected: Boolean) {

        if (!isConnected) {
            showInternetDialog()
        } else {
            if (noInternetDialog != null && noInternetDialog!!.isShowing) {
                noInternetDialog?.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the registration in onResume. Unregistering a receiver that is not
        // registered throws, so the two calls must stay balanced.
        unregisterReceiver(networkChangeReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Register the receiver with an IntentFilter to listen for network changes
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, filter)
    }
}
