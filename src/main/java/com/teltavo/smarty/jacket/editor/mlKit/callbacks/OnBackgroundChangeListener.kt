/*
 * Reports how a background change ended: a Bitmap on success, or the Exception on failure.
 */
package com.teltavo.smarty.jacket.editor.mlKit.callbacks

import android.graphics.Bitmap

interface OnBackgroundChangeListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFailed(exception: Exception)
}
