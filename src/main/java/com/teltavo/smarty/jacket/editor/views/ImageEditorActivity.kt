/*
 * Shows the shared bitmap in MyConstants.selected_img for editing and lets the user save it, strip
 * its background or open a tool screen. attachBaseContext applies the stored language first.
 * onCreate then inflates the binding, and onClickListener wires every button to that binding.
 * Background removal writes its result back into the shared bitmap and recreates the activity, so
 * the new instance redraws from it. Saving runs in the lifecycle coroutine scope and moves the
 * file work to the IO dispatcher.
 */
package com.teltavo.smarty.jacket.editor.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import com.teltavo.smarty.jacket.editor.BaseApplication
import com.teltavo.smarty.jacket.editor.MyConstants
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.ActivityImageEditorBinding
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.mlKit.BackgroundRemover
import com.teltavo.smarty.jacket.editor.mlKit.callbacks.OnBackgroundChangeListener
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.updateLocale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class ImageEditorActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before onClickListener runs; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityImageEditorBinding

    var uri: String = ""


    @SuppressLint("SuspiciousIndentation")
    private fun onClickListener() {
        // The string template turns a missing extra into the text "null" rather than a null value.
        uri = "${intent.getStringExtra("IMAGEURI")}"

        // The displayed image comes from the shared MyConstants.selected_img, not from the intent
        // extra read above.
        binding.ivMainView.setImageBitmap(MyConstants.selected_img)
        binding.ivBack.setOnClickListener { onBackPressed() }


        binding.btnSave.setOnClickListener {
            binding.progressbar.visibility = View.VISIBLE
            // The name is the current epoch milliseconds plus ".jpg", so each save normally gets a
            // new file.
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            // This runs on Main because views are updated after the result; saveImage switches to
            // IO itself. The lifecycle scope cancels the job when the activity is destroyed.
            lifecycle.coroutineScope.launch(Dispatchers.Main) {
                val savedFilePath = saveImage(MyConstants.selected_img, fileName)
                // A null path means saveImage caught an IOException. The progress bar is hidden in
                // both branches, but the toast only appears on success.
                if (savedFilePath != null) {
                    binding.progressbar.visibility = View.GONE
                    Toast.makeText(this@ImageEditorActivity, "Image saved", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    binding.progressbar.visibility = View.GONE
                }
            }

        }
        binding.ivAiBackgroundRemover.setOnClickListener {
            // Processes whatever bitmap is currently shared, which may already be the result of an
            // earlier removal.
            removeBackground(MyConstants.selected_img)
        }

        binding.btnOutfits.setOnClickListener {
            // Each button passes a localized title string as the "toolName" extra.
            sendToOpenToolsActivity(getString(R.string.outfits))
        }
        binding.btnBackgrounds.setOnClickListener {
            sendToOpenToolsActivity(getString(R.string.tv_backgrounds))
        }
        binding.btnAccessories.setOnClickListener {
            sendToOpenToolsActivity(getString(R.string.title_dashboard))
        }
        binding.btnText.setOnClickListener {
            sendToOpenToolsActivity(getString(R.string.text))
        }

    }
    private fun removeBackground(bitmap: Bitmap) {
        binding.progressbar.visibility = View.VISIBLE
        if ( bitmap != null){
            BackgroundRemover.bitmapForProcessing(
                bitmap,
                true,
                object : OnBackgroundChangeListener {
                    override fun onSuccess(bitmap: Bitmap) {
                        binding.progressbar.visibility = View.GONE
                        // The result replaces the shared bitmap. recreate() then rebuilds the
                        // activity, whose onCreate shows the new image.
                        MyConstants.selected_img = bitmap
                        recreate()
                    }

                    // On failure the shared bitmap is left unchanged.
                    override fun onFailed(exception: Exception) {
                        binding.progressbar.visibility = View.GONE
                        Toast.makeText(
                            this@ImageEditorActivity,
                            "Something went wrong",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
        }else{
            binding.progressbar.visibility = View.GONE
            Toast.makeText(
                BaseApplication.getContext(),
                "Something went wrong",
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun sendToOpenToolsActivity(toolName: String) {
        val intent = Intent(this, OpenToolsActivity::class.java)
        intent.putExtra("toolName", toolName)
        startActivity(intent)
    }




    /**
     * Returns the saved file's absolute path, or null if an IOException occurred. It runs on the
     * IO dispatcher, so callers on Main are not blocked.
     */
    suspend fun saveImage(bitmap: Bitmap, fileName: String): String? = withContext(Dispatchers.IO) {
        var savedFilePath: String? = null
        try {
            val directoryName = "SmartyJackets"
            // The target folder is the public DCIM directory plus "SmartyJackets".
            val directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + directoryName

            val directory = File(directoryPath)
            if (!directory.exists()) {
                // mkdir creates only the last folder level, and its boolean result is not checked.
                directory.mkdir()
            }

            val file = File(directoryPath, fileName)
            val outputStream: OutputStream = FileOutputStream(file)

            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            outputStream.close()

            // Asks the media scanner to index the new file so gallery apps can list it.
            MediaScannerConnection.scanFile(this@ImageEditorActivity, arrayOf(file.absolutePath), null) { path, uri ->
            }

            savedFilePath = file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        savedFilePath
    }


    override fun attachBaseContext(newBase: Context) {
        // Reads the "Language" preference, falling back to English. The value is applied before
        // super so that resources load in that locale.
        val language = SharedPreferencesManager.getInstance().getString(
            "Language", ApplicationLocale.en.value)

        super.attachBaseContext(
            newBase.updateLocale(
                language!!
            )
        )


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the status bar to the primary colour after the layout is attached.
        window.statusBarColor =resources.getColor(R.color.colorPrimary)
        onClickListener()
    }
}
