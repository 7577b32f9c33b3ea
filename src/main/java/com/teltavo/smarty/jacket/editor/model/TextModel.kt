package com.teltavo.smarty.jacket.editor.model

import java.io.Serializable

/**
 * A text layer as AddTextActivity hands it back under "result": the text, its font file name
 * (without .otf, from assets/textfonts), size, colours and alignment (left, center or right).
 */
class TextModel : Serializable {
    var text: String? = null
    var textfont: String? = null
    var textSize: Float = 0f
    var textColor: Int = 0
    var textBackgroundColor: Int = 0
    var textAligment: String? = null
}
