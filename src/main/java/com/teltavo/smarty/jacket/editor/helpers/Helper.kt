/*
 * Holds stateless helpers that build clock strings and show a short-lived alert.
 * convertTimeZoneToTime and getClockCityName both take a zone id: one for the current 12-hour time
 * in that zone, the other for a display name. getTodatDate and getCurrentTime read the device
 * clock. showCustomAppAlert builds a transparent, top-aligned dialog and closes it with a one-shot
 * Timer.
 */
package com.teltavo.smarty.jacket.editor.helpers

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.applovin.exoplayer2.y0_2
import com.teltavo.smarty.jacket.editor.R

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

object Helper {
    /**
     * Reads the current hour and minute in the given zone and maps them to a 12-hour string, for
     * example 15:05 to "3:05 PM", 0:30 to "12:30 AM" and 12:07 to "12:07 PM". Minutes are
     * zero-padded and hours are not. An unrecognised id makes TimeZone.getTimeZone fall back to
     * GMT.
     */
    fun convertTimeZoneToTime(timeZoneID: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone(timeZoneID)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        var time = hour.toString() + ":" + min

        if (hour > 12) {
            time = if (min < 10) {
                val hour12 = hour - 12
                hour12.toString() + ":0" + min + " PM"
            } else {
                val hour12 = hour - 12
                hour12.toString() + ":" + min + " PM"
            }

        } else if (hour == 0) {
            time = if (min < 10) {
                val hour12 = hour + 12
                hour12.toString() + ":0" + min + " AM"
            } else {
                val hour12 = hour + 12
                hour12.toString() + ":" + min + " AM"
            }
        } else if (hour < 12) {
            time = if (min < 10) {
                hour.toString() + ":0" + min + " AM"
            } else {
                hour.toString() + ":" + min + " AM"
            }
        } else {
            // noon
            time = if (min < 10) {
                hour.toString() + ":0" + min + " PM"
            } else {
                hour.toString() + ":" + min + " PM"
            }
        }

        return time
    }

    // Returns the part after the last "/" of a zone id, or the whole id if there is none
    fun getClockCityName(cName: String): String {
        var clockCName = cName

        // For "Europe/Paris" the last slash is at index 6, so the result is "Paris", while "UTC"
        // comes back unchanged.
        val range = cName.lastIndexOf("/")
        if (range != -1) {
            clockCName = cName.substring(range + 1,clockCName.length)
        }

        return clockCName
    }
    fun getTodatDate(): String {
        val todays = LocalDateTime.now()
       // Formats the local date-time with whatever formatter y0_2.c() returns, so the output
       // pattern depends on that call.
       return todays.format(y0_2.c())
    }

    fun getCurrentTime(): String {
        val date = Date()
        // Uses the device's default zone, with hours zero-padded, unlike convertTimeZoneToTime,
        // for example "03:05 PM". Locale.US keeps the AM/PM markers in English.
        return SimpleDateFormat("hh:mm a", Locale.US).format(date)
    }

    fun showCustomAppAlert(title: String, image: Int, activity: Activity) {
        var imageToast = image
        // A value of -1 asks for the default bell drawable.
        if (imageToast == -1) {
            imageToast = R.drawable.bell
        }
        val layout = activity.layoutInflater.inflate(
            R.layout.app_alert_layout,
            activity.findViewById(R.id.toast_container)
        )
        val txtTitle = layout.findViewById<TextView>(R.id.titleToast)
        txtTitle.text = title
        val imageView = layout.findViewById<ImageView>(R.id.imageToast)
        imageView.setImageDrawable(ContextCompat.getDrawable(activity, imageToast))
        val builder = AlertDialog.Builder(activity)
        builder.setView(layout)
        val dialog = builder.create()
        val params = dialog.window!!.attributes
        // With the TOP gravity set below, this pushes the dialog 160 pixels down from the top
        // edge.
        params.y = 160
        dialog.window!!.attributes = params
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window!!.setGravity(Gravity.TOP)
        dialog.show()

        // Dismiss the alert after one second
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                dialog.dismiss()
                // Cancelling after the single run lets the Timer's background thread finish.
                timer.cancel()
            }
        }, 1000)
    }
}
