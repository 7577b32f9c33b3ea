/*
 * Lets the user compose a styled text item and hands it back to the calling screen. It fills a
 * chip group with one chip per font file in the assets folder, and mirrors each edit (text, size,
 * alignment, font, text and background colour) onto a preview view and into a TextModel at the
 * same moment. A font chip click goes through onSelectFontEvent, which restyles the chips and
 * loads the typeface. Save returns the model as the "result" extra with RESULT_OK.
 * attachBaseContext applies the stored language before onCreate inflates anything, so the strings
 * it reads come out localized.
 */
package com.teltavo.smarty.jacket.editor.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.LayoutDirection
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.google.android.material.chip.Chip
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.databinding.ActivityAddTextBinding
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.model.TextModel
import com.teltavo.smarty.jacket.editor.presentation.viewcomposables.languages.ApplicationLocale
import com.teltavo.smarty.jacket.editor.utils.AdsManager
import com.teltavo.smarty.jacket.editor.utils.PreferenceManager
import com.teltavo.smarty.jacket.editor.utils.updateLocale

class AddTextActivity : AppCompatActivity() {

    /**
     * Stays null until a font chip is picked; the preview keeps the layout's default typeface
     * until then.
     */
    private var typeface: Typeface?=null
    lateinit var binding: ActivityAddTextBinding
    lateinit var preferenceManager: PreferenceManager
    /**
     * Asset folder that both listing and loading depend on; a font named by tag is always read
     * from "$fontFolder/$tag.otf".
     */
    var fontFolder = "textfonts"
    /**
     * File name of the picked font, for example tag "Bold" gives "Bold.otf"; empty until a chip is
     * clicked.
     */
    var chipName: String = ""


