/*
 * Runs the onboarding permission screen, which asks for image, camera and notification access and
 * then routes the user onward. The Allow button requests the permissions with code 101. A denial
 * opens a rationale dialog whose OK button sends the user to the app's settings page with code 99.
 * Both result paths recheck access and, once storage and camera are granted, call
 * sendToMainActivity. That method marks onboarding as done and starts either the main or the
 * premium screen, sometimes after a three-second ad loader. The cross button takes the same route
 * without asking. The locale comes from the saved "Language" preference before any views are
 * built.
 */
package com.teltavo.smarty.jacket.editor.views

import android.Manifest
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.PirorityAdsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPrefHelper
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.updateLocale

class PermissionActivity : AppCompatActivity() {

    lateinit var btnAllow: Button
    lateinit var ivCross: ImageView
    lateinit var imgLock: ImageView
    private lateinit var preferenceManager: PreferenceManager
    private var permissionDialog: Dialog? = null
    /**
     * Sent as both screen and event name for the screen-view analytics event.
     */
    val TAG = "Permission_Screen"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)

        btnAllow = findViewById(R.id.btnAllow)
        ivCross = findViewById(R.id.ivCross)
        imgLock = findViewById(R.id.imgLock)

        // Skipping still goes through sendToMainActivity, so onboarding is marked done even with
        // nothing granted.
        ivCross.setOnClickListener { sendToMainActivity() }
        btnAllow.setOnClickListener { checkPermission() }
        preferenceManager = PreferenceManager(this)

        AnalyticsManager.getInstance()?.sendAnalytics(TAG,TAG)

    }

    /**
     * Consumes back presses without calling super, so the screen can only be left through the
     * cross or the allow flow.
     */
    override fun onBackPressed() {

    }

    /**
     * attachBaseContext runs before onCreate, so the saved language, "en" by default, applies to
     * every string this activity loads, including the rationale texts.
     */
    override fun attachBaseContext(newBase: Context) {
        val language =
            SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.value)
        super.attachBaseContext(newBase.updateLocale(language))
    }

    private fun checkPermission() {
        AnalyticsManager.getInstance()?.sendAnalytics(TAG,"permission_allow")
        // When everything is already granted, the system prompt is skipped entirely.
        if (isPermissionsGranted()) {
            sendToMainActivity()
        } else {
            // On API 33 and above, READ_MEDIA_IMAGES is requested in place of
            // READ_EXTERNAL_STORAGE. In both arrays index 0 is storage or media and index 1 is
            // camera, which onRequestPermissionsResult relies on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ),
                    101
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ),
                    101
                )
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Picks the same storage permission by API level as checkPermission, so the settings return
     * path checks what was requested.
     */
    private fun hasStoragePermission(): Boolean {
        var permission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission =
                ContextCompat.checkSelfPermission(
                   this,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            permission =
                ContextCompat.checkSelfPermission(
                   this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        }
        return permission
    }

    /**
     * On API 33 and above, notifications must also be granted; below that, only storage and camera
     * count. For example, on API 34 with images and camera granted but notifications denied, this
     * returns false and the system prompt is shown again.
     */
    private fun isPermissionsGranted(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED))
        } else {
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
        }
    }

    /**
     * The onboarding flag is written before routing, whatever permissions were granted.
     */
    private fun sendToMainActivity() {

        SharedPreferencesManager.getInstance().setBoolean(MyConstants.isOnBoarding, true)
        // The ad loader path runs only when the home interstitial config equals 1 and the no-ads
        // flag is not set. Otherwise navigation happens at once.
        if (preferenceManager?.adsConfigInterstitialHome == 1 && !SharedPrefHelper.readBoolean("IS_NO_ADS_ENABLED")) {
            val progressBar = ProgressDialog(this)
            progressBar.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressBar.setTitle("Loading...")
            progressBar.setMessage("This action may contain ads")
            progressBar.setCancelable(false)
            // Skips showing the dialog when the activity is already finishing, since a dialog
            // cannot attach to a window that is going away.
            if (!this.isFinishing) {
                progressBar.show()
            }
            val waitTimer = Handler(Looper.getMainLooper())
            // After 3000 ms the loader is dismissed, with any exception logged instead of thrown,
            // and the same routing as the immediate branch follows.
            waitTimer.postDelayed({
                try {
                    if (progressBar.isShowing) {
                        progressBar.dismiss()
                    }
                } catch (e: Exception) {
                    Log.e("Exception", "run: " + e.message)
                }
                // A premium-screen config of 0 goes to MainActivity with "fromSplash". Any other
                // value goes to LatestPremiumActivity with "fromOnBoard".
                if (preferenceManager!!.adsConfigPremiumScreen == 0) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("fromSplash", true)
                    startActivity(intent)
                } else {
                    startActivity(
                        Intent(this, LatestPremiumActivity::class.java)
                            .putExtra("fromOnBoard", true)
                    )
                }

                // The interstitial is requested after the next screen starts. finish() then takes
                // this screen off the back stack.
                PirorityAdsManager.getInstance().showInterstitial(this)
                finish()
            }, 3000)
        } else {
            if (preferenceManager!!.adsConfigPremiumScreen == 0) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("fromSplash", true)
                startActivity(intent)
            } else {
                startActivity(
                    Intent(this, LatestPremiumActivity::class.java)
                        .putExtra("fromOnBoard", true)
                )
            }
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results follow the order of the request array, and the notification result at index 2 is
        // not checked here. For example, [granted, denied, granted] leads to the camera rationale.
        // An empty result array, as when the request is interrupted, falls through to the storage
        // rationale.
        if (requestCode == 101 && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                imgLock.setImageDrawable(getDrawable(R.drawable.ic_lock_open))
                sendToMainActivity()
            } else {
                val content = getString(R.string.camera_permission_description)
                showRationaleDialog(content)
            }
        } else {
            // Also reached for any request code other than 101.
            val content = getString(R.string.storage_permission_description)
            showRationaleDialog(content)
        }
    }

    private fun showRationaleDialog(content: String) {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        // Reuses the dialog_exit layout: its yes button opens app settings, and its no button only
        // closes the dialog.
        val alertLayout: View = inflater.inflate(R.layout.dialog_exit, null)

        val tvHeader = alertLayout.findViewById<TextView>(R.id.header_text)
        val tvDescription = alertLayout.findViewById<TextView>(R.id.disc_text)
        val btnOk = alertLayout.findViewById<Button>(R.id.btn_yes)
        val btn_no = alertLayout.findViewById<Button>(R.id.btn_no)

        tvHeader.setText(getString(R.string.tv_permission_required))
        tvDescription.setText(content)

        val builder = AlertDialog.Builder(this)
        // The dialog is created first and the inflated layout is then set as its view, so the
        // layout's buttons control it rather than builder buttons.
        val dialog = builder.create()
        dialog.setView(alertLayout)

        btnOk.setOnClickListener {
            GotoPermissionSetting()
            dialog.dismiss()
        }
        btn_no.setOnClickListener {

            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Opens this app's details page in system settings. Code 99 ties the return to
     * onActivityResult.
     */
    fun GotoPermissionSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        this.startActivityForResult(intent, 99)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Permission state is read fresh on return instead of relying on resultCode. Storage is
        // checked before camera, and notifications are not considered on this path.
        if (requestCode == 99) {
            if (hasStoragePermission()) {
                if (hasCameraPermission()) {
                    imgLock.setImageDrawable(getDrawable(R.drawable.ic_lock_open))
                    sendToMainActivity()
                } else {
                    val content = getString(R.string.camera_permission_description)
                    showRationaleDialog(content)
                }
            } else {
                val content = getString(R.string.storage_permission_description)
                showRationaleDialog(content)
            }
        }
    }

}
