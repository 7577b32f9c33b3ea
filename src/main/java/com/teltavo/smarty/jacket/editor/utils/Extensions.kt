/*
 * Holds app-wide helpers for delayed main-thread work, switching the app language, sharing an
 * image file, checking installed packages and restarting at the main screen. updateLocale changes
 * this Context's own resources in place, while wrap returns a new wrapped Context built from an
 * adjusted configuration. share builds one send intent and routes it either to the system chooser
 * or to a single package.
 */
package com.teltavo.smarty.jacket.editor.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import com.teltavo.smarty.jacket.editor.views.MainActivity
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each call starts its own main-dispatcher scope, so action runs on the UI thread after at least
 * time milliseconds; the job is not kept, so callers cannot cancel it.
 */
fun runWithDelay(time: Long, action: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        delay(time)
        action()
    }
}

/**
 * Sets the default locale, the default locale list and this Context's resource configuration to
 * locale, then returns the same Context.
 */
fun Context.updateLocale(locale: String): Context {
    val newLocale = Locale(locale)
    Locale.setDefault(newLocale)
    val resources = resources
    val config = resources.configuration
    config.setLocale(newLocale)

    val systemLocaleList = LocaleList(newLocale)
    LocaleList.setDefault(systemLocaleList)
    config.locales = systemLocaleList

    createConfigurationContext(config)
    resources.updateConfiguration(config, resources.displayMetrics)

    return this
}

const val FacebookPackage = "com.facebook.katana"
const val TwitterPackage = "com.twitter.android"
const val InstagramPackage = "com.instagram.android"
const val WhatsappPackage = "com.whatsapp"
/**
 * Not a package name: share treats it as a request for the chooser.
 */
const val SharePackage = "share"

/**
 * filePath names the image file. A failed URI lookup or a missing target app both end in the toast below.
 * SharePackage opens the chooser instead of a fixed app.
 */
fun Context.share(filePath: String, packageName: String) {
    try {
        // getUriForFile throws when the file lies outside the paths this provider authority
        // serves, and the catch then shows the toast.
        val uri = FileProvider.getUriForFile(
            this,
            "com.teltavo.smarty.jacket.editor.provider",
            File(filePath)

        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Smarty Jackets App")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Try this Photo editor app and make yourself stunning!https://play.google.com/store/apps/details?id=${this.packageName}"
        )
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        if (packageName == SharePackage) {
            startActivity(Intent.createChooser(shareIntent, "Share image"))
        } else {
            // With a fixed package, startActivity throws when that app is missing, which also ends
            // in the catch.
            shareIntent.setPackage(packageName)
            startActivity(shareIntent)
        }
    } catch (e: Throwable) {
        Log.d("share", "share: ${e.message}")
        Toast.makeText(this, "Application not installed", Toast.LENGTH_SHORT).show()
    }
}

/**
 * getPackageInfo throws for an unknown package, so reaching true means it is installed.
 */
fun Context.isPackageInstalled(pkgName: String): Boolean {
    return try {
        packageManager.getPackageInfo(pkgName, 0)
        true
    } catch (e: Exception) {
        false
    }
}

fun getSystemLocale(config: Configuration): Locale? {
    return config.locales[0]
}

@Suppress("DEPRECATION")
fun getSystemLocaleLegacy(config: Configuration): Locale? {
    return config.locale
}

fun setSystemLocale(config: Configuration, locale: Locale?) {
    config.setLocale(locale)
}

@Suppress("DEPRECATION")
private fun setSystemLocaleLegacy(configuration: Configuration, locale: Locale?) {
    configuration.locale = locale
}

/**
 * Returns the context unchanged when language is empty or matches the primary locale; for example
 * "ar" on an "en" configuration gives Arabic resources and right-to-left layout direction.
 */
fun wrap(context: Context, language: String): Context {
    val config = context.resources.configuration
    val systemLocale = getSystemLocale(config)
    if (language != "" && systemLocale?.language != language) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        setSystemLocale(config, locale)
        config.setLayoutDirection(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
    return ContextWrapper(context)
}

fun Context.triggerRebirth() {
    val intent = Intent(this, MainActivity::class.java)
    // CLEAR_TOP removes activities above an existing MainActivity, and NEW_TASK lets a
    // non-activity Context start it.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}
