package com.teltavo.smarty.jacket.editor.mlKit

import android.graphics.Bitmap
import android.graphics.Color
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import com.teltavo.smarty.jacket.editor.mlKit.callbacks.OnBackgroundChangeListener

/**
 * On-device background removal with ML Kit's selfie segmentation: the pixels the mask rates as
 * background become transparent. The input bitmap is left as it is.
 */
object BackgroundRemover {

    private val segmenter = Segmentation.getClient(SelfieSegmenterOptions.Builder().build())

    /**
     * Calls the listener on the main thread with the cut-out, cropped to the kept pixels when
     * trimEmptyPart is true, or with the segmenter's exception.
     */
    fun bitmapForProcessing(bitmap: Bitmap, trimEmptyPart: Boolean, listener: OnBackgroundChangeListener) {
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        segmenter.process(InputImage.fromBitmap(result, 0))
            .addOnSuccessListener { mask ->
                val pixels = IntArray(mask.width * mask.height)
                result.getPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
                val confidence = mask.buffer
                for (i in pixels.indices) {
                    // The mask holds one float per pixel: the confidence that it is the subject.
                    if (confidence.float < 0.5f) pixels[i] = Color.TRANSPARENT
                }
                result.setPixels(pixels, 0, mask.width, 0, 0, mask.width, mask.height)
                listener.onSuccess(if (trimEmptyPart) trim(result, pixels) else result)
            }
            .addOnFailureListener { listener.onFailed(it) }
    }

    private fun trim(bitmap: Bitmap, pixels: IntArray): Bitmap {
        var left = bitmap.width
        var top = bitmap.height
        var right = -1
        var bottom = -1
        for (i in pixels.indices) {
            if (Color.alpha(pixels[i]) != 0) {
                val x = i % bitmap.width
                val y = i / bitmap.width
                left = minOf(left, x); right = maxOf(right, x)
                top = minOf(top, y); bottom = maxOf(bottom, y)
            }
        }
        return if (right < 0) bitmap else Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }
}