    @SuppressLint("ResourceType")
    private fun createTagChip(tag: String): Chip {
        val view = layoutInflater.inflate(R.layout.item_font_style, null)
        val chip: Chip = view.findViewById(R.id.chipView)
        chip.text = tag
        // A fresh id per chip matters because onSelectFontEvent tells the clicked chip apart from
        // the others only by comparing ids.
        chip.id = View.generateViewId()
        chip.setChipStrokeColorResource(R.color.colorPrimary)
        chip.setChipStrokeWidthResource(R.dimen._1sdp)
        chip.setChipBackgroundColorResource(R.color.whiteColor)
        chip.setTextColor(resources.getColor(R.color.blackColor))
        // Height comes from a dimension resource converted to whole pixels, so fractional sizes
        // are truncated.
        chip.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            resources.getDimension(R.dimen._40sdp).toInt()
        )
        chip.typeface = Typeface.createFromAsset(assets, "$fontFolder/$tag.otf")
        chip.setOnClickListener {
            onSelectFontEvent(chip, tag)
        }
        return chip
    }
    private fun getFontsFromAssets() {
        // assets.list can return null; the safe call then adds no chips.
        val fontFiles = assets.list(fontFolder)
        fontFiles?.forEach {
            // replace strips every ".otf", so "Sans.otf" becomes "Sans". A file such as "a.ttf"
            // keeps its name, and createTagChip then looks for "a.ttf.otf".
            binding.chipGroup.addView(createTagChip(it.replace(".otf", "")))
        }
    }
    /**
     * Acts as single selection by hand. It walks all children, gives the clicked chip the primary
     * background and white text, resets the rest to white and black, and only for the clicked one
     * loads the typeface and updates the model and preview.
     */
    private fun onSelectFontEvent(chip: Chip, tag: String) {
        binding.chipGroup.children.forEach {
            val selectedChip = binding.chipGroup.findViewById<Chip>(it.id)
            if (it.id == chip.id) {
                selectedChip.setChipBackgroundColorResource(R.color.colorPrimary)
                selectedChip.setTextColor(ContextCompat.getColor(this, R.color.whiteColor))
                typeface = Typeface.createFromAsset(assets, "$fontFolder/$tag.otf")
                // The model stores the tag without extension, while chipName keeps the extension.
                mTextModel.textfont = tag
                chipName = "$tag.otf"
                binding.tvPreview.typeface=typeface

            } else {
                selectedChip.setTextColor(ContextCompat.getColor(this, R.color.blackColor))
                selectedChip.setChipBackgroundColorResource(R.color.whiteColor)
            }
        }
    }

    /**
     * The object returned on save; each listener below writes to it and to tvPreview together so
     * the two never drift apart.
     */
    private var mTextModel = TextModel()

    override fun attachBaseContext(newBase: Context) {
        // Falls back to English when no "Language" preference is stored.
        val lang =
            SharedPreferencesManager.getInstance().getString("Language", ApplicationLocale.en.value)
        val localeUpdatedContext = newBase.updateLocale(lang)
        super.attachBaseContext(localeUpdatedContext);
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsManager.getInstance().sendAnalytics("addtext_screen_open", "addtext_screen")
        window.statusBarColor = resources.getColor(R.color.colorPrimary);
        getFontsFromAssets()


        // The placeholder is written to the model too, so saving without typing returns that
        // placeholder as the text.
        binding.tvPreview.text = resources.getString(R.string.tv_write_here)
        mTextModel.text = resources.getString(R.string.tv_write_here)
        preferenceManager = PreferenceManager(this)

        // The native ad loads only when the config value is exactly 1; any other value hides its
        // container.
        if (preferenceManager.getAdsConfigTextEditorNative() == 1) {
            val adsManager = AdsManager(this, this)
            adsManager.loadNativeLargeAdmob(binding.nativeAd, R.layout.native_medium)
        } else {
            binding.nativeAd.visibility = View.GONE
        }


        // The preview and the model start at the same size. Later each seek bar step maps straight
        // to size, so progress 20 gives 20f and progress 0 gives 0f.
        binding.tvPreview.textSize = 12f
        mTextModel.textSize = 12f
        binding.sbTxtSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvPreview.textSize = progress.toFloat()
                mTextModel.textSize = progress.toFloat()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })


        val configuration: Configuration = resources.configuration
        // Mirrors the back arrow horizontally so it points the right way in right-to-left locales.
        if (configuration.layoutDirection == LayoutDirection.RTL) {
            binding.ivBack.scaleX = -1f
        }

        binding.ivBack.setOnClickListener { view ->
            AnalyticsManager.getInstance()
                .sendAnalytics("addtext_screen_back_clicked", "addtext_screen_back")
            onBackPressed()
        }
        binding.ivAlignLeft.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("addtext_screen_alignLeft_clicked", "addtext_screen_alignLeft")
            // The model keeps plain "left", "center" or "right", while the view uses start/end
            // alignment that follows layout direction.
            mTextModel.textAligment = "left"
            binding.tvPreview.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            binding.tvPreview.gravity = Gravity.START
        }
        binding.ivAlignCenter.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("addtext_screen_alignCenter_clicked", "addtext_screen_alignCenter")
            mTextModel.textAligment = "center"
            binding.tvPreview.textAlignment = View.TEXT_ALIGNMENT_CENTER
            binding.tvPreview.gravity = Gravity.CENTER_HORIZONTAL

        }
        binding.ivAlignRight.setOnClickListener {
            AnalyticsManager.getInstance()
                .sendAnalytics("addtext_screen_alignRight_clicked", "addtext_screen_alignRight")
            mTextModel.textAligment = "right"
            binding.tvPreview.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            binding.tvPreview.gravity = Gravity.END
        }
        binding.tvSave.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("addtext_screen_done_clicked", "addtext_screen_done")

                // A click with empty text does nothing: no result is set and the screen stays
                // open.
                if (mTextModel.text != null && mTextModel.text != "") {
                    val intent = Intent()
                    // The model goes straight into the Intent extra, so TextModel must be
                    // Parcelable or Serializable.
                    intent.putExtra("result", mTextModel)
                    setResult(RESULT_OK, intent)
                    finish()
                }

        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {


            }
            // Each keystroke copies the whole current text into both the preview and the model.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tvPreview.text = s.toString()
                mTextModel.text = s.toString()
            }

        })

        binding.tvTxtColor.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("aaddtext_screen_textColor_clicked", "addtext_screen_textColor")
            // Alpha and brightness bars are attached, so the chosen colour carries alpha and is
            // stored as a full ARGB Int.
            val sampleDialog = ColorPickerDialog.Builder(this)
            // dialog title
            sampleDialog.setTitle("Select font color")
            // Both colour dialogs use the same preference name, so they share whatever the picker
            // stores under it.
            sampleDialog.colorPickerView?.setPreferenceName("MyColorPickerDialog")
            sampleDialog.setPositiveButton("OK", ColorEnvelopeListener { envelope, fromUser -> // Handle color selected.
                binding.tvPreview.setTextColor(envelope.color)
                // Only the OK button changes anything; Cancel just dismisses, leaving the previous
                // colour in place.
                mTextModel.textColor = envelope.color
            })
            sampleDialog.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
            sampleDialog.attachAlphaSlideBar(true)
            sampleDialog.attachBrightnessSlideBar(true)
            sampleDialog.create().show()
        }
        binding.tvBackgroundColor.setOnClickListener {
            AnalyticsManager.getInstance().sendAnalytics("aaddtext_screen_bgColor_clicked", "addtext_screen_bgColor")
            val sampleDialog = ColorPickerDialog.Builder(this)
            // dialog title
            sampleDialog.setTitle("Select font background")
            sampleDialog.colorPickerView?.setPreferenceName("MyColorPickerDialog")
            sampleDialog.setPositiveButton("OK", ColorEnvelopeListener { envelope, fromUser -> // Handle color selected.
                binding.tvPreview.setBackgroundColor(envelope.color)
                // Stored separately from the text colour so both can be reapplied when the model
                // is rendered.
                mTextModel.textBackgroundColor = envelope.color
            })
            sampleDialog.setNegativeButton("Cancel", DialogInterface.OnClickListener { dialogInterface, i -> dialogInterface.dismiss() })
            sampleDialog.attachAlphaSlideBar(true)
            sampleDialog.attachBrightnessSlideBar(true)
            sampleDialog.create().show()
        }

    }

    companion object {
        /**
         * Drops alpha and prints six hex digits. For 0x80FF0000.toInt(), masking with 0xFFFFFF
         * leaves 0xFF0000, giving "#FF0000". A negative Int such as -16711936 (0xFF00FF00) gives
         * "#00FF00".
         */
        fun getHexColorCode(colorDecimal: Int): String {
            return String.format("#%06X", colorDecimal and 0xFFFFFF)
        }
    }
}
