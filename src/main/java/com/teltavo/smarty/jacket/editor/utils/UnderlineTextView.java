/*
 * Shows its text with one underline across the whole string and reapplies it whenever the text
 * changes. A TextWatcher calls underlineText after each change. underlineText calls setText, which
 * fires the watcher again, and the modifyingText flag stops that loop.
 */
package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderlineTextView extends AppCompatTextView {

    /**
     * This is true only while underlineText is replacing the text, so the afterTextChanged fired
     * by that setText returns at once.
     */
    private boolean modifyingText = false;

    public UnderlineTextView(Context context,
                                AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public UnderlineTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (modifyingText)
                    return;

                underlineText();
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
        // Underlines any text the superclass constructor already set, for example from XML
        // attributes, because the watcher was not attached when that text arrived.
        underlineText();
    }

    private void underlineText() {
        if (modifyingText)
            return;
        modifyingText = true;

        SpannableString underlined = new SpannableString(getText());
        // One span from 0 to length covers the whole text, and empty text gets a zero-length span.
        underlined.setSpan(new UnderlineSpan(), 0, underlined.length(), 0);
        setText(underlined);
        modifyingText = false;
    }

}
