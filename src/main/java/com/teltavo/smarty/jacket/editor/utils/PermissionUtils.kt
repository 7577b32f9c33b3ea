/*
 * Helps a screen get read access to images, choosing the permission by Android version: media
 * images from Android 13 (TIRAMISU) on, external storage before. checkPermission asks through the
 * caller's launcher when access is missing, and showSettingsDialog offers the app's system
 * settings page through a second launcher. Answers arrive in the callbacks registered for those
 * launchers.
 */
package com.teltavo.smarty.jacket.editor.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Returns true only when already granted; false means a request was just launched and its answer
 * comes back in the launcher's callback.
 */
fun checkPermission(context: Context, permissionLauncher: ActivityResultLauncher<String>): Boolean {
    // Only the permission that applies to the running Android version can be granted
    val permission = if (isTIRAMISU()) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
    else {
        if(isTIRAMISU()) {
            permissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        return false
    }
}

fun isTIRAMISU() : Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}

fun openSettings(mActivity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The "package" scheme with this app's package name opens the settings details page of this
    // app.
    val uri = Uri.fromParts("package", mActivity.packageName, null)
    intent.data = uri
    activityResultLauncher.launch(intent)

}
fun showSettingsDialog(mActivity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
    val builder = AlertDialog.Builder(mActivity)
    builder.setTitle("Allow Permissions In Settings")
    builder.setMessage("Permissions are permanently denied. You can grant them in app settings.")
    builder.setPositiveButton("GOTO SETTINGS") { dialog, _ ->
        dialog.cancel()
        // Going through the launcher lets the caller check again when the user returns from
        // settings.
        openSettings(mActivity, activityResultLauncher)
    }
    builder.setNegativeButton("Cancel") { dialog, _ ->
        dialog.cancel()
        // Cancel closes the calling activity as well as the dialog.
        mActivity.finish()
    }
    builder.show()
}
